/*
 * Declares the roles for the profile edit screen: uploading a file, loading Pcd data and a campus
 * list, binding to a campus by org number, and saving the profile. The view supplies the upload
 * part and the update bean. Each call's result returns to the view callback of the same name, and
 * errors go to onFail.
 */
package com.example.yiqiexa.contract.main;

import com.example.yiqiexa.bean.BackCommonPcdBean;
import com.example.yiqiexa.bean.BackUploadBean;
import com.example.yiqiexa.bean.main.BackOrgList;
import com.example.yiqiexa.bean.main.BackStudentCampusBean;
import com.example.yiqiexa.bean.main.BackUpdateUserInfoBean;
import com.example.yiqiexa.bean.main.PutUpdateUserInfoBean;
import com.example.yiqiexa.network.OnHttpCallBack;

import okhttp3.MultipartBody;

public interface UpdateUserInfoContract {

    interface IUpdateUserInfoPresenter {
        void getUploadFile();
        void getPcdBean();

        void getCampusList();

        /**
         * This is the only presenter call here that takes an argument. The org number is a String,
         * unlike the long campus id in SchChoiceContract.
         */
        void postStuBindCampus(String orgNumber);
        void putUpdateUserInfo();
    }

    interface IUpdateUserInfoModel {
        /**
         * Takes the OkHttp MultipartBody.Part that the view's file() builds, and answers with a
         * BackUploadBean, the same type FeedBackContract's upload uses.
         */
        void getUploadFile(MultipartBody.Part file, OnHttpCallBack<BackUploadBean> onHttpCallBack);

        void getPcdBean(OnHttpCallBack<BackCommonPcdBean> onHttpCallBack);

        /**
         * The campus list answers with BackOrgList, the same type that SchChoiceContract's org
         * list returns.
         */
        void getCampusList(OnHttpCallBack<BackOrgList> onHttpCallBack);

        void postStuBindCampus(String orgNumber, OnHttpCallBack<BackStudentCampusBean> onHttpCallBack);
        void putUpdateUserInfo(PutUpdateUserInfoBean putUpdateUserInfoBean, OnHttpCallBack<BackUpdateUserInfoBean> onHttpCallBack);
    }

    interface IUpdateUserInfoView {

        MultipartBody.Part file();

        PutUpdateUserInfoBean putUpdateInfoBean();

        void getUploadFile(BackUploadBean backUploadBean);

        void getPcdBean(BackCommonPcdBean backCommonPcdBean);

        void getCampusList(BackOrgList backOrgList);

        void postStuBindCampus(BackStudentCampusBean backStudentCampusBean);

        void putUpdateUserInfo(BackUpdateUserInfoBean backUpdateUserInfoBean);

        void onFail(String e);

    }

}
