/*
 * Declares the roles for password login. The view supplies a PostLoginPwBean, and the model posts
 * it with a callback. The view is then sent to main or told of the failure.
 */
package com.example.yiqiexa.contract.login;

import com.example.yiqiexa.bean.login.BackLoginPwBean;
import com.example.yiqiexa.bean.login.PostLoginPwBean;
import com.example.yiqiexa.network.OnHttpCallBack;

public interface LoginPwContract {
    interface ILoginView {
        PostLoginPwBean postLoginPwBean();
        /**
         * Takes no bean, so the BackLoginPwBean response is never passed to the view.
         */
        void toMain();
        void onFail(String msgFail);
    }

    interface ILoginModel {
        void postLoginPw(PostLoginPwBean postLoginPwBean, OnHttpCallBack<BackLoginPwBean> backBean);
    }

    interface ILoginPresenter {
        void postLoginPw();
    }
}
