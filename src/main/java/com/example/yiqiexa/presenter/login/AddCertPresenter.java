/*
 * Drives the add-certificate screen: loading organizations, subjects and student info, and adding,
 * changing or deleting a certificate. Each method reads what it needs from the view at the moment
 * it is called (certId, level, getOrgId or a request bean), passes it to an AddCertModel and sends
 * the result back to the matching view method. Both fields are final, and the model is built in
 * the constructor rather than passed in. Every failure, whichever request it came from, goes to
 * toAddCertFail.
 */
package com.example.yiqiexa.presenter.login;

import com.example.yiqiexa.bean.login.BackAddCertBean;
import com.example.yiqiexa.bean.main.BackOrgList;
import com.example.yiqiexa.bean.main.BackStuInfo;
import com.example.yiqiexa.bean.main.BackSubjectListBean;
import com.example.yiqiexa.bean.mine.BackDeleteCertBean;
import com.example.yiqiexa.contract.login.AddCertContract;
import com.example.yiqiexa.model.login.AddCertModel;
import com.example.yiqiexa.network.OnHttpCallBack;

/**
 * @description: 添加证书
 */
public class AddCertPresenter implements AddCertContract.IAddCertPresenter {

    private final AddCertContract.IAddCertView mAddCertView;
    private final AddCertContract.IAddCertModel mAddCertModel;

    public AddCertPresenter(AddCertContract.IAddCertView addCertView) {
        mAddCertView = addCertView;
        mAddCertModel = new AddCertModel();
    }

    /**
     * 机构列表
     */
    @Override
    public void getOrgList() {
        mAddCertModel.getOrgList(new OnHttpCallBack<BackOrgList>() {
            @Override
            public void onSuccessful(BackOrgList backOrgList) {
                mAddCertView.getOrgList(backOrgList);
            }

            @Override
            public void onFaild(String errorMsg) {
                // This is the failure path for every request here, so the view must handle an
                // error from any of the seven calls in one place.
                mAddCertView.toAddCertFail(errorMsg);
            }
        });
    }

    @Override
    public void deleteCert() {
        // The id comes from the view when deleteCert runs, so the view must already hold the
        // chosen certificate's id.
        mAddCertModel.deleteCert(mAddCertView.certId(), new OnHttpCallBack<BackDeleteCertBean>() {
            @Override
            public void onSuccessful(BackDeleteCertBean deleteCertBean) {
                mAddCertView.deleteCert(deleteCertBean);
            }

            @Override
            public void onFaild(String errorMsg) {
                mAddCertView.toAddCertFail(errorMsg);
            }
        });
    }

    @Override
    public void postChangeCert() {
        // The view builds the change request body at call time. Both change and add return
        // BackAddCertBean but report to different view methods, which lets the view tell the two
        // successes apart.
        mAddCertModel.postChangeCert(mAddCertView.postChangeCertBean(), new OnHttpCallBack<BackAddCertBean>() {
            @Override
            public void onSuccessful(BackAddCertBean backAddCertBean) {
                mAddCertView.postChangeCert(backAddCertBean);
            }

            @Override
            public void onFaild(String errorMsg) {
                mAddCertView.toAddCertFail(errorMsg);
            }
        });
    }

    @Override
    public void postAddCert() {
        mAddCertModel.postAddCert(mAddCertView.postAddCertBean(), new OnHttpCallBack<BackAddCertBean>() {
            @Override
            public void onSuccessful(BackAddCertBean backAddCertBean) {
                mAddCertView.postAddCert(backAddCertBean);
            }

            @Override
            public void onFaild(String errorMsg) {
                mAddCertView.toAddCertFail(errorMsg);
            }
        });
    }

    /**
     * 按级别获取科目列表
     */
    @Override
    public void getSubjectList() {
        // Filters subjects by the view's current level, while getSubjectListOrg filters by
        // organization id. Both return BackSubjectListBean but arrive at separate view methods.
        mAddCertModel.getSubjectList(mAddCertView.level(), new OnHttpCallBack<BackSubjectListBean>() {
            @Override
            public void onSuccessful(BackSubjectListBean backSubjectListBean) {
                mAddCertView.getSubjectList(backSubjectListBean);
            }

            @Override
            public void onFaild(String errorMsg) {
                mAddCertView.toAddCertFail(errorMsg);
            }
        });
    }

    @Override
    public void getSubjectListOrg() {
        // Typically follows getOrgList once the view has an organization chosen, since the id is
        // read from the view right now.
        mAddCertModel.getSubjectListOrg(mAddCertView.getOrgId(), new OnHttpCallBack<BackSubjectListBean>() {
            @Override
            public void onSuccessful(BackSubjectListBean backSubjectListBean) {
                mAddCertView.getSubjectListOrg(backSubjectListBean);
            }

            @Override
            public void onFaild(String errorMsg) {
                mAddCertView.toAddCertFail(errorMsg);
            }
        });
    }

    @Override
    public void getStuInfo() {
        // Needs no input from the view; the model alone decides whose info is fetched.
        mAddCertModel.getStuInfo(new OnHttpCallBack<BackStuInfo>() {
            @Override
            public void onSuccessful(BackStuInfo backStuInfo) {
                mAddCertView.getStuInfo(backStuInfo);
            }

            @Override
            public void onFaild(String errorMsg) {
                mAddCertView.toAddCertFail(errorMsg);
            }
        });
    }
}
