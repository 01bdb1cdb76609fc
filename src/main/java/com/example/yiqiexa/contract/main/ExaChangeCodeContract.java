package com.example.yiqiexa.contract.main;

import com.example.yiqiexa.bean.main.BackExamBaoMingDetailBean;
import com.example.yiqiexa.bean.main.BackExamTicketBaoMingBean;
import com.example.yiqiexa.bean.main.BackExamTicketCheckBean;
import com.example.yiqiexa.bean.main.PostExamTicketBaoMingBean;
import com.example.yiqiexa.bean.main.exam.ExamDetailTimeBean;
import com.example.yiqiexa.network.OnHttpCallBack;

/**
 * Errors are reported through getFail, except that a failed getRuleDetail is dropped.
 */
public interface ExaChangeCodeContract {
    interface IExaChangeCodeView {
        /**
         * The ticket id is a String, while the org, subject and exam ids are longs.
         */
        String getTicketId();
        int getGrade();
        long getOrgId();
        long getSubjectId();
        long getExamId();
        PostExamTicketBaoMingBean postTicketBaoMing();
        void getExaChangeCode(BackExamTicketCheckBean backBean);
        void getExamBaoMingTicket(BackExamTicketBaoMingBean backBean);
        void getRuleDetail(ExamDetailTimeBean backBean);
        void getExamDetail(BackExamBaoMingDetailBean backBean);
        void getFail(String msgFail);
    }

    interface IExaChangeCodeModel {
        void getExaChangeCode(String ticketId, OnHttpCallBack<BackExamTicketCheckBean> backBean);
        void getExamBaoMingTicket(PostExamTicketBaoMingBean postExamTicketBaoMingBean, OnHttpCallBack<BackExamTicketBaoMingBean> backBean);
        /**
         * Takes the org and subject ids as longs and the grade as an int, as the view's getters
         * return them, in the same order as ExamDetailContract.
         */
        void getRuleDetail(long orgId, long subjectId, int grade, OnHttpCallBack<ExamDetailTimeBean> backBean);
        void getExamDetail(long examId, OnHttpCallBack<BackExamBaoMingDetailBean> backBean);
    }

    interface IExaChangeCodePresenter {
        void getExaChangeCode();
        void getExamBaoMingTicket();
        void getRuleDetail();
        void getExamDetail();
    }
}
