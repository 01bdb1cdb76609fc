/*
 * Fetches a registration detail by exam id and submits the view's exam request through
 * ExamBaoMingDetailModel. Each reply goes to the matching view method. Both failures reach onFail
 * with only the error text.
 */
package com.example.yiqiexa.presenter.main;

import com.example.yiqiexa.bean.main.BackExamBaoMingDetailBean;
import com.example.yiqiexa.bean.main.BackExamBaoMingDetailEndBean;
import com.example.yiqiexa.contract.main.ExamBaoMingDetailContract;
import com.example.yiqiexa.model.main.ExamBaoMingDetailModel;
import com.example.yiqiexa.network.OnHttpCallBack;

public class ExamBaoMingDetailPresenter implements ExamBaoMingDetailContract.IExamBaoMingDetailPresenter {
    private ExamBaoMingDetailContract.IExamBaoMingDetailModel mingModel;
    private ExamBaoMingDetailContract.IExamBaoMingDetailView mingView;

    public ExamBaoMingDetailPresenter(ExamBaoMingDetailContract.IExamBaoMingDetailView mingView) {
        this.mingView = mingView;
        this.mingModel = new ExamBaoMingDetailModel();
    }

    @Override
    public void getExamBaoMingDetail() {
        // The exam id is read from the view once, when the request starts.
        mingModel.getExamBaoMingDetail(mingView.getExamId(), new OnHttpCallBack<BackExamBaoMingDetailBean>() {
            @Override
            public void onSuccessful(BackExamBaoMingDetailBean backExamBaoMingDetailBean) {
                mingView.getExamBaoMingDetail(backExamBaoMingDetailBean);
            }

            @Override
            public void onFaild(String errorMsg) {
                mingView.onFail(errorMsg);
            }
        });
    }

    @Override
    public void getExamBaoMingDetailEnd() {
        // postExam is called on the view to build the request body. The reply type
        // BackExamBaoMingDetailEndBean is separate from the detail bean.
        mingModel.getExamBaoMingDetailEnd(mingView.postExam(), new OnHttpCallBack<BackExamBaoMingDetailEndBean>() {
            @Override
            public void onSuccessful(BackExamBaoMingDetailEndBean backExamBaoMingDetailEndBean) {
                mingView.getExamBaoMingDetailEnd(backExamBaoMingDetailEndBean);
            }

            @Override
            public void onFaild(String errorMsg) {
                mingView.onFail(errorMsg);
            }
        });
    }
}
