/*
 * Declares the roles for a file list screen that lists files by type and org, searches by title,
 * lists a user's collected files, and adds or removes collections. Most list calls hand their
 * filters from presenter to model as given. getStuFileListTitle and the two collect calls take no
 * arguments and match the view's getters and request beans. Every list query answers with
 * BackFileListBean, whatever its filters, so the view has a single getStuFileList callback for all
 * of them.
 */
package com.example.yiqiexa.contract.main;

import com.example.yiqiexa.bean.main.BackFileCollectBean;
import com.example.yiqiexa.bean.main.BackFileDeleteCollectBean;
import com.example.yiqiexa.bean.main.BackFileListBean;
import com.example.yiqiexa.bean.main.DeleteFileCollectBean;
import com.example.yiqiexa.bean.main.PostFileCollectBean;
import com.example.yiqiexa.network.OnHttpCallBack;

public interface StuFileListContract {

    /**
     * The overloads differ in whether a subject id and a grade are given. The model mirrors each
     * one with a trailing callback.
     */
    interface IStuFileListPresenter {
        void getStuFileList(String typeId,String orgId);
        void getStuFileList(String typeId,String orgId,int grade);
        void getStuFileList(String typeId,String orgId,String subjectId);
        void getStuFileList(String typeId,String orgId,String subjectId,int grade);

        /**
         * The model's version needs a title and a type id, and the view's getTitle and getTypeId
         * return those types.
         */
        void getStuFileListTitle();
        void getCollectFileList(String typeId,String userId);
        /**
         * This overload adds a title filter to the same collected-file query.
         */
        void getCollectFileList(String typeId,String userId,String title);

        void postFileCollect();
        void deleteFileCollect();
    }

    interface IStuFileListModel {
        void getStuFileList(String typeId,String orgId, OnHttpCallBack<BackFileListBean> onHttpCallBack);
        void getStuFileList(String typeId,String orgId,int grade, OnHttpCallBack<BackFileListBean> onHttpCallBack);
        void getStuFileList(String typeId,String orgId,String subjectId, OnHttpCallBack<BackFileListBean> onHttpCallBack);
        void getStuFileList(String typeId,String orgId,String subjectId,int grade,OnHttpCallBack<BackFileListBean> onHttpCallBack);

        void getStuFileListTitle(String title,String typeId,OnHttpCallBack<BackFileListBean> onHttpCallBack);
        void getCollectFileList(String typeId,String userId,OnHttpCallBack<BackFileListBean> onHttpCallBack);
        void getCollectFileList(String typeId,String userId,String title,OnHttpCallBack<BackFileListBean> onHttpCallBack);

        void postFileCollect(PostFileCollectBean postFileCollectBean, OnHttpCallBack<BackFileCollectBean> onHttpCallBack);
        void deleteFileCollect(DeleteFileCollectBean deleteFileCollectBean,OnHttpCallBack<BackFileDeleteCollectBean> onHttpCallBack);
    }

    interface IStuFileListView {

        String getTitle();
        String getTypeId();

        void getStuFileList(BackFileListBean backFileListBean);
        /**
         * The view builds these request beans for the model's postFileCollect and
         * deleteFileCollect.
         */
        PostFileCollectBean postFileCollectBean();
        DeleteFileCollectBean deleteFileCollectBean();
        void postFileCollect(BackFileCollectBean backFileCollectBean);
        void deleteFileCollect(BackFileDeleteCollectBean backFileCollectBean);

        void onFail(String e);


    }

}
