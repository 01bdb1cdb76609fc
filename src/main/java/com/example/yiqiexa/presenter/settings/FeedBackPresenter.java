/*
 * Backs the feedback screen with two requests: uploading a file taken from the view, and posting
 * the feedback bean the view builds. The upload result reaches the view through getUploadFile and
 * the post result through postFeedBack, while both failure paths share onFail. Nothing here links
 * the two calls, so any uploaded file the feedback refers to must already be in the bean that
 * postFeedBackBean returns.
 */
package com.example.yiqiexa.presenter.settings;

import com.example.yiqiexa.bean.BackUploadBean;
import com.example.yiqiexa.bean.settings.BackFeedBackBean;
import com.example.yiqiexa.contract.settings.FeedBackContract;
import com.example.yiqiexa.model.settings.FeedBackModel;
import com.example.yiqiexa.network.OnHttpCallBack;

public class FeedBackPresenter implements FeedBackContract.IFeedBackPresenter {
    private FeedBackContract.IFeedBackView mFeedBackView;
    private FeedBackContract.IFeedBackModel mFeedBackModel;

    public FeedBackPresenter(FeedBackContract.IFeedBackView mFeedBackView) {
        this.mFeedBackView = mFeedBackView;
        mFeedBackModel = new FeedBackModel();
    }

    @Override
    public void postFeedBack() {
        mFeedBackModel.postFeedBack(mFeedBackView.postFeedBackBean(), new OnHttpCallBack<BackFeedBackBean>() {
            @Override
            public void onSuccessful(BackFeedBackBean backFeedBackBean) {
                mFeedBackView.postFeedBack(backFeedBackBean);
            }

            @Override
            public void onFaild(String error) {
                mFeedBackView.onFail(error);
            }
        });
    }

    @Override
    public void getUploadFile() {
        // file() is read once per call, and each call makes a separate upload.
        mFeedBackModel.getUploadFile(mFeedBackView.file(), new OnHttpCallBack<BackUploadBean>() {
            @Override
            public void onSuccessful(BackUploadBean backUploadBean) {
                mFeedBackView.getUploadFile(backUploadBean);
            }

            @Override
            public void onFaild(String error) {
                mFeedBackView.onFail(error);
            }
        });
    }
}
