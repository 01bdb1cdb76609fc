/*
 * Runs the step of registration where the student fills in their details: uploading a file,
 * loading province, city and district data, and submitting the registration form. Each method
 * takes its input from the view at call time and passes it to a FillUserModel. Failures from all
 * three requests go to toFillUserFail.
 */
package com.example.yiqiexa.presenter.login;

import com.example.yiqiexa.bean.BackCommonPcdBean;
import com.example.yiqiexa.bean.BackUploadBean;
import com.example.yiqiexa.bean.login.BackRigisterBean;
import com.example.yiqiexa.contract.login.FillUserContract;
import com.example.yiqiexa.model.login.FillUserModel;
import com.example.yiqiexa.network.OnHttpCallBack;

/**
 * @description: 填写考生信息页
 */
public class FillUserPresenter implements FillUserContract.IFillUserPresenter {

    private FillUserContract.IFillUserView mFillUserView;
    private FillUserContract.IFillUserModel mFillUserModel;

    public FillUserPresenter(FillUserContract.IFillUserView mFillUserView) {
        this.mFillUserView = mFillUserView;
        mFillUserModel = new FillUserModel();
    }


    @Override
    public void postRigisterBean() {
        // On success only the fact of success reaches the view, which moves on to adding a
        // certificate; the BackRigisterBean contents are not passed on.
        mFillUserModel.postRigister(mFillUserView.postRigisterBean(), new OnHttpCallBack<BackRigisterBean>() {
            @Override
            public void onSuccessful(BackRigisterBean backRigisterBean) {
                mFillUserView.toAddCert();
            }

            @Override
            public void onFaild(String errorMsg) {
                mFillUserView.toFillUserFail(errorMsg);
            }
        });
    }

    @Override
    public void getUploadFile() {
        // The file comes from the view at call time, and the upload result goes back to the view.
        mFillUserModel.getUploadFile(mFillUserView.file(), new OnHttpCallBack<BackUploadBean>() {
            @Override
            public void onSuccessful(BackUploadBean backUploadBean) {
                mFillUserView.getUploadFile(backUploadBean);
            }

            @Override
            public void onFaild(String errorMsg) {
                mFillUserView.toFillUserFail(errorMsg);
            }
        });
    }

    @Override
    public void getPcdBean() {
        // Takes no input; the region data is loaded once per call and handed to the view whole.
        mFillUserModel.getPcdBean(new OnHttpCallBack<BackCommonPcdBean>() {
            @Override
            public void onSuccessful(BackCommonPcdBean backCommonPcdBean) {
                mFillUserView.getPcdBean(backCommonPcdBean);
            }

            @Override
            public void onFaild(String errorMsg) {
                mFillUserView.toFillUserFail(errorMsg);
            }
        });
    }
}
