/*
 * Handles a forgotten password in two requests: sending a code to the phone number the view gives,
 * then submitting the reset form the view builds. Both go through one ForgetModel, and both
 * failures go to onFail.
 */
package com.example.yiqiexa.presenter.login;

import com.example.yiqiexa.bean.login.BackChangeForgetBean;
import com.example.yiqiexa.bean.login.BackLoginForgetBean;
import com.example.yiqiexa.contract.login.ForgetContract;
import com.example.yiqiexa.model.login.ForgetModel;
import com.example.yiqiexa.network.OnHttpCallBack;

/**
 * @description: 忘记密码
 */
public class ForgetPresenter implements ForgetContract.IForgetPresenter {
    private ForgetContract.IForgetView mForgetView;
    private ForgetContract.IForgetModel mForgetModel;

    public ForgetPresenter(ForgetContract.IForgetView forgetView) {
        mForgetView = forgetView;
        mForgetModel = new ForgetModel();
    }


    @Override
    public void getPhoneCode() {

        // The phone number is read from the view each time, so a resend uses whatever the field
        // holds then.
        mForgetModel.getPhoneCode(mForgetView.getPhone(), new OnHttpCallBack<BackLoginForgetBean>() {
            @Override
            public void onSuccessful(BackLoginForgetBean backLoginForgetBean) {
                mForgetView.getPhoneCode(backLoginForgetBean);
            }

            @Override
            public void onFaild(String errorMsg) {
                mForgetView.onFail(errorMsg);
            }
        });
    }

    /**
     * 提交
     */
    @Override
    public void postReset() {

        // The reset form, which presumably includes the code received earlier, is built by the
        // view when this runs; the success result goes back through postReset.
        mForgetModel.postReset(mForgetView.postForgetBean(), new OnHttpCallBack<BackChangeForgetBean>() {
            @Override
            public void onSuccessful(BackChangeForgetBean backLoginForgetBean) {
                mForgetView.postReset(backLoginForgetBean);
            }

            @Override
            public void onFaild(String errorMsg) {
                mForgetView.onFail(errorMsg);
            }
        });
    }
}
