package com.example.yiqiexa.contract.mine;

import com.example.yiqiexa.bean.mine.BackExamOrderDetailBean;
import com.example.yiqiexa.network.OnHttpCallBack;

/**
 * The order id is a long taken from the view's getId and passed to the model.
 */
public interface ExamOrdersDetailsContract {

    interface IExamOrdersDetailsPresenter {
        void getExamOrdersDetails();
    }

    interface IExamOrdersDetailsModel {
        void getExamOrdersDetailss(long id, OnHttpCallBack<BackExamOrderDetailBean> onHttpCallBack);
    }

    interface IExamOrdersDetailsView {
        long getId();
        void getExamOrdersDetails(BackExamOrderDetailBean backExamOrderDetailBean);
        void onFail(String e);
    }

}
