/*
 * Loads the exam list for an org and checks an exam ticket through ExamBaoMingModel. Each request
 * takes its key from the view, results go to the view's matching methods, and errors go to onFail.
 */
package com.example.yiqiexa.presenter.main;

import com.example.yiqiexa.bean.main.BackExamListBean;
import com.example.yiqiexa.bean.main.BackExamTicketCheckBean;
import com.example.yiqiexa.contract.main.ExamBaoMingContract;
import com.example.yiqiexa.model.main.ExamBaoMingModel;
import com.example.yiqiexa.network.OnHttpCallBack;

public class ExamBaoMingPresenter implements ExamBaoMingContract.IExamBaoMingPresenter {
    private ExamBaoMingContract.IExamBaoMingModel mingModel;
    private ExamBaoMingContract.IExamBaoMingView mingView;

    public ExamBaoMingPresenter(ExamBaoMingContract.IExamBaoMingView mingView) {
        this.mingView = mingView;
        this.mingModel = new ExamBaoMingModel();
    }

    @Override
    public void getExamList() {
        // Only the org id scopes the list, and no grade or subject is sent.
        mingModel.getExamList(mingView.getOrgId(), new OnHttpCallBack<BackExamListBean>() {
            @Override
            public void onSuccessful(BackExamListBean backExamListBean) {
                mingView.getExamList(backExamListBean);
            }

            @Override
            public void onFaild(String errorMsg) {
                mingView.onFail(errorMsg);
            }
        });
    }

    @Override
    public void getExaChangeCode() {
        // This uses the same ticket-check request and bean as
        // ExaChangeCodePresenter.getExaChangeCode, but its failures go to onFail instead of
        // getFail.
        mingModel.getExaChangeCode(mingView.getTicketId(), new OnHttpCallBack<BackExamTicketCheckBean>() {
            @Override
            public void onSuccessful(BackExamTicketCheckBean backExamTicketCheckBean) {
                mingView.getExaChangeCode(backExamTicketCheckBean);
            }

            @Override
            public void onFaild(String errorMsg) {
                mingView.onFail(errorMsg);
            }
        });
    }
}
