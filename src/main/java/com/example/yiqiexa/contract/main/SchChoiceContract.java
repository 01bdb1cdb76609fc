/*
 * Declares the three roles of the school choice screen. The presenter's two calls take no
 * arguments, the model's matching calls take the request values plus a callback, and results or
 * errors return to the view.
 */
package com.example.yiqiexa.contract.main;

import com.example.yiqiexa.bean.main.BackOrgList;
import com.example.yiqiexa.bean.main.BackStudentCampusBean;
import com.example.yiqiexa.network.OnHttpCallBack;

public interface SchChoiceContract {

    interface ISchCHoicePresenter{
        void getOrgList();
        void postStuCampus();
    }

    interface ISchCHoiceModel {
        void getOrgList(String name,int orgProperty,long subjectId,OnHttpCallBack<BackOrgList> onHttpCallBack);
        void postStuCampus(long campusId,OnHttpCallBack<BackStudentCampusBean> onHttpCallBack);
    }

    interface ISchCHoiceView {
        String getName();
        /**
         * Its int type matches the orgProperty parameter of the model's getOrgList.
         */
        int getOrgType();
        long getSubject();
        long getOrgId();
        void onFail(String e);
        void getOrgList(BackOrgList backOrgList);
        void postStuCampus(BackStudentCampusBean backStudentCampusBean);

    }
}
