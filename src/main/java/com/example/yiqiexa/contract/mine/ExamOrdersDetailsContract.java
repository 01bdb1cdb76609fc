package com.example.yiqiexa.contract.mine;

import com.example.yiqiexa.bean.mine.BackExamOrderDetailBean;
import com.example.yiqiexa.network.OnHttpCallBack;

/**
 * The order id is a long taken from the view's getId and passed to the model. A cancel is given
 * the id of the order it cancels.
 */
public interface ExamOrdersDetailsContract {

    interface IExamOrdersDetailsPresenter {
        void getExamOrdersDetails();
        void deleteExamOrder(long id);
    }

    interface IExamOrdersDetailsModel {
        void getExamOrdersDetailss(long id, OnHttpCallBack<BackExamOrderDetailBean> onHttpCallBack);
        void deleteExamOrder(long id, OnHttpCallBack<BackExamOrderDetailBean> onHttpCallBack);
    }

    interface IExamOrdersDetailsView {
        long getId();
        void getExamOrdersDetails(BackExamOrderDetailBean backExamOrderDetailBean);
        void deleteExamOrder(BackExamOrderDetailBean backExamOrderDetailBean);
        void onFail(String e);
    }

}
