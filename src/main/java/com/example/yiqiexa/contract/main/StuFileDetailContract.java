/*
 * Declares the roles for a file detail screen: loading the detail, adding or removing it from
 * collections, and loading related files. Each presenter call takes no arguments, and the view
 * supplies the int id and type id or ready-made request beans that fit the model's parameters.
 * Each result returns to the view callback of the same name, and errors go to onFail.
 */
package com.example.yiqiexa.contract.main;

import com.example.yiqiexa.bean.main.BackFileCollectBean;
import com.example.yiqiexa.bean.main.BackFileDeleteCollectBean;
import com.example.yiqiexa.bean.main.BackFileDetailBean;
import com.example.yiqiexa.bean.main.BackFileDetailReLationListBean;
import com.example.yiqiexa.bean.main.DeleteFileCollectBean;
import com.example.yiqiexa.bean.main.PostFileCollectBean;
import com.example.yiqiexa.network.OnHttpCallBack;

public interface StuFileDetailContract {

    interface IStuFileDetailPresenter{
        void getStuFileDetail();
        void postFileCollect();
        void deleteFileCollect();
        void getStuFileRelationList();
    }

    interface IStuFileDetailView{
        /**
         * The model's getStuFileDetail needs only this id, while the relation list needs it
         * together with getTypeId.
         */
        int getId();
        int getTypeId();

        /**
         * These two build the request bodies that the model's postFileCollect and
         * deleteFileCollect take as their first argument.
         */
        PostFileCollectBean postFileCollectBean();
        DeleteFileCollectBean deleteFileCollectBean();

        void getStuFileDetail(BackFileDetailBean backFileDetailBean);

        void postFileCollect(BackFileCollectBean backFileCollectBean);
        void deleteFileCollect(BackFileDeleteCollectBean backFileDeleteCollectBean);
        void getStuFileRelationList(BackFileDetailReLationListBean backFileDetailReLationListBean);

        void onFail(String e);
    }

    interface IStuFileDetailModel{
        void getStuFileDetail(int id,OnHttpCallBack<BackFileDetailBean> onHttpCallBack);
        void postFileCollect(PostFileCollectBean postFileCollectBean, OnHttpCallBack<BackFileCollectBean> onHttpCallBack);
        void deleteFileCollect(DeleteFileCollectBean deleteFileCollectBean, OnHttpCallBack<BackFileDeleteCollectBean> onHttpCallBack);
        /**
         * Parameter order here is id then typeId, the same as the view's getter order.
         */
        void getStuFileRelationList(int id,int typeId,OnHttpCallBack<BackFileDetailReLationListBean> onHttpCallBack);
    }

}
