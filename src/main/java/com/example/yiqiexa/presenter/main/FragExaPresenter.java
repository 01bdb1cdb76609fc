/*
 * Connects the exam home screen's view to its model. Each public method reads the ids its request
 * needs, usually from the view, and calls the matching model method with an OnHttpCallBack. The
 * result bean goes back to the view method of the same name. The presenter keeps no request state
 * of its own: it holds only the view it was built with and the FragExaModel it creates, so each
 * call reads the view's current values again. Where a failure is forwarded, it reaches the view's
 * onFail as the model's error message string.
 */
package com.example.yiqiexa.presenter.main;

import com.example.yiqiexa.bean.main.BackBasicGuideBean;
import com.example.yiqiexa.bean.main.BackBasicInformListBean;
import com.example.yiqiexa.bean.main.BackExamAgoingBean;
import com.example.yiqiexa.bean.main.BackExamDetailBean;
import com.example.yiqiexa.bean.main.BackOrgList;
import com.example.yiqiexa.bean.main.BackStuInfo;
import com.example.yiqiexa.bean.main.BackStudentCampusBean;
import com.example.yiqiexa.bean.main.BackSubjectListBean;
import com.example.yiqiexa.bean.main.BackUserSigBean;
import com.example.yiqiexa.bean.main.exam.ExamDetailTimeBean;
import com.example.yiqiexa.bean.mine.BackStuInfoBean;
import com.example.yiqiexa.contract.main.FragExaContract;
import com.example.yiqiexa.model.main.FragExaModel;
import com.example.yiqiexa.network.OnHttpCallBack;
import com.example.yiqiexa.view.utils.SpUtil;

/**
 * Implements the presenter side of FragExaContract for the one view passed to the constructor.
 */
public class FragExaPresenter implements FragExaContract.IFragExaPresenter {
    /**
     * The view supplies request parameters such as the user, org, subject and exam ids, and it
     * receives every forwarded result; it is assigned only in the constructor.
     */
    private FragExaContract.IFragExaView mFragExaView;
    private FragExaContract.IFragExaModel mFragExaModel;

    /**
     * The model is always a new FragExaModel built here, never one passed in.
     */
    public FragExaPresenter(FragExaContract.IFragExaView mFragExaView) {
        this.mFragExaView = mFragExaView;
        mFragExaModel = new FragExaModel();
    }

    @Override
    public void getFragMine() {
        // A user id of 0 stops the method before any request, so in that case the view receives
        // neither getFragMine nor onFail.
        if (mFragExaView.getUserId() == 0)
            return ;
        // getUserId is read a second time here, so the id sent is the view's value at this moment
        // rather than the one checked above.
        mFragExaModel.getFragMine(mFragExaView.getUserId(), new OnHttpCallBack<BackStuInfoBean>() {
            @Override
            public void onSuccessful(BackStuInfoBean backStuInfoBean) {
                mFragExaView.getFragMine(backStuInfoBean);
            }

            @Override
            public void onFaild(String errorMsg) {
                mFragExaView.onFail(errorMsg);
            }
        });
    }

    @Override
    public void getRuleDetail() {
        // The org and subject ids go through Long.valueOf before the call, while the grade goes to
        // the model as the view returns it.
        mFragExaModel.getRuleDetail(Long.valueOf(mFragExaView.getOrgId()),Long.valueOf(mFragExaView.getSubjectId()),mFragExaView.getGrade(), new OnHttpCallBack<ExamDetailTimeBean>() {
            @Override
            public void onSuccessful(ExamDetailTimeBean examDetailTimeBean) {
                mFragExaView.getRuleDetail(examDetailTimeBean);
            }

            @Override
            public void onFaild(String errorMsg) {

            }
        });
    }

    @Override
    public void getExamBasicGuide() {
        // This form reads the type, subject and org ids from the view; the overload below takes
        // type and org from the caller and sends no subject id.
        mFragExaModel.getExamBasicGuide(mFragExaView.getTypeId(), mFragExaView.getSubjectId(), mFragExaView.getOrgId(), new OnHttpCallBack<BackBasicGuideBean>() {
            @Override
            public void onSuccessful(BackBasicGuideBean backExamBasicGuideBean) {
                mFragExaView.getExamBasicGuide(backExamBasicGuideBean);
            }

            @Override
            public void onFaild(String errorMsg) {
                mFragExaView.onFail(errorMsg);
            }
        });
    }

    @Override
    public void getExamBasicGuide(int typeId, String orgId) {
        // Uses the model's two-argument guide request, but its result lands in the same view
        // method as the no-argument form, so the view cannot tell which form answered.
        mFragExaModel.getExamBasicGuide(typeId, orgId, new OnHttpCallBack<BackBasicGuideBean>() {
            @Override
            public void onSuccessful(BackBasicGuideBean backExamBasicGuideBean) {
                mFragExaView.getExamBasicGuide(backExamBasicGuideBean);
            }

            @Override
            public void onFaild(String errorMsg) {
                mFragExaView.onFail(errorMsg);
            }
        });
    }

    @Override
    public void getExamDetail() {
        // The exam id is read from the view at call time, so the view must already hold the
        // selected exam when this runs.
        mFragExaModel.getExamDetail(mFragExaView.getExamId(), new OnHttpCallBack<BackExamDetailBean>() {
            @Override
            public void onSuccessful(BackExamDetailBean backExamDetailBean) {
                mFragExaView.getExamDetail(backExamDetailBean);
            }

            @Override
            public void onFaild(String errorMsg) {
                mFragExaView.onFail(errorMsg);
            }
        });

    }

    @Override
    public void getUserSig() {
        // Needs no parameter from the view; the model is given only the callback.
        mFragExaModel.getUserSig( new OnHttpCallBack<BackUserSigBean>() {
            @Override
            public void onSuccessful(BackUserSigBean backUserSigBean) {
                mFragExaView.getUserSig(backUserSigBean);
            }

            @Override
            public void onFaild(String errorMsg) {
                mFragExaView.onFail(errorMsg);
            }
        });
    }

    @Override
    public void getSubjectListOrg() {
        // Unlike the other requests, the org id comes from the student info held by SpUtil, not
        // from the view, and String.valueOf turns it into the string form the model takes.
        mFragExaModel.getSubjectListOrg(String.valueOf(SpUtil.getStuInfo().getOrgId()), new OnHttpCallBack<BackSubjectListBean>() {
            @Override
            public void onSuccessful(BackSubjectListBean backSubjectListBean) {
                mFragExaView.getSubjectListOrg(backSubjectListBean);
            }

            @Override
            public void onFaild(String errorMsg) {
                mFragExaView.onFail(errorMsg);
            }
        });
    }

    @Override
    public void getStuInfo() {
        mFragExaModel.getStuInfo(new OnHttpCallBack<BackStuInfo>() {
            @Override
            public void onSuccessful(BackStuInfo backStuInfo) {
                mFragExaView.getStuInfo(backStuInfo);
            }

            @Override
            public void onFaild(String errorMsg) {
                mFragExaView.onFail(errorMsg);
            }
        });
    }

    @Override
    public void getBasicInformList() {
        // The view's getposition value is the only parameter passed to the model.
        mFragExaModel.getBasicInformList(mFragExaView.getposition(), new OnHttpCallBack<BackBasicInformListBean>() {
            @Override
            public void onSuccessful(BackBasicInformListBean backBasicInformListBean) {
                mFragExaView.getBasicInformList(backBasicInformListBean);
            }

            @Override
            public void onFaild(String errorMsg) {
                mFragExaView.onFail(errorMsg);
            }
        });


    }

    @Override
    public void getExamAgoing() {
        // Takes no parameter; only the callback is passed to the model.
        mFragExaModel.getExamAgoing(new OnHttpCallBack<BackExamAgoingBean>() {
            @Override
            public void onSuccessful(BackExamAgoingBean backExamAgoingBean) {
                mFragExaView.getExamAgoing(backExamAgoingBean);
            }

            @Override
            public void onFaild(String errorMsg) {
                mFragExaView.onFail(errorMsg);
            }
        });
    }

    @Override
    public void getCampusList() {
        // Also takes no parameter, and the org list result goes to the view's getCampusList.
        mFragExaModel.getCampusList(new OnHttpCallBack<BackOrgList>() {
            @Override
            public void onSuccessful(BackOrgList backOrgList) {
                mFragExaView.getCampusList(backOrgList);
            }

            @Override
            public void onFaild(String errorMsg) {
                mFragExaView.onFail(errorMsg);
            }
        });
    }

    @Override
    public void postStuCampus(long orgId) {
        // The org id comes from the caller rather than the view, unlike the other requests here,
        // and the result is reported through the view's postStuCampus.
        mFragExaModel.postStuCampus(orgId, new OnHttpCallBack<BackStudentCampusBean>() {
            @Override
            public void onSuccessful(BackStudentCampusBean backStudentCampusBean) {
                mFragExaView.postStuCampus(backStudentCampusBean);
            }

            @Override
            public void onFaild(String errorMsg) {
                mFragExaView.onFail(errorMsg);
            }
        });
    }
}
