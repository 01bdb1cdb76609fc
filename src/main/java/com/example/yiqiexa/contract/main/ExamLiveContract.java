/*
 * Declares the roles for a live exam: check in, finish, recount, fetch the exam's data file and
 * load timing detail. The view returns the exam id and grade as Strings, and the model's ids are
 * Strings too.
 */
package com.example.yiqiexa.contract.main;

import com.example.yiqiexa.bean.main.BackDataExamBean;
import com.example.yiqiexa.bean.main.BackExamCheckInBean;
import com.example.yiqiexa.bean.main.BackExamFinishBean;
import com.example.yiqiexa.bean.main.PostExamCheckInBean;
import com.example.yiqiexa.bean.main.PostExamFinishBean;
import com.example.yiqiexa.bean.main.exam.ExamDetailTimeBean;
import com.example.yiqiexa.network.OnHttpCallBack;

public interface ExamLiveContract {
    interface IExamLiveView {
        String getExamId();
        String getGrade();
        PostExamCheckInBean postExamCheckInBean();
        PostExamFinishBean postExamFinishBean();
        void getExamLive(BackExamCheckInBean backBean);
        void postExamFinish(BackExamFinishBean backBean);
        /**
         * Recount posts the same PostExamFinishBean as finish and gets the same BackExamFinishBean
         * type back.
         */
        void postExamRecount(BackExamFinishBean backBean);
        void getDataExamFile(BackDataExamBean backBean);
        void onExamDetailTime(ExamDetailTimeBean backBean);

        void onFail(String msgFail);
    }

    interface IExamLiveModel {
        void getExamLive(PostExamCheckInBean postExamCheckInBean, OnHttpCallBack<BackExamCheckInBean> backBean);
        void postExamFinish(PostExamFinishBean postExamFinishBean, OnHttpCallBack<BackExamFinishBean> backBean);
        void postExamRecount(PostExamFinishBean postExamFinishBean, OnHttpCallBack<BackExamFinishBean> backBean);
        void getDataExamFile(String examId, OnHttpCallBack<BackDataExamBean> backBean);
        /**
         * Takes three Strings in org, subject, grade order. The view declares getters only for the
         * exam id and the grade, not for the org or subject.
         */
        void getExamDetail(String orgId, String subjectId, String gradeId, OnHttpCallBack<ExamDetailTimeBean> backBean);
    }

    interface IExamLivePresenter {
        void getExamLive();
        void postExamFinish();
        void postExamRecount();
        void getDataExamFile();
        /**
         * Its result arrives on the view's onExamDetailTime.
         */
        void getExamDetailTIme();
    }
}
