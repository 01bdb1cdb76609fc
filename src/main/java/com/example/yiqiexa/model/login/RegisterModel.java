/*
 * Handles the phone-verification steps before registration. getPhoneCode asks the server to send a
 * code to a number, and checkPhoneCode sends the number together with the code the user typed.
 * Both use getRi endpoints separate from the forgotten-password ones, send no token, return
 * BackRigisterCodeBean, and report on the Android main thread after running on the io scheduler.
 * No state is kept between the two calls, so the caller must pass the same phone to both.
 */
package com.example.yiqiexa.model.login;

import com.example.yiqiexa.bean.login.BackRigisterCodeBean;
import com.example.yiqiexa.contract.login.RegisterContract;
import com.example.yiqiexa.network.APIInterface;
import com.example.yiqiexa.network.OnHttpCallBack;
import com.example.yiqiexa.network.RetrofitUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class RegisterModel implements RegisterContract.IRegisterModel {

    @Override
    public void getPhoneCode(String phone, OnHttpCallBack<BackRigisterCodeBean> callBack) {
        APIInterface apii = RetrofitUtils.newInstence("https://api.exam-service.example").create(APIInterface.class);
        // Only the phone string is sent. Input is not validated here, so a bad number surfaces as
        // a non-200 code or a stream error.
        apii.getRiPhoneCode(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BackRigisterCodeBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BackRigisterCodeBean backRigisterCodeBean) {
                        if (backRigisterCodeBean.getCode() == 200) {
                            callBack.onSuccessful(backRigisterCodeBean);
                        } else {
                            callBack.onFaild(backRigisterCodeBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // getMessage() may be null, so the callback can receive null instead of
                        // text.
                        callBack.onFaild(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void checkPhoneCode(String phone, String code, OnHttpCallBack<BackRigisterCodeBean> callBack) {
        APIInterface apii = RetrofitUtils.newInstence("https://api.exam-service.example").create(APIInterface.class);
        // Phone and code are sent as a pair, so the check happens on the server. A 200 reply means
        // this pair was accepted, and anything else passes the server's msg to onFaild.
        apii.checkRiPhoneCode(phone, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BackRigisterCodeBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BackRigisterCodeBean backRigisterCodeBean) {
                        if (backRigisterCodeBean.getCode() == 200) {
                            callBack.onSuccessful(backRigisterCodeBean);
                        } else {
                            callBack.onFaild(backRigisterCodeBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Same handling as getPhoneCode: the exception message, possibly null,
                        // goes to onFaild.
                        callBack.onFaild(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
