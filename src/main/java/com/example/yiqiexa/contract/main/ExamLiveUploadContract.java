/*
 * Declares the roles for the upload step after a live exam: upload a multipart file, save the exam
 * record and post the finish. The view builds each request body and the file part, and the model
 * sends them with typed callbacks.
 */
package com.example.yiqiexa.contract.main;

import com.example.yiqiexa.bean.BackUploadBean;
import com.example.yiqiexa.bean.main.BackExamFinishBean;
import com.example.yiqiexa.bean.main.BackExamSaveBean;
import com.example.yiqiexa.bean.main.PostExamFinishBean;
import com.example.yiqiexa.bean.main.PostExamSaveBean;
import com.example.yiqiexa.network.OnHttpCallBack;

import okhttp3.MultipartBody;

public interface ExamLiveUploadContract {
    interface IExamLiveUploadView {
        PostExamFinishBean postExamFinishBean();
        PostExamSaveBean postExamSaveBean();
        /**
         * Receives the save response from the model's getExamLiveUpload, which posts the
         * PostExamSaveBean.
         */
        void getExamLiveUpload(BackExamSaveBean backBean);
        void postExamFinish(BackExamFinishBean backBean);
        void getUploadFile(BackUploadBean backBean);
        /**
         * This is the single failure sink for save, finish and upload.
         */
        void onFail(String msgFail);
        /**
         * The okhttp3 part that the model's getUploadFile sends, so the view builds the multipart
         * body.
         */
        MultipartBody.Part file();
    }

    interface IExamLiveUploadModel {
        void getExamLiveUpload(PostExamSaveBean postExamSaveBean, OnHttpCallBack<BackExamSaveBean> backBean);
        /**
         * Takes the same PostExamFinishBean and returns the same BackExamFinishBean as the finish
         * call in ExamLiveContract.
         */
        void postExamFinish(PostExamFinishBean postExamFinishBean, OnHttpCallBack<BackExamFinishBean> backBean);
        void getUploadFile(MultipartBody.Part file, OnHttpCallBack<BackUploadBean> backBean);
    }

    interface IExamLiveUploadPresenter {
        void getExamLiveUpload();
        void postExamFinish();
        void getUploadFile();
    }
}
