/*
 * Declares the roles for an exam registration screen: list the exams for an organization and
 * verify a ticket id. The view gives the ticket id as a String and the org id as a long, the same
 * types the model methods take.
 */
package com.example.yiqiexa.contract.main;

import com.example.yiqiexa.bean.main.BackExamListBean;
import com.example.yiqiexa.bean.main.BackExamTicketCheckBean;
import com.example.yiqiexa.network.OnHttpCallBack;

public interface ExamBaoMingContract {
    interface IExamBaoMingView {
        String getTicketId();
        long getOrgId();
        void getExamList(BackExamListBean backBean);  //考试列表
        void getExaChangeCode(BackExamTicketCheckBean backBean);  //考试准考证验证
        void onFail(String msgFail);
    }

    interface IExamBaoMingModel {
        void getExamList(long orgId, OnHttpCallBack<BackExamListBean> backBean);
        void getExaChangeCode(String ticketId, OnHttpCallBack<BackExamTicketCheckBean> backBean);
    }

    interface IExamBaoMingPresenter {
        void getExamList();
        void getExaChangeCode();
    }
}
