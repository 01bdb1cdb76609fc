package com.example.yiqiexa.presenter.main;

import com.example.yiqiexa.bean.BackCommonPcdBean;
import com.example.yiqiexa.bean.BackUploadBean;
import com.example.yiqiexa.bean.main.BackOrgList;
import com.example.yiqiexa.bean.main.BackStudentCampusBean;
import com.example.yiqiexa.bean.main.BackUpdateUserInfoBean;
import com.example.yiqiexa.contract.main.UpdateUserInfoContract;
import com.example.yiqiexa.model.main.UpdateUserInfoModel;
import com.example.yiqiexa.network.OnHttpCallBack;

/**
 * Presenter for the user info screen. Each method forwards one request to the model and routes the
 * reply back to the view. Success goes to the matching view method and failure to onFail.
 */
public class UpdateUserInfoPresenter implements UpdateUserInfoContract.IUpdateUserInfoPresenter {
    private UpdateUserInfoContract.IUpdateUserInfoView mFillUserView;
    private UpdateUserInfoContract.IUpdateUserInfoModel mFillUserModel;

    /**
     * The model is created here rather than passed in, so every presenter instance owns its own
     * UpdateUserInfoModel.
     */
    public UpdateUserInfoPresenter(UpdateUserInfoContract.IUpdateUserInfoView updateUserInfoActivity) {
        this.mFillUserView = updateUserInfoActivity;
        mFillUserModel = new UpdateUserInfoModel();
    }

    @Override
    public void putUpdateUserInfo() {
        // The bean is read from the view when the request starts, so the view's form state must be
        // complete before this is called.
        mFillUserModel.putUpdateUserInfo(mFillUserView.putUpdateInfoBean(), new OnHttpCallBack<BackUpdateUserInfoBean>() {
            @Override
            public void onSuccessful(BackUpdateUserInfoBean backUpdateUserInfoBean) {
                mFillUserView.putUpdateUserInfo(backUpdateUserInfoBean);
            }

            @Override
            public void onFaild(String error) {
                mFillUserView.onFail(error);
            }
        });
    }

    @Override
    public void getUploadFile() {
        // file() is read once, when the upload begins. A later change on the view does not affect
        // a request already sent.
        mFillUserModel.getUploadFile(mFillUserView.file(), new OnHttpCallBack<BackUploadBean>() {
            @Override
            public void onSuccessful(BackUploadBean backUploadBean) {
                mFillUserView.getUploadFile(backUploadBean);
            }

            @Override
            public void onFaild(String error) {
                mFillUserView.onFail(error);
            }
        });
    }

    @Override
    public void getPcdBean() {
        mFillUserModel.getPcdBean(new OnHttpCallBack<BackCommonPcdBean>() {
            @Override
            public void onSuccessful(BackCommonPcdBean backCommonPcdBean) {
                mFillUserView.getPcdBean(backCommonPcdBean);
            }

            @Override
            public void onFaild(String error) {
                mFillUserView.onFail(error);
            }
        });
    }

    @Override
    public void postStuBindCampus(String orgNumber) {
        // The org number is handed to the model unchanged; no null or empty check is made here.
        mFillUserModel.postStuBindCampus(orgNumber, new OnHttpCallBack<BackStudentCampusBean>() {
            @Override
            public void onSuccessful(BackStudentCampusBean backStudentCampusBean) {
                mFillUserView.postStuBindCampus(backStudentCampusBean);
            }

            @Override
            public void onFaild(String error) {
                mFillUserView.onFail(error);
            }
        });
    }

    @Override
    public void getCampusList() {
        mFillUserModel.getCampusList(new OnHttpCallBack<BackOrgList>() {
            @Override
            public void onSuccessful(BackOrgList backOrgList) {
                mFillUserView.getCampusList(backOrgList);
            }

            @Override
            public void onFaild(String error) {
                mFillUserView.onFail(error);
            }
        });
    }
}
