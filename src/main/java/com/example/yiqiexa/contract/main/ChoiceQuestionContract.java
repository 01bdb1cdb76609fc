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
         * The tag comes back alongside the result, so the view can match the list to the tag it
         * asked for.
         */
        void getQuestionList(BackFileListBean backBean, String tag);
        void getFail(String msgFail);
    }

    interface IChoiceQuestionModel {
        void getExamBaoMingTicket(PostExamTicketBaoMingBean postExamTicketBaoMingBean, OnHttpCallBack<BackExamTicketBaoMingBean> backBean);
        void getSaveQuestion(SaveQuestionBean saveQuestionBean, OnHttpCallBack<BackExamTicketBaoMingBean> backBean);
        /**
         * grade and isExam are ints, while the ids and the tag travel as Strings.
         */
        void getQuestionList(int grade, String orgId, String subjectId, String tag, int isExam, OnHttpCallBack<BackFileListBean> backBean);
    }

    interface IChoiceQuestionPresenter {
        void getExamBaoMingTicket();
        void getSaveQuestion();
        void getQuestionList(String tag);
    }
}
