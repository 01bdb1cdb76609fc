/*
 * Declares the roles for sending feedback: an upload of the multipart part from the view's file(),
 * and a post of the PostFeedBackBean that the view builds. Each result returns to the view method
 * of the same name, and errors go to onFail.
 */
package com.example.yiqiexa.contract.settings;

import com.example.yiqiexa.bean.BackUploadBean;
import com.example.yiqiexa.bean.settings.BackFeedBackBean;
import com.example.yiqiexa.bean.settings.PostFeedBackBean;
import com.example.yiqiexa.network.OnHttpCallBack;

import okhttp3.MultipartBody;

public interface FeedBackContract {

    interface IFeedBackPresenter{
        void getUploadFile();
        void postFeedBack();
    }

    interface IFeedBackModel{
        void getUploadFile(MultipartBody.Part file, OnHttpCallBack<BackUploadBean> onHttpCallBack);
        void postFeedBack(PostFeedBackBean postFeedBackBean,OnHttpCallBack<BackFeedBackBean> onHttpCallBack);
    }

    interface IFeedBackView{

        MultipartBody.Part file();

        PostFeedBackBean postFeedBackBean();

        void getUploadFile(BackUploadBean backUploadBean);
        void postFeedBack(BackFeedBackBean backFeedBackBean);

        void onFail(String e);
    }

}
