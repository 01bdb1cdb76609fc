/*
 * Drives an exam-ticket screen through ExaChangeCodeModel, sending ticket, exam-detail, rule and
 * registration requests that each take their arguments from the view at call time. Each reply is
 * handed to the view method of the same name, so the view is both the source of request data and
 * the receiver of results. The requests are independent and can be issued in any order.
 */
package com.example.yiqiexa.presenter.main;

import com.example.yiqiexa.bean.main.BackExamBaoMingDetailBean;
import com.example.yiqiexa.bean.main.BackExamTicketBaoMingBean;
import com.example.yiqiexa.bean.main.BackExamTicketCheckBean;
import com.example.yiqiexa.bean.main.exam.ExamDetailTimeBean;
import com.example.yiqiexa.contract.main.ExaChangeCodeContract;
import com.example.yiqiexa.model.main.ExaChangeCodeModel;
import com.example.yiqiexa.network.OnHttpCallBack;

public class ExaChangeCodePresenter implements ExaChangeCodeContract.IExaChangeCodePresenter {
    private ExaChangeCodeContract.IExaChangeCodeModel mingModel;
    private ExaChangeCodeContract.IExaChangeCodeView mingView;

    public ExaChangeCodePresenter(ExaChangeCodeContract.IExaChangeCodeView mingView) {
        this.mingView = mingView;
        // Creating the model inside the constructor ties this presenter to ExaChangeCodeModel, and
        // a different model cannot be supplied from outside.
        this.mingModel = new ExaChangeCodeModel();
    }

    @Override
    public void getExaChangeCode() {
        mingModel.getExaChangeCode(mingView.getTicketId(), new OnHttpCallBack<BackExamTicketCheckBean>() {
            @Override
            public void onSuccessful(BackExamTicketCheckBean backExamTicketCheckBean) {
                mingView.getExaChangeCode(backExamTicketCheckBean);
            }

            @Override
            public void onFaild(String errorMsg) {
                mingView.getFail(errorMsg);
            }
        });
    }

    @Override
    public void getExamDetail() {
        // The exam detail arrives as BackExamBaoMingDetailBean, the same bean type the
        // registration detail presenter uses, rather than the BackExamDetailBean used by
        // ExamDetailPresenter.
        mingModel.getExamDetail(mingView.getExamId(), new OnHttpCallBack<BackExamBaoMingDetailBean>() {
            @Override
            public void onSuccessful(BackExamBaoMingDetailBean backExamDetailBean) {
                mingView.getExamDetail(backExamDetailBean);
            }

            @Override
            public void onFaild(String errorMsg) {
                mingView.getFail(errorMsg);
            }
        });
    }

    @Override
    public void getRuleDetail() {
        // The arguments go in the order org id, subject id, then grade, while
        // ChoiceQuestionPresenter's getQuestionList puts grade first. Keep this order when
        // changing the model signature.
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
    public void getExamBaoMingTicket() {
        mingModel.getExamBaoMingTicket(mingView.postTicketBaoMing(), new OnHttpCallBack<BackExamTicketBaoMingBean>() {
            @Override
            public void onSuccessful(BackExamTicketBaoMingBean backExamTicketBaoMingBean) {
                mingView.getExamBaoMingTicket(backExamTicketBaoMingBean);
            }

            @Override
            public void onFaild(String errorMsg) {
                mingView.getFail(errorMsg);
            }
        });
    }
}
