package com.example.yiqiexa.contract.main;

import com.example.yiqiexa.bean.main.BackBasicGuideBean;
import com.example.yiqiexa.bean.main.BackBasicInformListBean;
import com.example.yiqiexa.bean.main.BackExamAgoingBean;
import com.example.yiqiexa.bean.main.BackExamDetailBean;
import com.example.yiqiexa.bean.main.BackOrgList;
import com.example.yiqiexa.bean.main.BackStuInfo;
import com.example.yiqiexa.bean.main.BackStudentCampusBean;
import com.example.yiqiexa.bean.main.BackSubjectListBean;
import com.example.yiqiexa.bean.main.BackUserSigBean;
import com.example.yiqiexa.bean.main.exam.ExamDetailTimeBean;
import com.example.yiqiexa.bean.mine.BackStuInfoBean;
import com.example.yiqiexa.network.OnHttpCallBack;

/**
 * Twelve requests share one view. Every failure but getRuleDetail's goes to onFail, so the message
 * does not identify the call.
 */
public interface FragExaContract {
    interface IFragExaView {
        int getGrade();
        String getOrgId();
        String getSubjectId();
        int getTypeId();
        long getExamId();
        long getUserId();
        int getRoomId();
        int getposition();
        int level();  //学员角色
        void getRuleDetail(ExamDetailTimeBean backBean);  //考试详情中间部分
        void getExamAgoing(BackExamAgoingBean backBean);  //考试和基础指南
        void getExamBasicGuide(BackBasicGuideBean backBean);  //习题大纲和基础指南
        void getSubjectListOrg(BackSubjectListBean backBean);
        void getFragMine(BackStuInfoBean backBean);
        void getExamDetail(BackExamDetailBean backBean);
        void getUserSig(BackUserSigBean backBean);
        void getBasicInformList(BackBasicInformListBean backBean);
        void getCampusList(BackOrgList backBean);
        void postStuCampus(BackStudentCampusBean backBean);
        void getStuInfo(BackStuInfo backBean);
        void onFail(String msgFail);
    }

    interface IFragExaModel {
        void getExamAgoing(OnHttpCallBack<BackExamAgoingBean> backBean);
        /**
         * The two-argument overload is the outline and the three-argument one the basic guide. The
         * presenter's no-argument getExamBasicGuide is a separate entry point.
         */
        void getExamBasicGuide(int typeId, String orgId, OnHttpCallBack<BackBasicGuideBean> backBean);  //习题大纲
        void getExamBasicGuide(int typeId, String subjectId, String orgId, OnHttpCallBack<BackBasicGuideBean> backBean);  //基础指南
        /**
         * Takes the org id as a String. The presenter reads it from the stored student info, not
         * from the view.
         */
        void getSubjectListOrg(String orgId, OnHttpCallBack<BackSubjectListBean> backBean);  //学科列表
        void getFragMine(long userId, OnHttpCallBack<BackStuInfoBean> backBean);
        /**
         * The first argument is the org id. orgId is a long here but a String in
         * getExamBasicGuide.
         */
        void getRuleDetail(long orgId, long subjectId, int grade, OnHttpCallBack<ExamDetailTimeBean> backBean);
        void getExamDetail(long examId, OnHttpCallBack<BackExamDetailBean> backBean);
        void getUserSig(OnHttpCallBack<BackUserSigBean> backBean);   //腾讯签名
        /**
         * Takes the notice position, an int from the view's getposition().
         */
        void getBasicInformList(int position, OnHttpCallBack<BackBasicInformListBean> backBean);
        void getCampusList(OnHttpCallBack<BackOrgList> backBean);   //校区列表
        void postStuCampus(long campusId, OnHttpCallBack<BackStudentCampusBean> backBean);  //更改校区
        void getStuInfo(OnHttpCallBack<BackStuInfo> backBean);  //获取学生信息
    }

    interface IFragExaPresenter {
        void getExamAgoing();  //直播提醒和交学费以及自主选题
        void getExamBasicGuide(int typeId, String orgId);
        void getExamBasicGuide();  //教学大纲
        void getSubjectListOrg();
        void getFragMine();
        void getRuleDetail();
        void getExamDetail();
        void getUserSig();
        void getBasicInformList();
        void getCampusList();
        /**
         * Unlike the other calls, this takes the campus id as an argument, and no view getter
         * provides it.
         */
        void postStuCampus(long campusId);
        void getStuInfo();
    }
}
