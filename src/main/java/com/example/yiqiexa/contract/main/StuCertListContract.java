/*
 * Declares the roles for a student's certificate list: the presenter's no-argument call matches a
 * model call that needs a long student id, which the view's getStudentId supplies.
 */
package com.example.yiqiexa.contract.main;

import com.example.yiqiexa.bean.main.BackStuCertListBean;
import com.example.yiqiexa.network.OnHttpCallBack;

public interface StuCertListContract {

    interface IStuCertListPresenter {
        void getStuCertList();
    }

    interface IStuCertListModel {
        void getStuCertList(long studentId, OnHttpCallBack<BackStuCertListBean> onHttpCallBack);
    }

    interface IstuCertListView {
        long getStudentId();
        void getStuCertList(BackStuCertListBean backStuCertListBean);
        void onFail(String e);
    }

}
