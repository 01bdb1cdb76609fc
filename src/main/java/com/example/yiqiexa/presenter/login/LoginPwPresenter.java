/*
 * Sends a password login built by the view to a LoginPwModel. On success the view moves to the
 * main screen; on failure it gets the error text through onFail.
 */
package com.example.yiqiexa.presenter.login;

import com.example.yiqiexa.bean.login.BackLoginPwBean;
import com.example.yiqiexa.contract.login.LoginPwContract;
import com.example.yiqiexa.model.login.LoginPwModel;
import com.example.yiqiexa.network.OnHttpCallBack;

/**
 * @description: 当前逻辑层为考生登录
 */
public class LoginPwPresenter implements LoginPwContract.ILoginPresenter {
    private LoginPwContract.ILoginView mLoginPwView;
    private LoginPwContract.ILoginModel mLoginPwModel;

    public LoginPwPresenter(LoginPwContract.ILoginView mLoginView) {
        mLoginPwView = mLoginView;
        mLoginPwModel = new LoginPwModel();
    }

    /**
     * 提交 密码登录
     */
    @Override
    public void postLoginPw() {

        mLoginPwModel.postLoginPw(mLoginPwView.postLoginPwBean(), new OnHttpCallBack<BackLoginPwBean>() {
            @Override
            public void onSuccessful(BackLoginPwBean backLoginPwBean) {
                // The BackLoginPwBean is not passed to the view, so none of the response contents
                // reach it from here.
                mLoginPwView.toMain();
            }

            @Override
            public void onFaild(String errorMsg) {
                mLoginPwView.onFail(errorMsg);
            }
        });
    }
}
