/*
 * Declares the roles for changing a phone number: requesting a code for the view's phone, checking
 * that phone and code, and posting the change bean that the view builds. Each model call takes its
 * values plus a callback.
 */
package com.example.yiqiexa.contract.settings;

import com.example.yiqiexa.bean.login.BackChangeForgetBean;
import com.example.yiqiexa.bean.login.BackRigisterCodeBean;
import com.example.yiqiexa.bean.settings.PostPhoneChangeBean;
import com.example.yiqiexa.network.OnHttpCallBack;

public interface SetChangePhoneContract {

    interface ISetChangePhonePresenter{
        void getPhoneCode();
        void checkPhoneCode();
        void postPhoneChange();
    }

    interface ISetChangePhoneModel{
        void getPhoneCode(String phone, OnHttpCallBack<BackRigisterCodeBean> onHttpCallBack);
        void checkPhoneCode(String phone, String code,OnHttpCallBack<BackRigisterCodeBean> onHttpCallBack);
        void postPhoneChange(PostPhoneChangeBean postPhoneChangeBean,OnHttpCallBack<BackChangeForgetBean> onHttpCallBack);
    }

    interface ISetChangePhoneView{
        String getPhone();
        String getCode();
        PostPhoneChangeBean postChangePhone();
        void getPhoneCode(BackRigisterCodeBean backRigisterCodeBean);
        /**
         * The check result arrives here, not in a method named after checkPhoneCode. It reuses
         * BackRigisterCodeBean, the type the code request also returns.
         */
        void checkFinish(BackRigisterCodeBean data);
        void postPhoneChange(BackChangeForgetBean backChangeForgetBean);

        void onFail(String e);
    }

}
