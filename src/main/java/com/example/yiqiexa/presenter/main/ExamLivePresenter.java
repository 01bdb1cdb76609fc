/*
 * Runs the live-exam requests through ExamLiveModel: check-in, finish, recount, exam file lookup
 * and exam timing. Request bodies and ids come from the view, except for the timing lookup, which
 * takes org and subject from the exam bean held by SpUtil and only the grade from the view. Every
 * reply goes to a matching view method and every failure goes to onFail.
 */
package com.example.yiqiexa.presenter.main;

import com.example.yiqiexa.bean.main.BackDataExamBean;
import com.example.yiqiexa.bean.main.BackExamCheckInBean;
import com.example.yiqiexa.bean.main.BackExamFinishBean;
import com.example.yiqiexa.bean.main.exam.ExamDetailTimeBean;
import com.example.yiqiexa.contract.main.ExamLiveContract;
import com.example.yiqiexa.model.main.ExamLiveModel;
import com.example.yiqiexa.network.OnHttpCallBack;
import com.example.yiqiexa.view.utils.SpUtil;

public class ExamLivePresenter implements ExamLiveContract.IExamLivePresenter {
    /**
     * Both fields are final here, so the model and view cannot be swapped after construction.
     */
    private final ExamLiveContract.IExamLiveModel mingModel;
    private final ExamLiveContract.IExamLiveView mingView;

    public ExamLivePresenter(ExamLiveContract.IExamLiveView mingView) {
        this.mingView = mingView;
        this.mingModel = new ExamLiveModel();
    }

    @Override
    public void getExamLive() {
        mingModel.getExamLive(mingView.postExamCheckInBean(), new OnHttpCallBack<BackExamCheckInBean>() {
            @Override
            public void onSuccessful(BackExamCheckInBean backExamCheckInBean) {
                mingView.getExamLive(backExamCheckInBean);
            }

            @Override
            public void onFaild(String errorMsg) {
                mingView.onFail(errorMsg);
            }
        });
    }

    @Override
    public void postExamFinish() {
        mingModel.postExamFinish(mingView.postExamFinishBean(), new OnHttpCallBack<BackExamFinishBean>() {
            @Override
            public void onSuccessful(BackExamFinishBean backExamFinishBean) {
                mingView.postExamFinish(backExamFinishBean);
            }

            @Override
            public void onFaild(String errorMsg) {
                mingView.onFail(errorMsg);
            }
        });
    }

    @Override
    public void postExamRecount() {
        // Finish and recount send the same postExamFinishBean from the view and share
        // BackExamFinishBean. They differ only in the model call and in which view method receives
        // the reply.
        mingModel.postExamRecount(mingView.postExamFinishBean(), new OnHttpCallBack<BackExamFinishBean>() {
            @Override
            public void onSuccessful(BackExamFinishBean backExamFinishBean) {
                mingView.postExamRecount(backExamFinishBean);
            }

            @Override
            public void onFaild(String errorMsg) {
                mingView.onFail(errorMsg);
            }
        });
    }

    @Override
    public void getDataExamFile() {
        mingModel.getDataExamFile(mingView.getExamId(), new OnHttpCallBack<BackDataExamBean>() {
            @Override
            public void onSuccessful(BackDataExamBean backDataExamBean) {
                mingView.getDataExamFile(backDataExamBean);
            }

            @Override
            public void onFaild(String errorMsg) {
                mingView.onFail(errorMsg);
            }
        });
    }

    @Override
    public void getExamDetailTIme() {
        // Org and subject come from SpUtil.getAGoingExamBean(), which is called once for each id,
        // so that stored bean must be set before this runs. The grade still comes from the view.
        mingModel.getExamDetail(SpUtil.getAGoingExamBean().getOrgId(), SpUtil.getAGoingExamBean().getSubjectId(),
                mingView.getGrade(), new OnHttpCallBack<ExamDetailTimeBean>() {
                    @Override
                    public void onSuccessful(ExamDetailTimeBean examDetailTimeBean) {
                        // The model method is named getExamDetail, but the reply is an
                        // ExamDetailTimeBean and goes to onExamDetailTime.
                        mingView.onExamDetailTime(examDetailTimeBean);
                    }

                    @Override
                    public void onFaild(String errorMsg) {
                        mingView.onFail(errorMsg);
                    }
                });
    }
}
