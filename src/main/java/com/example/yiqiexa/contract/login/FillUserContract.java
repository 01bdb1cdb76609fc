/*
 * Declares the roles for completing a registration profile: uploading a file, loading
 * BackCommonPcdBean data, and posting a PostRigisterBean. The view supplies the request bean and
 * the file part.
 */
package com.example.yiqiexa.contract.login;

import com.example.yiqiexa.bean.BackCommonPcdBean;
import com.example.yiqiexa.bean.BackUploadBean;
import com.example.yiqiexa.bean.login.BackRigisterBean;
import com.example.yiqiexa.bean.login.PostRigisterBean;
import com.example.yiqiexa.network.OnHttpCallBack;

import okhttp3.MultipartBody;

public interface FillUserContract {
    interface IFillUserView {
        PostRigisterBean postRigisterBean();
        void getUploadFile(BackUploadBean backBean);
        void getPcdBean(BackCommonPcdBean backBean);
        /**
         * Takes no response bean, although the model's postRigister delivers a BackRigisterBean.
         */
        void toAddCert();
        void toFillUserFail(String msgFail);
        /**
         * The okhttp3 MultipartBody.Part that the model's getUploadFile sends, so the view builds
         * the upload body.
         */
        MultipartBody.Part file();
    }

    interface IFillUserModel {
        void getUploadFile(MultipartBody.Part file, OnHttpCallBack<BackUploadBean> backBean);
        void postRigister(PostRigisterBean postRigisterBean, OnHttpCallBack<BackRigisterBean> backBean);
        void getPcdBean(OnHttpCallBack<BackCommonPcdBean> backBean);
    }

    interface IFillUserPresenter {
        void postRigisterBean();
        void getUploadFile();
        void getPcdBean();
    }
}
