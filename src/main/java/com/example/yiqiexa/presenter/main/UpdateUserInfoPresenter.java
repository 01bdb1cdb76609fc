/*
 * Connects the profile-editing screen to its model. Each method reads any input it needs from the
 * view at call time, starts the matching UpdateUserInfoModel request, and sends the callback
 * result back to the matching view method. The five requests cover saving the edited profile,
 * uploading a file, loading the Pcd data, binding the student to a campus, and listing campuses.
 * Every failure from any of them goes to the single view onFail, so the error path alone does not
 * tell the view which request failed.
 */
package com.example.yiqiexa.presenter.main;

import com.example.yiqiexa.bean.BackCommonPcdBean;
import com.example.yiqiexa.bean.BackUploadBean;
import com.example.yiqiexa.bean.main.BackOrgList;
import com.example.yiqiexa.bean.main.BackStudentCampusBean;
import com.example.yiqiexa.bean.main.BackUpdateUserInfoBean;
import com.example.yiqiexa.contract.main.UpdateUserInfoContract;
import com.example.yiqiexa.model.main.UpdateUserInfoModel;
import com.example.yiqiexa.network.OnHttpCallBack;

public class UpdateUserInfoPresenter implements UpdateUserInfoContract.IUpdateUserInfoPresenter {
    /**
     * Set once in the constructor and used by every callback; there is no detach step, so the
     * reference lasts as long as the presenter.
     */
    private UpdateUserInfoContract.IUpdateUserInfoView mUpdateUserInfoView;
    private UpdateUserInfoContract.IUpdateUserInfoModel mUpdateUserInfoModel;

    public UpdateUserInfoPresenter(UpdateUserInfoContract.IUpdateUserInfoView updateUserInfoActivity) {
        this.mUpdateUserInfoView = updateUserInfoActivity;
        // The model is created here rather than passed in, so each presenter owns its own model
        // instance.
        mUpdateUserInfoModel = new UpdateUserInfoModel();
    }

    @Override
    public void putUpdateUserInfo() {
        // The request body is taken from putUpdateInfoBean when this runs, so the view must have
        // its edited fields ready before calling; the saved result comes back through
        // putUpdateUserInfo.
        mUpdateUserInfoModel.putUpdateUserInfo(mUpdateUserInfoView.putUpdateInfoBean(), new OnHttpCallBack<BackUpdateUserInfoBean>() {
            @Override
            public void onSuccessful(BackUpdateUserInfoBean backUpdateUserInfoBean) {
                mUpdateUserInfoView.putUpdateUserInfo(backUpdateUserInfoBean);
            }

            @Override
            public void onFaild(String error) {
                mUpdateUserInfoView.onFail(error);
            }
        });
    }

    @Override
    public void getUploadFile() {
        // file() is read once per call, so each call uploads whatever file the view holds at that
        // moment.
        mUpdateUserInfoModel.getUploadFile(mUpdateUserInfoView.file(), new OnHttpCallBack<BackUploadBean>() {
            @Override
            public void onSuccessful(BackUploadBean backUploadBean) {
                mUpdateUserInfoView.getUploadFile(backUploadBean);
            }

            @Override
            public void onFaild(String error) {
                mUpdateUserInfoView.onFail(error);
            }
        });
    }

    @Override
    public void getPcdBean() {
        mUpdateUserInfoModel.getPcdBean(new OnHttpCallBack<BackCommonPcdBean>() {
            @Override
            public void onSuccessful(BackCommonPcdBean backCommonPcdBean) {
                mUpdateUserInfoView.getPcdBean(backCommonPcdBean);
            }

            @Override
            public void onFaild(String error) {
                mUpdateUserInfoView.onFail(error);
            }
        });
    }

    @Override
    public void postStuBindCampus(String orgNumber) {
        // The org number is handed to the model unchanged; no null or empty check is made here.
        mUpdateUserInfoModel.postStuBindCampus(orgNumber, new OnHttpCallBack<BackStudentCampusBean>() {
            @Override
            public void onSuccessful(BackStudentCampusBean backStudentCampusBean) {
                // The bind result has its own view method, separate from the campus list, so the
                // view can react to a completed binding apart from loading campuses.
                mUpdateUserInfoView.postStuBindCampus(backStudentCampusBean);
            }

            @Override
            public void onFaild(String error) {
                mUpdateUserInfoView.onFail(error);
            }
        });
    }

    @Override
    public void getCampusList() {
        // Takes no input, unlike postStuBindCampus, which needs the org number from its caller.
        mUpdateUserInfoModel.getCampusList(new OnHttpCallBack<BackOrgList>() {
            @Override
            public void onSuccessful(BackOrgList backOrgList) {
                mUpdateUserInfoView.getCampusList(backOrgList);
            }

            @Override
            public void onFaild(String error) {
                mUpdateUserInfoView.onFail(error);
            }
        });
    }
}
