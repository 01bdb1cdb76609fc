package com.example.yiqiexa.presenter.settings;

import com.example.yiqiexa.bean.settings.BackChangePassBean;
import com.example.yiqiexa.contract.settings.ChangePassContract;
import com.example.yiqiexa.model.settings.ChangePassModel;
import com.example.yiqiexa.network.OnHttpCallBack;

/**
 * Sends a password change built from the old and new values held by the view.
 */
public class ChangePassPresenter implements ChangePassContract.IChangePassPresenter {
    private ChangePassContract.IChangePassView mFillUserView;
    private ChangePassContract.IChangePassModel mFillUserModel;

    public ChangePassPresenter(ChangePassContract.IChangePassView mFillUserView) {
        this.mFillUserView = mFillUserView;
        mFillUserModel = new ChangePassModel();
    }

    @Override
    public void updatePwd() {
        // Both passwords are read from the view at call time and passed old first, then new.
        // Swapping them sends the wrong pair.
        mFillUserModel.updatePwd(mFillUserView.oldPwd(), mFillUserView.newPwd(), new OnHttpCallBack<BackChangePassBean>() {
            @Override
            public void onSuccessful(BackChangePassBean backChangePassBean) {
                mFillUserView.updatePwd(backChangePassBean);
            }

            @Override
            public void onFaild(String error) {
                mFillUserView.onFail(error);
            }
        });
    }
}
