package com.example.yiqiexa.contract.main;

import com.example.yiqiexa.bean.main.BackExamTicketBaoMingBean;
import com.example.yiqiexa.bean.main.BackFileListBean;
import com.example.yiqiexa.bean.main.PostExamTicketBaoMingBean;
import com.example.yiqiexa.bean.main.exam.SaveQuestionBean;
import com.example.yiqiexa.network.OnHttpCallBack;

public interface ChoiceQuestionContract {
    interface IChoiceQuestionView {
        int getGrade();
        String getSubjectId();
        String getOrgId();
        PostExamTicketBaoMingBean postTicketBaoMing();
        SaveQuestionBean postSaveQuestionBean();
        void getExamBaoMingTicket(BackExamTicketBaoMingBean backBean);
        /**
         * Saving a question answers with the same BackExamTicketBaoMingBean type as the ticket
         * request.
         */
        void getSaveQuestion(BackExamTicketBaoMingBean backBean);
        /**
         * nextPager comes back alongside the result, so the view can match the list to the page it
         * asked for.
         */
        void getQuestionList(BackFileListBean backBean, String nextPager);
        void getFail(String msgFail);
    }

    interface IChoiceQuestionModel {
        void getExamBaoMingTicket(PostExamTicketBaoMingBean fileBean, OnHttpCallBack<BackExamTicketBaoMingBean> backBean);
        void getSaveQuestion(SaveQuestionBean saveQuestionBean, OnHttpCallBack<BackExamTicketBaoMingBean> backBean);
        /**
         * pageSize and pagerCount are ints, while the ids and the page cursor travel as Strings.
         */
        void getQuestionList(int pageSize, String examId, String subjectId, String nextPager, int pagerCount, OnHttpCallBack<BackFileListBean> backBean);
    }

    interface IChoiceQuestionPresenter {
        void getExamBaoMingTicket();
        void getSaveQuestion();
        void getQuestionList(String nextPager);
    }
}
