package com.example.yiqiexa.contract.main;

import com.example.yiqiexa.bean.main.BackFileCollectBean;
import com.example.yiqiexa.bean.main.BackFileDeleteCollectBean;
import com.example.yiqiexa.bean.main.BackFileListBean;
import com.example.yiqiexa.bean.main.DeleteFileCollectBean;
import com.example.yiqiexa.bean.main.PostFileCollectBean;
import com.example.yiqiexa.network.OnHttpCallBack;

public interface StuFileListContract {

    /**
     * The overloads differ in whether a keyword and a page number are given. The model mirrors
     * each one with a trailing callback.
     */
    interface IStuFileListPresenter {
        void getStuFileList(String title,String typeId);
        void getStuFileList(String title,String typeId,int page);
        void getStuFileList(String title,String typeId,String keyword);
        void getStuFileList(String title,String typeId,String keyword,int page);

        /**
         * Takes no arguments, yet the model version needs a title and typeId, which the view's
         * getters provide.
         */
        void getStuFileListTitle();
        void getCollectFileList(String title,String typeId);
        void getCollectFileList(String title,String typeId,String keyword);

        void postFileCollect();
        void deleteFileCollect();
    }

    interface IStuFileListModel {
        void getStuFileList(String title,String typeId, OnHttpCallBack<BackFileListBean> onHttpCallBack);
        void getStuFileList(String title,String typeId,int page, OnHttpCallBack<BackFileListBean> onHttpCallBack);
        void getStuFileList(String title,String typeId,String keyword, OnHttpCallBack<BackFileListBean> onHttpCallBack);
        void getStuFileList(String title,String typeId,String keyword,int page,OnHttpCallBack<BackFileListBean> onHttpCallBack);

        /**
         * Every list-style request here answers with BackFileListBean, and the view has a single
         * getStuFileList method for that type.
         */
        void getStuFileListTitle(String title,String typeId,OnHttpCallBack<BackFileListBean> onHttpCallBack);
        void getCollectFileList(String title,String typeId,OnHttpCallBack<BackFileListBean> onHttpCallBack);
        void getCollectFileList(String title,String typeId,String keyword,OnHttpCallBack<BackFileListBean> onHttpCallBack);

        void postFileCollect(PostFileCollectBean postFileCollectBean, OnHttpCallBack<BackFileCollectBean> onHttpCallBack);
        void deleteFileCollect(DeleteFileCollectBean deleteFileCollectBean,OnHttpCallBack<BackFileDeleteCollectBean> onHttpCallBack);
    }

    interface IStuFileListView {

        String getTitle();
        String getTypeId();

        void getStuFileList(BackFileListBean backFileListBean);
        /**
         * Request bodies come from the view, as in the file detail contract.
         */
        PostFileCollectBean postFileCollectBean();
        DeleteFileCollectBean deleteFileCollectBean();
        void postFileCollect(BackFileCollectBean backFileCollectBean);
        void deleteFileCollect(BackFileDeleteCollectBean backFileCollectBean);

        void onFail(String e);


    }

}
