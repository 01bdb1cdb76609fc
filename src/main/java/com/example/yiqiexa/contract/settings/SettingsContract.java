package com.example.yiqiexa.contract.settings;

import com.example.yiqiexa.bean.main.UpdateBean;
import com.example.yiqiexa.bean.settings.BackLogoutBean;
import com.example.yiqiexa.network.OnHttpCallBack;

public interface SettingsContract {

    interface ISettingsPresenter{
        void logout();
        void getUpdate();
    }

    interface ISettingsModel{
        void logout(OnHttpCallBack<BackLogoutBean> onHttpCallBack);
        /**
         * The update check takes a numeric app type and client type id. The answer comes back as
         * UpdateBean through the view's getUpdate.
         */
        void getUpdate(int appType,int clientTypeId,OnHttpCallBack<UpdateBean> onHttpCallBack);
    }

    interface ISettingsView{
        void logout(BackLogoutBean backLogoutBean);
        void onFail(String e);
        void getUpdate(UpdateBean updateBean);
    }

}
