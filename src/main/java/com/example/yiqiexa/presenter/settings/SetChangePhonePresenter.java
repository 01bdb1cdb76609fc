/*
 * Runs the change-phone flow in three requests. getPhoneCode requests a code for the phone the
 * view reports, checkPhoneCode sends that phone together with the entered code, and
 * postPhoneChange submits the change bean the view builds. Each step reads its input from the view
 * at call time and reports to a different view method, while all failures share onFail. The
 * presenter keeps no state between steps, so it does not require the code check to succeed before
 * the change is posted; that order is left to the view.
 */
package com.example.yiqiexa.presenter.settings;

import com.example.yiqiexa.bean.login.BackChangeForgetBean;
import com.example.yiqiexa.bean.login.BackRigisterCodeBean;
import com.example.yiqiexa.contract.settings.SetChangePhoneContract;
import com.example.yiqiexa.model.settings.SetChangePhoneModel;
import com.example.yiqiexa.network.OnHttpCallBack;

public class SetChangePhonePresenter implements SetChangePhoneContract.ISetChangePhonePresenter {

    private SetChangePhoneContract.ISetChangePhoneView mSetChangePhoneView;
    private SetChangePhoneContract.ISetChangePhoneModel mSetChangePhoneModel;

    public SetChangePhonePresenter(SetChangePhoneContract.ISetChangePhoneView setChangePhoneActivity) {
        this.mSetChangePhoneView=setChangePhoneActivity;

        mSetChangePhoneModel = new SetChangePhoneModel();
    }

    @Override
    public void getPhoneCode() {
        // On success, the BackRigisterCodeBean comes back through getPhoneCode.
        mSetChangePhoneModel.getPhoneCode(mSetChangePhoneView.getPhone(), new OnHttpCallBack<BackRigisterCodeBean>() {
            @Override
            public void onSuccessful(BackRigisterCodeBean backRigisterCodeBean) {
                mSetChangePhoneView.getPhoneCode(backRigisterCodeBean);
            }

            @Override
            public void onFaild(String error) {
                mSetChangePhoneView.onFail(error);
            }
        });
    }

    @Override
    public void checkPhoneCode() {
        // getPhone is read again here instead of being reused from getPhoneCode, so if the number
        // is edited between the two calls, the code is checked against the new number. Success
        // goes to checkFinish and uses the same bean type as the code request.
        mSetChangePhoneModel.checkPhoneCode(mSetChangePhoneView.getPhone(),mSetChangePhoneView.getCode(), new OnHttpCallBack<BackRigisterCodeBean>() {
            @Override
            public void onSuccessful(BackRigisterCodeBean backRigisterCodeBean) {
                mSetChangePhoneView.checkFinish(backRigisterCodeBean);
            }

            @Override
            public void onFaild(String error) {
                mSetChangePhoneView.onFail(error);
            }
        });
    }

    @Override
    public void postPhoneChange() {
        // The change body comes only from postChangePhone, so the phone it carries is what gets
        // submitted, regardless of the numbers used in the earlier steps.
        mSetChangePhoneModel.postPhoneChange(mSetChangePhoneView.postChangePhone(), new OnHttpCallBack<BackChangeForgetBean>() {
            @Override
            public void onSuccessful(BackChangeForgetBean backChangeForgetBean) {
                mSetChangePhoneView.postPhoneChange(backChangeForgetBean);
            }

            @Override
            public void onFaild(String error) {
                mSetChangePhoneView.onFail(error);
            }
        });
    }
}
