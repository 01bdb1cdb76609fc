/*
 * Backs an exam detail screen with ExamDetailModel, forwarding detail, rule, guide and signature
 * requests and passing each reply to the same-named view method. Most methods read their inputs
 * from the view at call time, but the two getExamBasicGuide overloads take their inputs from the
 * caller instead. Both overloads feed the single getExamBasicGuide on the view.
 */
package com.example.yiqiexa.presenter.main;

import com.example.yiqiexa.bean.main.BackBasicGuideBean;
import com.example.yiqiexa.bean.main.BackExamDetailBean;
import com.example.yiqiexa.bean.main.BackUserSigBean;
import com.example.yiqiexa.bean.main.exam.ExamDetailTimeBean;
import com.example.yiqiexa.contract.main.ExamDetailContract;
import com.example.yiqiexa.model.main.ExamDetailModel;
import com.example.yiqiexa.network.OnHttpCallBack;

public class ExamDetailPresenter implements ExamDetailContract.IExamDetailPresenter {
    private ExamDetailContract.IExamDetailModel mingModel;
    private ExamDetailContract.IExamDetailView mingView;

    public ExamDetailPresenter(ExamDetailContract.IExamDetailView mingView) {
        this.mingView = mingView;
        this.mingModel = new ExamDetailModel();
    }

    @Override
    public void getExamDetail() {
        // Unlike ExaChangeCodePresenter, this screen receives its detail reply as a
        // BackExamDetailBean.
        mingModel.getExamDetail(mingView.getExamId(), new OnHttpCallBack<BackExamDetailBean>() {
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
    public void getRuleDetail() {
        // The arguments use the same org, subject, grade order as
        // ExaChangeCodePresenter.getRuleDetail, and the reply comes back as an ExamDetailTimeBean.
        mingModel.getRuleDetail(mingView.getOrgId(), mingView.getSubjectId(), mingView.getGrade(), new OnHttpCallBack<ExamDetailTimeBean>() {
            @Override
            public void onSuccessful(ExamDetailTimeBean examDetailTimeBean) {
                mingView.getRuleDetail(examDetailTimeBean);
            }

            @Override
            public void onFaild(String errorMsg) {

            }
        });
    }

    @Override
    public void getExamBasicGuide(int typeId, String subjectId, String orgId) {
        // The caller's typeId, subjectId and orgId pass straight through, so the view's own
        // getters play no part here, and null strings reach the model unchanged.
        mingModel.getExamBasicGuide(typeId, subjectId, orgId, new OnHttpCallBack<BackBasicGuideBean>() {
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
    public void getExamBasicGuide(int typeId, String orgId) {
        // This two-argument overload leaves out subjectId. Java picks between the overloads by
        // argument count, and this reply also goes to getExamBasicGuide.
        mingModel.getExamBasicGuide(typeId, orgId, new OnHttpCallBack<BackBasicGuideBean>() {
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
    public void getUserSig() {
        // The signature request takes nothing from the view, only the callback, and its result
        // goes to getUserSig.
        mingModel.getUserSig(new OnHttpCallBack<BackUserSigBean>() {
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
