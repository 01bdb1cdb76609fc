/*
 * Handles the student exam list screen with two models: StuExamListModel for the list and the
 * basic guide, and an ExamDetailModel for the exam detail and the user sig. Every result,
 * whichever model produced it, goes to the one list view, and every failure goes to that view's
 * onFail.
 */
package com.example.yiqiexa.presenter.main;

import com.example.yiqiexa.bean.main.BackBasicGuideBean;
import com.example.yiqiexa.bean.main.BackExamDetailBean;
import com.example.yiqiexa.bean.main.BackStuExamListBean;
import com.example.yiqiexa.bean.main.BackUserSigBean;
import com.example.yiqiexa.contract.main.ExamDetailContract;
import com.example.yiqiexa.contract.main.StuExamListContract;
import com.example.yiqiexa.model.main.ExamDetailModel;
import com.example.yiqiexa.model.main.StuExamListModel;
import com.example.yiqiexa.network.OnHttpCallBack;

/**
 * Presenter for the student exam list. Its requests take their values from the caller, not from
 * the view.
 */
public class StuExamListPresenter implements StuExamListContract.IStuExamListPresenter {

    /**
     * Receives every result and every error of this presenter, including those coming from the
     * exam detail model.
     */
    private StuExamListContract.IStuExamListView mingView;
    private StuExamListContract.IStuExamListModel mingModel;
    // The exam detail and the user sig of a tapped row come from the exam detail screen's model.
    private final ExamDetailContract.IExamDetailModel examDetailModel = new ExamDetailModel();

    /**
     * Only the list model is built here; the exam detail model is created by its own field
     * initializer.
     */
    public StuExamListPresenter(StuExamListContract.IStuExamListView mingView) {
        this.mingView = mingView;
        mingModel = new StuExamListModel();
    }

    @Override
    public void getStuExamList(String status) {
        // The status string goes straight to the model, and the presenter does not filter the
        // returned list.
        mingModel.getStuExamList(status, new OnHttpCallBack<BackStuExamListBean>() {
            @Override
            public void onSuccessful(BackStuExamListBean backStuExamListBean) {
                mingView.getStuExamList(backStuExamListBean);
            }

            @Override
            public void onFaild(String errorMsg) {
                mingView.onFail(errorMsg);
            }
        });

    }


    @Override
    public void getExamBasicGuide(int typeId, String subjectId) {
        // Unlike the two-argument FragExaPresenter overload, the second argument here is a subject
        // id, and the request goes through the list model.
        mingModel.getExamBasicGuide(typeId, subjectId, new OnHttpCallBack<BackBasicGuideBean>() {
            @Override
            public void onSuccessful(BackBasicGuideBean backExamBasicGuideBean) {
                mingView.getExamBasicGuide(backExamBasicGuideBean);
            }

            @Override
            public void onFaild(String errorMsg) {
                mingView.onFail(errorMsg);
            }
        });

    }

    @Override
    public void getExamDetail(long examId) {
        // The exam id is the caller's argument; the request goes to the exam detail model, but the
        // answer goes to this list view's getExamDetail.
        examDetailModel.getExamDetail(examId, new OnHttpCallBack<BackExamDetailBean>() {
            @Override
            public void onSuccessful(BackExamDetailBean backExamDetailBean) {
                mingView.getExamDetail(backExamDetailBean);
            }

            @Override
            public void onFaild(String errorMsg) {
                mingView.onFail(errorMsg);
            }
        });
    }

    @Override
    public void getUserSig() {
        // Takes no argument; the user sig result also comes from the exam detail model and is
        // delivered to the list view.
        examDetailModel.getUserSig(new OnHttpCallBack<BackUserSigBean>() {
            @Override
            public void onSuccessful(BackUserSigBean backUserSigBean) {
                mingView.getUserSig(backUserSigBean);
            }

            @Override
            public void onFaild(String errorMsg) {
                mingView.onFail(errorMsg);
            }
        });
    }
}
