/*
 * Loads the student info for this page: the view's user id goes to FragMineModel, and the returned
 * BackStuInfoBean comes back through getFragMine.
 */
package com.example.yiqiexa.presenter.mine;

import com.example.yiqiexa.bean.mine.BackStuInfoBean;
import com.example.yiqiexa.contract.mine.FragMineContract;
import com.example.yiqiexa.model.mine.FragMineModel;
import com.example.yiqiexa.network.OnHttpCallBack;

public class FragMinePresenter implements FragMineContract.IFragMinePresenter {
    private FragMineContract.IFragMineView mingView;
    private FragMineContract.IFragMineModel mingModel;

    public FragMinePresenter(FragMineContract.IFragMineView mingView) {
        this.mingView = mingView;
        mingModel = new FragMineModel();
    }

    @Override
    public void getFragMine() {
        mingModel.getFragMine(mingView.getUserId(), new OnHttpCallBack<BackStuInfoBean>() {
            @Override
            public void onSuccessful(BackStuInfoBean backStuInfoBean) {
                mingView.getFragMine(backStuInfoBean);
            }

            @Override
            public void onFaild(String error) {
                // Unlike the other presenters here, failures go to getFailed rather than onFail,
                // so a view implementing this contract must handle errors there.
                mingView.getFailed(error);
            }
        });
    }
}
