/*
 * Declares the roles for SMS-code login. The view supplies the phone and the login bean. On
 * success it moves to main, and on error it gets onFail.
 */
package com.example.yiqiexa.contract.login;

import com.example.yiqiexa.bean.login.BackLoginForgetBean;
import com.example.yiqiexa.bean.login.BackLoginSmsBean;
import com.example.yiqiexa.bean.login.PostLoginSmsBean;
import com.example.yiqiexa.network.OnHttpCallBack;

public interface LoginSmsContract {
    interface ILoginSmsView {
        String getPhone();
        /**
         * Receives a BackLoginForgetBean, the same type the forgot-password code request returns.
         */
        void getPhoneCode(BackLoginForgetBean backBean);
        PostLoginSmsBean postLoginSmsBean();
        void toMain();
        void onFail(String msgFail);
    }

    interface ILoginSmsModel {
        void postLoginSms(PostLoginSmsBean postLoginSmsBean, OnHttpCallBack<BackLoginSmsBean> backBean);
    }

    interface ILoginSmsPresenter {
        void getPhoneCode();
        void postLoginSms();
    }
}
