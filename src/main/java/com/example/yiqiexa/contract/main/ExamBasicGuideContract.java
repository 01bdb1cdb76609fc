package com.example.yiqiexa.contract.main;

import com.example.yiqiexa.bean.main.BackBasicGuideBean;
import com.example.yiqiexa.network.OnHttpCallBack;

public interface ExamBasicGuideContract {
    interface IExamBasicGuideView {
        int getGrade();
        String getOrgId();
        String getSubjectId();

        /**
         * Both guide requests send this value; only getExamBasicGuide1 also sends the grade.
         */
        int getTypeId();

        void getExamBasicGuide(BackBasicGuideBean backBean);  //习题大纲和基础指南
        void onFail(String msgFail);
    }

    interface IExamBasicGuideModel {
        /**
         * The outline call takes a grade. The basic guide call below has no grade argument.
         */
        void getExamBasicGuide1(String orgId, String subjectId, int typeId, int grade, OnHttpCallBack<BackBasicGuideBean> backBean);  //习题大纲
        void getExamBasicGuide2(String orgId, String subjectId, int typeId, OnHttpCallBack<BackBasicGuideBean> backBean);  //基础指南
    }

    interface IExamBasicGuidePresenter {
        void getExamBasicGuide1();  //习题大纲
        void getExamBasicGuide2();  //基础指南
    }
}
