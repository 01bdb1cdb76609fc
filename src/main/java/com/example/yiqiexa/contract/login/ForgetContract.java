/*
 * Declares the roles for resetting a forgotten password in two steps: request a code for a phone
 * number, then post the reset. The view supplies the phone and the reset bean and gets each
 * response or an onFail message.
 */
package com.example.yiqiexa.contract.login;

import com.example.yiqiexa.bean.login.BackChangeForgetBean;
import com.example.yiqiexa.bean.login.BackLoginForgetBean;
import com.example.yiqiexa.bean.login.PostChangeForgetBean;
import com.example.yiqiexa.network.OnHttpCallBack;

public interface ForgetContract {
    interface IForgetView {
        String getPhone();
        /**
         * No model method takes a code argument; postReset takes only the PostChangeForgetBean.
         */
        String getCode();
        PostChangeForgetBean postForgetBean();
        void getPhoneCode(BackLoginForgetBean backBean);
        void postReset(BackChangeForgetBean backBean);
        void onFail(String msgFail);
    }

    interface IForgetModel {
        void getPhoneCode(String phone, OnHttpCallBack<BackLoginForgetBean> backBean);
        void postReset(PostChangeForgetBean postChangeForgetBean, OnHttpCallBack<BackChangeForgetBean> backBean);
    }

    interface IForgetPresenter {
        void getPhoneCode();
        void postReset();
    }
}
