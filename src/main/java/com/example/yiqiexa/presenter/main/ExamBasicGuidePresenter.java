/*
 * Requests a basic exam guide through ExamBasicGuideModel in two forms: one that includes the
 * view's grade and one that leaves it out. Both deliver the resulting BackBasicGuideBean to the
 * same view method, getExamBasicGuide, so the view handles either reply the same way.
 */
package com.example.yiqiexa.presenter.main;

import com.example.yiqiexa.bean.main.BackBasicGuideBean;
import com.example.yiqiexa.contract.main.ExamBasicGuideContract;
import com.example.yiqiexa.model.main.ExamBasicGuideModel;
import com.example.yiqiexa.network.OnHttpCallBack;

public class ExamBasicGuidePresenter implements ExamBasicGuideContract.IExamBasicGuidePresenter {
    private ExamBasicGuideContract.IExamBasicGuideModel mingModel;
    private ExamBasicGuideContract.IExamBasicGuideView mingView;

    public ExamBasicGuidePresenter(ExamBasicGuideContract.IExamBasicGuideView mingView) {
        this.mingView = mingView;
        this.mingModel = new ExamBasicGuideModel();
    }

    @Override
    public void getExamBasicGuide1() {
        // Four view values are read here, in the order the model takes them: org id, subject id,
        // type id, then grade.
        mingModel.getExamBasicGuide1(mingView.getOrgId(), mingView.getSubjectId(), mingView.getTypeId(), mingView.getGrade(), new OnHttpCallBack<BackBasicGuideBean>() {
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
    public void getExamBasicGuide2() {
        // This matches the first variant without the grade, and its reply goes to the same
        // getExamBasicGuide.
        mingModel.getExamBasicGuide2(mingView.getOrgId(), mingView.getSubjectId(), mingView.getTypeId(), new OnHttpCallBack<BackBasicGuideBean>() {
            @Override
            public void onSuccessful(BackBasicGuideBean backExamBasicGuideBean) {
                mingView.getExamBasicGuide(backExamBasicGuideBean);
            }

            @Override
            public void onFaild(String errorMsg) {

            }
        });
    }
}
