package com.example.yiqiexa.contract.mine;

import com.example.yiqiexa.bean.mine.BackExamOrdersListBean;
import com.example.yiqiexa.network.OnHttpCallBack;

public interface ExamOrdersListContract {

    interface IExamOrdersListPresenter {
        /**
         * The plain call sends no filter. The plural one passes the view's status string. The
         * presenter hands both results to the view's getExamOrdersList.
         */
        void getExamOrdersList();
        void getExamOrdersLists();
    }

    interface IExamOrdersListModel {
        void getExamOrdersList(OnHttpCallBack<BackExamOrdersListBean> onHttpCallBack);
        void getExamOrdersLists(String status, OnHttpCallBack<BackExamOrdersListBean> onHttpCallBack);
    }

    interface IExamOrdersListView {
        String getStatus();
        void getExamOrdersList(BackExamOrdersListBean backExamOrdersListBean);
        void getExamOrdersLists(BackExamOrdersListBean backExamOrdersListBean);
        void onFail(String e);
    }

}
