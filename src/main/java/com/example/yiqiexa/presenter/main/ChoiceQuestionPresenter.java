/*
 * Links a choice-question screen to ChoiceQuestionModel: each method reads its inputs from the
 * view, passes them to the model with an OnHttpCallBack, and sends the reply to the matching view
 * method. Every failure here goes to the view's getFail with the error text. The three requests
 * share the same view and model and need no particular call order.
 */
package com.example.yiqiexa.presenter.main;

import com.example.yiqiexa.bean.main.BackExamTicketBaoMingBean;
import com.example.yiqiexa.bean.main.BackFileListBean;
import com.example.yiqiexa.contract.main.ChoiceQuestionContract;
import com.example.yiqiexa.model.main.ChoiceQuestionModel;
import com.example.yiqiexa.network.OnHttpCallBack;

public class ChoiceQuestionPresenter implements ChoiceQuestionContract.IChoiceQuestionPresenter {
    private ChoiceQuestionContract.IChoiceQuestionModel mingModel;
    private ChoiceQuestionContract.IChoiceQuestionView mingView;

    public ChoiceQuestionPresenter(ChoiceQuestionContract.IChoiceQuestionView mingView) {
        this.mingView = mingView;
        // The model is created here, not passed in, so each presenter instance owns its own
        // ChoiceQuestionModel.
        this.mingModel = new ChoiceQuestionModel();
    }

    @Override
    public void getQuestionList(final String tag) {
        // The view values are read when the request starts, not when the reply arrives. Tag is
        // final so the callback can hand the same tag back with the list, which lets the view
        // match each reply to the tag it asked for.
        mingModel.getQuestionList(mingView.getGrade(), mingView.getOrgId(), mingView.getSubjectId(), tag, 1, new OnHttpCallBack<BackFileListBean>() {
            @Override
            public void onSuccessful(BackFileListBean backFileListBean) {
                mingView.getQuestionList(backFileListBean, tag);
            }

            @Override
            public void onFaild(String errorMsg) {
                mingView.getFail(errorMsg);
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

    @Override
    public void getSaveQuestion() {
        mingModel.getSaveQuestion(mingView.postSaveQuestionBean(), new OnHttpCallBack<BackExamTicketBaoMingBean>() {
            @Override
            public void onSuccessful(BackExamTicketBaoMingBean backExamTicketBaoMingBean) {
                mingView.getSaveQuestion(backExamTicketBaoMingBean);
            }

            @Override
            public void onFaild(String errorMsg) {
                mingView.getFail(errorMsg);
            }
        });
    }
}
