/*
 * Declares the roles for the Mine tab: the model loads student info for the long id from the
 * view's getUserId. Errors reach the view's getFailed, not onFail.
 */
package com.example.yiqiexa.contract.mine;

import com.example.yiqiexa.bean.mine.BackStuInfoBean;
import com.example.yiqiexa.network.OnHttpCallBack;

public interface FragMineContract {

    interface IFragMinePresenter {
        void getFragMine();
    }

    interface IFragMineModel {
        void getFragMine(long userId, OnHttpCallBack<BackStuInfoBean> onHttpCallBack);
    }

    interface IFragMineView {
        long getUserId();
        void getFragMine(BackStuInfoBean backStuInfoBean);
        void getFailed(String e);
    }

}
