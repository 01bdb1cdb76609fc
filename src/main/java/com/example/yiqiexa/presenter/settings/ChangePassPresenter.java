/*
 * Submits a password change. The old and new passwords are read from the view when updatePwd runs
 * and passed to ChangePassModel in that order; the result comes back through the view's updatePwd,
 * and failure goes through onFail.
 */
package com.example.yiqiexa.presenter.settings;

import com.example.yiqiexa.bean.settings.BackChangePassBean;
import com.example.yiqiexa.contract.settings.ChangePassContract;
import com.example.yiqiexa.model.settings.ChangePassModel;
import com.example.yiqiexa.network.OnHttpCallBack;

public class ChangePassPresenter implements ChangePassContract.IChangePassPresenter {
    private ChangePassContract.IChangePassView mChangePassView;
    private ChangePassContract.IChangePassModel mChangePassModel;

    public ChangePassPresenter(ChangePassContract.IChangePassView mChangePassView) {
        this.mChangePassView = mChangePassView;
        mChangePassModel = new ChangePassModel();
    }

    @Override
    public void updatePwd() {
        // No check is made here that the passwords are non-empty or differ; whatever the view
        // returns is sent as is.
        mChangePassModel.updatePwd(mChangePassView.oldPwd(), mChangePassView.newPwd(), new OnHttpCallBack<BackChangePassBean>() {
            @Override
            public void onSuccessful(BackChangePassBean backChangePassBean) {
                mChangePassView.updatePwd(backChangePassBean);
            }

            @Override
            public void onFaild(String error) {
                mChangePassView.onFail(error);
            }
        });
    }
}
