package com.example.yiqiexa.contract.main;

import com.example.yiqiexa.bean.main.BackBasicGuideBean;
import com.example.yiqiexa.bean.main.BackExamDetailBean;
import com.example.yiqiexa.bean.main.BackStuExamListBean;
import com.example.yiqiexa.bean.main.BackUserSigBean;
import com.example.yiqiexa.network.OnHttpCallBack;

/**
 * Unlike most contracts here, the presenter receives the status filter and the ids directly, so
 * the view exposes no getters.
 */
public interface StuExamListContract {

    interface IStuExamListPresenter {
        void getStuExamList(String status);
        void getExamBasicGuide(int typeId,String subjectId);
        void getExamDetail(long examId);
        void getUserSig();
    }

    interface IStuExamListModel {

        void getStuExamList(String status, OnHttpCallBack<BackStuExamListBean> onHttpCallBack);
        /**
         * The guide request takes an int type id and a String subject id, not the list's status.
         */
        void getExamBasicGuide(int typeId,String subjectId, OnHttpCallBack<BackBasicGuideBean> onHttpCallBack);
    }

    interface IStuExamListView {
        void getStuExamList(BackStuExamListBean backStuExamListBean);
        void getExamBasicGuide(BackBasicGuideBean backBasicGuideBean);
        // Only ExaBeforeFragment, whose rows open the live exam, takes these two.
        default void getExamDetail(BackExamDetailBean backExamDetailBean) {
        }
        default void getUserSig(BackUserSigBean backUserSigBean) {
        }
        void onFail(String e);
    }

}
