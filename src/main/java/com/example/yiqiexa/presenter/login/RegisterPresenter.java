/*
 * Handles the first step of registration: sending a code to the phone number the view gives, then
 * checking that phone and code with the server. Both requests go through a RegisterModel and
 * report failures to onFail. A successful check moves the view on to filling in user details,
 * which leads next to adding a certificate.
 */
package com.example.yiqiexa.presenter.login;

import com.example.yiqiexa.bean.login.BackRigisterCodeBean;
import com.example.yiqiexa.contract.login.RegisterContract;
import com.example.yiqiexa.model.login.RegisterModel;
import com.example.yiqiexa.network.OnHttpCallBack;

/**
 * @description: 注册
 */
public class RegisterPresenter implements RegisterContract.IRegisterPresenter {

    private RegisterContract.IRegisterView mRegisterView;
    private RegisterContract.IRegisterModel mRegisterModel;

    public RegisterPresenter(RegisterContract.IRegisterView registerView) {
        mRegisterView = registerView;
        mRegisterModel = new RegisterModel();
    }


    @Override
    public void getPhoneCode() {
        mRegisterModel.getPhoneCode(mRegisterView.getPhone(), new OnHttpCallBack<BackRigisterCodeBean>() {
            @Override
            public void onSuccessful(BackRigisterCodeBean backRigisterCodeBean) {
                mRegisterView.getPhoneCode(backRigisterCodeBean);
            }

            @Override
            public void onFaild(String errorMsg) {
                mRegisterView.onFail(errorMsg);
            }
        });
    }

    @Override
    public void checkPhoneCode() {
        // Both the phone and the code are read from the view at call time, so they must still
        // match the number the code was sent to.
        mRegisterModel.checkPhoneCode(mRegisterView.getPhone(), mRegisterView.getCode(),new OnHttpCallBack<BackRigisterCodeBean>() {
            @Override
            public void onSuccessful(BackRigisterCodeBean backRigisterCodeBean) {
                // The check result is passed on to toFillUser, so the next step receives it.
                mRegisterView.toFillUser(backRigisterCodeBean);
            }

            @Override
            public void onFaild(String errorMsg) {
                mRegisterView.onFail(errorMsg);
            }
        });
    }
}
