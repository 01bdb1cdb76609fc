/*
 * Declares the roles for a teacher detail screen: the presenter's no-argument call maps to a model
 * request needing a long teacher id, which the view's getTeaId supplies.
 */
package com.example.yiqiexa.contract.main;

import com.example.yiqiexa.bean.main.BackTeaDetailBean;
import com.example.yiqiexa.network.OnHttpCallBack;

public interface TeaDetailContract {

    interface ITeaDetailPresenter {
        void getTeaDetail();
    }

    interface ITeaDetailModel {
        void getTeaDetail(long teaId, OnHttpCallBack<BackTeaDetailBean> onHttpCallBack);
    }

    interface ITeaDetailView {
        long getTeaId();
        void getTeaDetail(BackTeaDetailBean backTeaDetailBean);
        void onFail(String e);
    }

}
