package com.example.yiqiexa.contract.main;

import com.example.yiqiexa.bean.main.BackBasicGuideBean;
import com.example.yiqiexa.bean.main.BackExamDetailBean;
import com.example.yiqiexa.bean.main.BackStuExamListBean;
import com.example.yiqiexa.bean.main.BackUserSigBean;
import com.example.yiqiexa.network.OnHttpCallBack;

/**
 * Unlike most contracts here, the presenter receives the certificate id directly, so the view
 * exposes no getters.
 */
public interface StuExamListContract {

    interface IStuExamListPresenter {
        void getStuExamList(String certId);
        void getExamBasicGuide(int testType,String certId);
        void getExamDetail(long examId);
        void getUserSig();
    }

    interface IStuExamListModel {

        void getStuExamList(String certId, OnHttpCallBack<BackStuExamListBean> onHttpCallBack);
        /**
         * The guide request takes the same certId as the list request plus an int testType.
         */
        void getExamBasicGuide(int testType,String certId, OnHttpCallBack<BackBasicGuideBean> onHttpCallBack);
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
