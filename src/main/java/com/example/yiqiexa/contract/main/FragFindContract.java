/*
 * Declares the roles for finding teachers, either with filters or all at once. The filtered search
 * reads the level, name and subject from the view.
 */
package com.example.yiqiexa.contract.main;

import com.example.yiqiexa.bean.main.BackTeaBean;
import com.example.yiqiexa.network.OnHttpCallBack;

public interface FragFindContract {
    interface IFragFindView {
        String getSubject();
        String getLevel();
        String getName();
        void getTeaList(BackTeaBean backBean);
        void getTeaLists(BackTeaBean backBean);
        void onFail(String msgFail);
    }

    interface IFragFindModel {
        /**
         * The arguments run level, name, subjectId, while the view getters are declared subject,
         * level, name. All are Strings, so a mix-up still compiles.
         */
        void getTeaList(String level, String name, String subjectId, OnHttpCallBack<BackTeaBean> backBean);  //按照筛选条件搜索
        void getTeaLists(OnHttpCallBack<BackTeaBean> backBean);  //全部查询
    }

    interface IFragFindPresenter {
        void getTeaList();  //按照筛选条件搜索
        void getTeaLists();  //全部查询
    }
}
