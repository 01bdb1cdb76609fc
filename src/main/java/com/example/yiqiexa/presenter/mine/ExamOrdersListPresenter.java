/*
 * Fetches exam-order lists for the view. getExamOrdersList asks the model with no arguments, while
 * getExamOrdersLists passes the view's getStatus value. Both deliver their result to the same view
 * method, getExamOrdersList, so the view renders either response the same way and cannot tell from
 * the callback which request produced it.
 */
package com.example.yiqiexa.presenter.mine;

import com.example.yiqiexa.bean.mine.BackExamOrdersListBean;
import com.example.yiqiexa.contract.mine.ExamOrdersListContract;
import com.example.yiqiexa.model.mine.ExamOrdersListModel;
import com.example.yiqiexa.network.OnHttpCallBack;

public class ExamOrdersListPresenter implements ExamOrdersListContract.IExamOrdersListPresenter {

    private ExamOrdersListContract.IExamOrdersListView mingView;
    private ExamOrdersListContract.IExamOrdersListModel mingModel;

    public ExamOrdersListPresenter(ExamOrdersListContract.IExamOrdersListView mingView) {
        this.mingView = mingView;
        mingModel = new ExamOrdersListModel();
    }

    @Override
    public void getExamOrdersList() {
        mingModel.getExamOrdersList(new OnHttpCallBack<BackExamOrdersListBean>() {
            @Override
            public void onSuccessful(BackExamOrdersListBean backExamOrdersListBean) {
                mingView.getExamOrdersList(backExamOrdersListBean);
            }

            @Override
            public void onFaild(String error) {
                mingView.onFail(error);
            }
        });
    }

    @Override
    public void getExamOrdersLists() {
        // Status is read when the request starts; if it changes before the response arrives, the
        // list delivered is still the one for the earlier status.
        mingModel.getExamOrdersLists(mingView.getStatus(), new OnHttpCallBack<BackExamOrdersListBean>() {
            @Override
            public void onSuccessful(BackExamOrdersListBean backExamOrdersListBean) {
                mingView.getExamOrdersList(backExamOrdersListBean);
            }

            @Override
            public void onFaild(String error) {
                mingView.onFail(error);
            }
        });
    }
}
