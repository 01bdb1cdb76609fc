/*
 * Connects the find screen's view to a FragFindModel it creates. Each method starts a model
 * request for a teacher list and passes the BackTeaBean result to the view, or the error message
 * to the view's onFail.
 */
package com.example.yiqiexa.presenter.main;

import com.example.yiqiexa.bean.main.BackTeaBean;
import com.example.yiqiexa.contract.main.FragFindContract;
import com.example.yiqiexa.model.main.FragFindModel;
import com.example.yiqiexa.network.OnHttpCallBack;

public class FragFindPresenter implements FragFindContract.IFragFindPresenter {
    private FragFindContract.IFragFindView mFragFindView;
    private FragFindContract.IFragFindModel mFragFindModel;

    public FragFindPresenter(FragFindContract.IFragFindView mFragFindView) {
        this.mFragFindView = mFragFindView;
        mFragFindModel = new FragFindModel();
    }

    @Override
    public void getTeaLists() {
        // Sends no filters and reports through the view's getTeaLists, which is kept apart from
        // the filtered getTeaList result.
        mFragFindModel.getTeaLists(new OnHttpCallBack<BackTeaBean>() {
            @Override
            public void onSuccessful(BackTeaBean backTeaBean) {
                mFragFindView.getTeaLists(backTeaBean);
            }

            @Override
            public void onFaild(String errorMsg) {
                mFragFindView.onFail(errorMsg);
            }
        });
    }

    @Override
    public void getTeaList() {
        // Level, name and subject are read from the view when the call is made and are passed to
        // the model in that order.
        mFragFindModel.getTeaList(mFragFindView.getLevel(), mFragFindView.getName(), mFragFindView.getSubject(), new OnHttpCallBack<BackTeaBean>() {
            @Override
            public void onSuccessful(BackTeaBean backTeaBean) {
                mFragFindView.getTeaList(backTeaBean);
            }

            @Override
            public void onFaild(String errorMsg) {
                mFragFindView.onFail(errorMsg);
            }
        });
    }
}
