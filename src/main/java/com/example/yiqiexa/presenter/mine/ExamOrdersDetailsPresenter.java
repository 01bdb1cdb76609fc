/*
 * Loads and deletes a single exam order. getExamOrdersDetails reads the order id from the view at
 * call time, while deleteExamOrder takes the id as an argument, so the two calls can target
 * different orders if those ids differ. Both responses are parsed as BackExamOrderDetailBean, and
 * both failures go to the same onFail.
 */
package com.example.yiqiexa.presenter.mine;

import com.example.yiqiexa.bean.mine.BackExamOrderDetailBean;
import com.example.yiqiexa.contract.mine.ExamOrdersDetailsContract;
import com.example.yiqiexa.model.mine.ExamOrdersDetailsModel;
import com.example.yiqiexa.network.OnHttpCallBack;

public class ExamOrdersDetailsPresenter implements ExamOrdersDetailsContract.IExamOrdersDetailsPresenter {
    private ExamOrdersDetailsContract.IExamOrdersDetailsView mingView;
    private ExamOrdersDetailsContract.IExamOrdersDetailsModel mingModel;

    public ExamOrdersDetailsPresenter(ExamOrdersDetailsContract.IExamOrdersDetailsView mingView) {
        this.mingView = mingView;
        mingModel = new ExamOrdersDetailsModel();
    }


    @Override
    public void getExamOrdersDetails() {
        mingModel.getExamOrdersDetailss(mingView.getId(), new OnHttpCallBack<BackExamOrderDetailBean>() {
            @Override
            public void onSuccessful(BackExamOrderDetailBean backExamOrdersDetailsBean) {
                mingView.getExamOrdersDetails(backExamOrdersDetailsBean);
            }
            @Override
            public void onFaild(String error) {
                mingView.onFail(error);
            }
        });
    }

    @Override
    public void deleteExamOrder(long id) {
        // A successful deletion is reported through deleteExamOrder rather than
        // getExamOrdersDetails, so the view can tell a removal from a load.
        mingModel.deleteExamOrder(id, new OnHttpCallBack<BackExamOrderDetailBean>() {
            @Override
            public void onSuccessful(BackExamOrderDetailBean backExamOrderDetailBean) {
                mingView.deleteExamOrder(backExamOrderDetailBean);
            }
            @Override
            public void onFaild(String error) {
                mingView.onFail(error);
            }
        });
    }
}
