/*
 * Declares the roles for the first registration step: send a code to a phone number, then check
 * the number and the code together.
 */
package com.example.yiqiexa.contract.login;

import com.example.yiqiexa.bean.login.BackRigisterCodeBean;
import com.example.yiqiexa.network.OnHttpCallBack;

public interface RegisterContract {
    interface IRegisterView {
        String getPhone();
        String getCode();
        void getPhoneCode(BackRigisterCodeBean backBean);
        /**
         * Gets the check result as a BackRigisterCodeBean, the same type the code request returns.
         */
        void toFillUser(BackRigisterCodeBean backCodeBean);
        void onFail(String msgFail);
    }

    interface IRegisterModel {
        void getPhoneCode(String phoneNum, OnHttpCallBack<BackRigisterCodeBean> backBean);
        void checkPhoneCode(String phoneNum, String code, OnHttpCallBack<BackRigisterCodeBean> backBean);
    }

    interface IRegisterPresenter {
        void getPhoneCode();
        void checkPhoneCode();
    }
}
