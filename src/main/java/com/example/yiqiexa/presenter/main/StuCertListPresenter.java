/*
 * Fetches the student certificate list: the student id from the view goes to a StuCertListModel
 * the presenter creates, and the BackStuCertListBean result or the error message goes back to the
 * view.
 */
package com.example.yiqiexa.presenter.main;

import com.example.yiqiexa.bean.main.BackStuCertListBean;
import com.example.yiqiexa.contract.main.StuCertListContract;
import com.example.yiqiexa.model.main.StuCertListModel;
import com.example.yiqiexa.network.OnHttpCallBack;

public class StuCertListPresenter implements StuCertListContract.IStuCertListPresenter {

    private StuCertListContract.IstuCertListView mingView;
    private StuCertListContract.IStuCertListModel mingModel;

    public StuCertListPresenter(StuCertListContract.IstuCertListView mingView) {
        this.mingView = mingView;
        mingModel = new StuCertListModel();
    }

    @Override
    public void getStuCertList() {
        // The student id is read from the view each time the method runs; the presenter does not
        // store it.
        mingModel.getStuCertList(mingView.getStudentId(), new OnHttpCallBack<BackStuCertListBean>() {
            @Override
            public void onSuccessful(BackStuCertListBean backStuCertListBean) {
                mingView.getStuCertList(backStuCertListBean);
            }

            @Override
            public void onFaild(String errorMsg) {
                mingView.onFail(errorMsg);
            }
        });

    }
}
