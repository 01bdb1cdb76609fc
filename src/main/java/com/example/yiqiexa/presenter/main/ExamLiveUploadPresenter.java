/*
 * Sends the save, finish and file-upload requests of the live exam upload step to
 * ExamLiveUploadModel, building each request from a view method, and routes each reply to the view
 * method of the same name.
 */
package com.example.yiqiexa.presenter.main;

import com.example.yiqiexa.bean.BackUploadBean;
import com.example.yiqiexa.bean.main.BackExamFinishBean;
import com.example.yiqiexa.bean.main.BackExamSaveBean;
import com.example.yiqiexa.contract.main.ExamLiveUploadContract;
import com.example.yiqiexa.model.main.ExamLiveUploadModel;
import com.example.yiqiexa.network.OnHttpCallBack;

/**
 * Presenter for the live exam upload screen. Every failure, including upload and finish, goes to
 * the view's onFail.
 */
public class ExamLiveUploadPresenter implements ExamLiveUploadContract.IExamLiveUploadPresenter {
    private ExamLiveUploadContract.IExamLiveUploadModel mingModel;
    private ExamLiveUploadContract.IExamLiveUploadView mingView;

    /**
     * Only the view is passed in; it supplies every request body and receives every reply.
     */
    public ExamLiveUploadPresenter(ExamLiveUploadContract.IExamLiveUploadView mingView) {
        this.mingView = mingView;
        // The model is built here, so this presenter always uses ExamLiveUploadModel.
        this.mingModel = new ExamLiveUploadModel();
    }

    @Override
    public void getExamLiveUpload() {
        // postExamSaveBean builds the body at call time, and the reply type is BackExamSaveBean
        // even though the method is named for upload.
        mingModel.getExamLiveUpload(mingView.postExamSaveBean(), new OnHttpCallBack<BackExamSaveBean>() {
            @Override
            public void onSuccessful(BackExamSaveBean backExamSaveBean) {
                mingView.getExamLiveUpload(backExamSaveBean);
            }

            @Override
            public void onFaild(String errorMsg) {
                mingView.onFail(errorMsg);
            }
        });
    }

    @Override
    public void postExamFinish() {
        // This is the finish request using the view's finish bean. Its failure shares
        // onFail with the save and upload requests.
        mingModel.postExamFinish(mingView.postExamFinishBean(), new OnHttpCallBack<BackExamFinishBean>() {
            @Override
            public void onSuccessful(BackExamFinishBean backExamFinishBean) {
                mingView.postExamFinish(backExamFinishBean);
            }

            @Override
            public void onFaild(String errorMsg) {
                mingView.onFail(errorMsg);
            }
        });
    }

    @Override
    public void getUploadFile() {
        // The view's file() supplies what is uploaded. The reply, BackUploadBean, comes from the
        // bean package rather than bean.main like the other beans here.
        mingModel.getUploadFile(mingView.file(), new OnHttpCallBack<BackUploadBean>() {
            @Override
            public void onSuccessful(BackUploadBean backUploadBean) {
                mingView.getUploadFile(backUploadBean);
            }

            @Override
            public void onFaild(String errorMsg) {
                mingView.onFail(errorMsg);
            }
        });
    }
}
