/*
 * Serves the school choice screen through a SchChoiceModel built in the constructor. getOrgList
 * sends the view's name, org type and subject and returns the organisation list. postStuCampus
 * sends the view's chosen org id and returns the campus result. Both methods send failures to the
 * view's onFail.
 */
package com.example.yiqiexa.presenter.main;

import com.example.yiqiexa.bean.main.BackOrgList;
import com.example.yiqiexa.bean.main.BackStudentCampusBean;
import com.example.yiqiexa.contract.main.SchChoiceContract;
import com.example.yiqiexa.model.main.SchChoiceModel;
import com.example.yiqiexa.network.OnHttpCallBack;

public class SchChoicePresenter implements SchChoiceContract.ISchCHoicePresenter {
    private SchChoiceContract.ISchCHoiceView iSchCHoiceView;
    private SchChoiceContract.ISchCHoiceModel iSchCHoiceModel;

    public SchChoicePresenter(SchChoiceContract.ISchCHoiceView iSchCHoiceView) {
        this.iSchCHoiceView = iSchCHoiceView;
        iSchCHoiceModel = new SchChoiceModel();
    }

    @Override
    public void getOrgList() {
        // The three filters are read from the view at call time, so calling again after the view's
        // values change starts a new search with the new filters.
        iSchCHoiceModel.getOrgList(iSchCHoiceView.getName(), iSchCHoiceView.getOrgType(), iSchCHoiceView.getSubject(), new OnHttpCallBack<BackOrgList>() {
            @Override
            public void onSuccessful(BackOrgList backOrgList) {
                iSchCHoiceView.getOrgList(backOrgList);
            }

            @Override
            public void onFaild(String errorMsg) {
                iSchCHoiceView.onFail(errorMsg);
            }
        });
    }

    @Override
    public void postStuCampus() {
        // The org id comes from the view, so the view must report the chosen organisation before
        // this is called.
        iSchCHoiceModel.postStuCampus(iSchCHoiceView.getOrgId(), new OnHttpCallBack<BackStudentCampusBean>() {
            @Override
            public void onSuccessful(BackStudentCampusBean backStudentCampusBean) {
                iSchCHoiceView.postStuCampus(backStudentCampusBean);
            }

            @Override
            public void onFaild(String errorMsg) {
                iSchCHoiceView.onFail(errorMsg);
            }
        });
    }
}
