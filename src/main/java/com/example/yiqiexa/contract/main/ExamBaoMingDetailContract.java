/*
 * Declares the roles for an exam registration detail screen: fetch the detail for an exam id, then
 * post a PostExamBaoMingDetailEndBean to finish. Each response goes to its matching view callback,
 * and errors go to onFail.
 */
package com.example.yiqiexa.contract.main;

import com.example.yiqiexa.bean.main.BackExamBaoMingDetailBean;
import com.example.yiqiexa.bean.main.BackExamBaoMingDetailEndBean;
import com.example.yiqiexa.bean.main.PostExamBaoMingDetailEndBean;
import com.example.yiqiexa.network.OnHttpCallBack;

public interface ExamBaoMingDetailContract {
    interface IExamBaoMingDetailView {
        long getExamId();
        void getExamBaoMingDetail(BackExamBaoMingDetailBean backBean);
        void getExamBaoMingDetailEnd(BackExamBaoMingDetailEndBean backBean);
        void onFail(String msgFail);

        /**
         * Supplies the request body for the model's getExamBaoMingDetailEnd, since the presenter's
         * method takes no arguments.
         */
        PostExamBaoMingDetailEndBean postExam();
    }

    interface IExamBaoMingDetailModel {
        void getExamBaoMingDetail(long examId, OnHttpCallBack<BackExamBaoMingDetailBean> backBean);
        void getExamBaoMingDetailEnd(PostExamBaoMingDetailEndBean postExamBaoMingDetailEndBean, OnHttpCallBack<BackExamBaoMingDetailEndBean> backBean);
    }

    interface IExamBaoMingDetailPresenter {
        void getExamBaoMingDetail();
        void getExamBaoMingDetailEnd();
    }
}
