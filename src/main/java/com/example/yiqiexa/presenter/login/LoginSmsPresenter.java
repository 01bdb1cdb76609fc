/*
 * Handles SMS login in two steps: getting a code for the phone the view gives, then posting the
 * login form the view builds. Codes are requested through a ForgetModel, while the login goes
 * through the LoginSmsModel held in a field. Success of the login moves the view to the main
 * screen; every failure goes to onFail.
 */
package com.example.yiqiexa.presenter.login;

import com.example.yiqiexa.bean.login.BackLoginForgetBean;
import com.example.yiqiexa.bean.login.BackLoginSmsBean;
import com.example.yiqiexa.contract.login.LoginSmsContract;
import com.example.yiqiexa.model.login.ForgetModel;
import com.example.yiqiexa.model.login.LoginSmsModel;
import com.example.yiqiexa.network.OnHttpCallBack;

/**
 * @description: 短信登录
 */
public class LoginSmsPresenter implements LoginSmsContract.ILoginSmsPresenter {
    private LoginSmsContract.ILoginSmsView mLoginSmsView;
    private LoginSmsContract.ILoginSmsModel mLoginSmsModel;

    public LoginSmsPresenter(LoginSmsContract.ILoginSmsView mLoginView) {
        mLoginSmsView = mLoginView;
        mLoginSmsModel = new LoginSmsModel();
    }

    /**
     * A new ForgetModel is built on every call rather than kept in a field, so mLoginSmsModel
     * serves only the login request.
     */
    @Override
    public void getPhoneCode() {
        // The code is sent by the same call as for a forgotten password.
        new ForgetModel().getPhoneCode(mLoginSmsView.getPhone(), new OnHttpCallBack<BackLoginForgetBean>() {
            @Override
            public void onSuccessful(BackLoginForgetBean backLoginForgetBean) {
                mLoginSmsView.getPhoneCode(backLoginForgetBean);
            }

            @Override
            public void onFaild(String errorMsg) {
                mLoginSmsView.onFail(errorMsg);
            }
        });
    }

    @Override
    public void postLoginSms() {
        // The response bean is not given to the view; only toMain is called.
        mLoginSmsModel.postLoginSms(mLoginSmsView.postLoginSmsBean(), new OnHttpCallBack<BackLoginSmsBean>() {
            @Override
            public void onSuccessful(BackLoginSmsBean backLoginSmsBean) {
                mLoginSmsView.toMain();
            }

            @Override
            public void onFaild(String errorMsg) {
                mLoginSmsView.onFail(errorMsg);
            }
        });
    }
}
