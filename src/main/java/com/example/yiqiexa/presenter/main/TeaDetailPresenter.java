/*
 * Loads one teacher's details: the teacher id from the view goes to a TeaDetailModel built in the
 * constructor, and the BackTeaDetailBean result or the error message is handed back to the view.
 */
package com.example.yiqiexa.presenter.main;

import com.example.yiqiexa.bean.main.BackTeaDetailBean;
import com.example.yiqiexa.contract.main.TeaDetailContract;
import com.example.yiqiexa.model.main.TeaDetailModel;
import com.example.yiqiexa.network.OnHttpCallBack;

public class TeaDetailPresenter implements TeaDetailContract.ITeaDetailPresenter {

    private TeaDetailContract.ITeaDetailView mingView;
    private TeaDetailContract.ITeaDetailModel mingModel;

    public TeaDetailPresenter(TeaDetailContract.ITeaDetailView mingView) {
        this.mingView = mingView;
        mingModel = new TeaDetailModel();
    }

    @Override
    public void getTeaDetail() {
        // The teacher id is read from the view at call time, so the view must hold it before this
        // runs.
        mingModel.getTeaDetail(mingView.getTeaId(), new OnHttpCallBack<BackTeaDetailBean>() {
            @Override
            public void onSuccessful(BackTeaDetailBean backTeaDetailBean) {
                mingView.getTeaDetail(backTeaDetailBean);
            }

            @Override
            public void onFaild(String errorMsg) {
                mingView.onFail(errorMsg);
            }
        });

    }
}
