/*
 * Declares the roles for changing a password: the presenter's no-argument updatePwd matches a
 * model call that takes the old and new passwords in that order, which the view's oldPwd and
 * newPwd return.
 */
package com.example.yiqiexa.contract.settings;

import com.example.yiqiexa.bean.settings.BackChangePassBean;
import com.example.yiqiexa.network.OnHttpCallBack;

public interface ChangePassContract {

    interface IChangePassPresenter{
        void updatePwd();
    }

    interface IChangePassModel{
        void updatePwd(String oldPwd,String newPwd,OnHttpCallBack<BackChangePassBean> onHttpCallBack);
    }

    interface IChangePassView{
        String oldPwd();
        String newPwd();
        void updatePwd(BackChangePassBean backChangePassBean);
        void onFail(String e);
    }

}
