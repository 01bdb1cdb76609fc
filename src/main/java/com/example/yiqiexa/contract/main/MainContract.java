/*
 * Declares the roles for checking for an app update. The model takes appType and clientTypeId, and
 * the view only receives the UpdateBean or a failure message.
 */
package com.example.yiqiexa.contract.main;

import com.example.yiqiexa.bean.main.UpdateBean;
import com.example.yiqiexa.network.OnHttpCallBack;

public interface MainContract {
    interface IMainView {
        void getUpdate(UpdateBean backBean);
        void onFail(String msgFail);
    }

    interface IMainModel {
        /**
         * Both arguments are ints. The presenter call takes neither.
         */
        void getUpdate(int appType, int clientTypeId, OnHttpCallBack<UpdateBean> backBean);
    }

    interface IMainPresenter {
        void getUpdate();
    }
}
