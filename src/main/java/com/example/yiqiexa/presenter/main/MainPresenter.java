/*
 * Connects the main screen to MainModel for the update check. getUpdate calls the model with the
 * fixed arguments 2 and 1, then passes the result to the view's getUpdate on success and its
 * onFail on failure. The model is created in the constructor, so the presenter needs only the
 * view.
 */
package com.example.yiqiexa.presenter.main;

import com.example.yiqiexa.bean.main.UpdateBean;
import com.example.yiqiexa.contract.main.MainContract;
import com.example.yiqiexa.model.main.MainModel;
import com.example.yiqiexa.network.OnHttpCallBack;

public class MainPresenter implements MainContract.IMainPresenter {
    private MainContract.IMainView mMainView;
    private MainContract.IMainModel mMainModel;

    public MainPresenter(MainContract.IMainView mMainView) {
        this.mMainView = mMainView;
        mMainModel = new MainModel();
    }

    @Override
    public void getUpdate() {
        mMainModel.getUpdate(2, 1, new OnHttpCallBack<UpdateBean>() {
            @Override
            public void onSuccessful(UpdateBean updateBean) {
                mMainView.getUpdate(updateBean);
            }

            @Override
            public void onFaild(String error) {
                mMainView.onFail(error);
            }
        });
    }
}
