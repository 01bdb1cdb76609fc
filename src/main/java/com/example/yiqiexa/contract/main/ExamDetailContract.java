/*
 * Declares the roles for an exam detail screen: the exam detail, a rule-detail section keyed by
 * org, subject and grade, the guide content, and a user signature. The view supplies the ids as
 * longs and the grade as an int. Both guide overloads return BackBasicGuideBean to the same view
 * callback.
 */
package com.example.yiqiexa.contract.main;

import com.example.yiqiexa.bean.main.BackBasicGuideBean;
import com.example.yiqiexa.bean.main.BackExamDetailBean;
import com.example.yiqiexa.bean.main.BackUserSigBean;
import com.example.yiqiexa.bean.main.exam.ExamDetailTimeBean;
import com.example.yiqiexa.network.OnHttpCallBack;

public interface ExamDetailContract {
    interface IExamDetailView {
        long getExamId();
        int getGrade();
        long getOrgId();
        long getSubjectId();
        void onFail(String msgFail);

        void getExamBasicGuide(BackBasicGuideBean backBean);  //习题大纲和基础指南
        void getUserSig(BackUserSigBean backBean);   //腾讯签名
        void getRuleDetail(ExamDetailTimeBean backBean);  //考试详情中间部分
        void getExamDetail(BackExamDetailBean backBean);  //考试详情
    }

    interface IExamDetailModel {
        void getExamBasicGuide(int typeId, String orgId, OnHttpCallBack<BackBasicGuideBean> backBean);  //习题大纲
        /**
         * Extends the two-argument form by putting subjectId between typeId and orgId. Both are
         * Strings, so swapping them still compiles.
         */
        void getExamBasicGuide(int typeId, String subjectId, String orgId, OnHttpCallBack<BackBasicGuideBean> backBean);  //基础指南
        void getUserSig(OnHttpCallBack<BackUserSigBean> backBean);   //腾讯签名
        /**
         * The first argument is the org id. orgId is a long here, but a String in
         * getExamBasicGuide.
         */
        void getRuleDetail(long orgId, long subjectId, int grade, OnHttpCallBack<ExamDetailTimeBean> backBean);
        void getExamDetail(long examId, OnHttpCallBack<BackExamDetailBean> backBean);
    }

    interface IExamDetailPresenter {
        /**
         * Unlike the other presenter methods, the guide calls take their inputs as arguments, and
         * the view has no typeId getter.
         */
        void getExamBasicGuide(int typeId, String orgId);
        void getExamBasicGuide(int typeId, String subjectId, String orgId);
        void getUserSig();
        void getRuleDetail();
        void getExamDetail();
    }
}
