/*
 * Drives the settings screen through SettingsModel. logout sends a request with no input and
 * passes the BackLogoutBean to the view's logout, and getUpdate requests update information and
 * hands the UpdateBean to the view's getUpdate. Both failures go to onFail.
 */
package com.example.yiqiexa.presenter.settings;

import com.example.yiqiexa.bean.main.UpdateBean;
import com.example.yiqiexa.bean.settings.BackLogoutBean;
import com.example.yiqiexa.contract.settings.SettingsContract;
import com.example.yiqiexa.model.settings.SettingsModel;
import com.example.yiqiexa.network.OnHttpCallBack;

public class LogoutPresenter implements SettingsContract.ISettingsPresenter {
    private SettingsContract.ISettingsView mSettingsView;
    private SettingsContract.ISettingsModel mSettingsModel;

    public LogoutPresenter(SettingsContract.ISettingsView mSettingsView) {
        this.mSettingsView = mSettingsView;
        mSettingsModel = new SettingsModel();
    }

    @Override
    public void logout() {
        mSettingsModel.logout(new OnHttpCallBack<BackLogoutBean>() {
            @Override
            public void onSuccessful(BackLogoutBean backLogoutBean) {
                mSettingsView.logout(backLogoutBean);
            }

            @Override
            public void onFaild(String error) {
                mSettingsView.onFail(error);
            }
        });
    }

    @Override
    public void getUpdate() {
        // The two arguments are fixed literals rather than values read from the view, so every
        // update check sends the same values; changing the request means editing them here.
        mSettingsModel.getUpdate(2, 1, new OnHttpCallBack<UpdateBean>() {
            @Override
            public void onSuccessful(UpdateBean updateBean) {
                mSettingsView.getUpdate(updateBean);
            }

            @Override
            public void onFaild(String error) {
                mSettingsView.onFail(error);
            }
        });
    }
}
