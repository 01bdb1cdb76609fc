/*
 * Declares the roles for adding, changing and deleting a certificate, and for the lookups the form
 * needs: the organization list, student info and subject lists. Presenter methods take no
 * arguments. Each model method takes its inputs and an OnHttpCallBack. The view has getters whose
 * return types match those model inputs, and one callback per response.
 */
package com.example.yiqiexa.contract.login;

import com.example.yiqiexa.bean.login.BackAddCertBean;
import com.example.yiqiexa.bean.login.PostAddCertBean;
import com.example.yiqiexa.bean.main.BackOrgList;
import com.example.yiqiexa.bean.main.BackStuInfo;
import com.example.yiqiexa.bean.main.BackSubjectListBean;
import com.example.yiqiexa.bean.mine.BackDeleteCertBean;
import com.example.yiqiexa.bean.mine.PostChangeCertBean;
import com.example.yiqiexa.network.OnHttpCallBack;

public interface AddCertContract {
    interface IAddCertView {
        int level();
        /**
         * A long, matching the certId argument of the model's deleteCert.
         */
        long certId();
        PostAddCertBean postAddCertBean();
        PostChangeCertBean postChangeCertBean();
        String getOrgId();
        void getOrgList(BackOrgList backOrgList);  //认证机构列表
        void getStuInfo(BackStuInfo backBean);
        void postAddCert(BackAddCertBean backBean);
        /**
         * Change returns the same BackAddCertBean type as add, so only the callback that fires
         * tells the two results apart.
         */
        void postChangeCert(BackAddCertBean backBean);
        void getSubjectList(BackSubjectListBean backBean);
        void getSubjectListOrg(BackSubjectListBean backBean);
        void deleteCert(BackDeleteCertBean backBean);
        /**
         * The only failure callback the view declares.
         */
        void toAddCertFail(String msgFail);
    }

    interface IAddCertModel {
        void getOrgList(OnHttpCallBack<BackOrgList> backBean);
        void getStuInfo(OnHttpCallBack<BackStuInfo> backBean);
        void postAddCert(PostAddCertBean postAddCertBean, OnHttpCallBack<BackAddCertBean> backBean);
        void postChangeCert(PostChangeCertBean postChangeCertBean, OnHttpCallBack<BackAddCertBean> backBean);
        /**
         * Takes the level as an int, from level(), while getSubjectListOrg takes the String org id.
         */
        void getSubjectList(int level, OnHttpCallBack<BackSubjectListBean> backBean);
        void getSubjectListOrg(String orgId, OnHttpCallBack<BackSubjectListBean> backBean);
        void deleteCert(long certId, OnHttpCallBack<BackDeleteCertBean> backBean);
    }

    interface IAddCertPresenter {
        void getOrgList();
        void getStuInfo();
        void postAddCert();
        void postChangeCert();
        void getSubjectList();
        void getSubjectListOrg();
        void deleteCert();
    }
}
