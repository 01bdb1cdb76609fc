/*
 * Drives a phone-number change in three server calls: request a verification code for a phone,
 * check the code the user typed, then submit the change. Each method builds an APIInterface from
 * RetrofitUtils, runs the request on an RxJava IO thread, and delivers the outcome to the supplied
 * OnHttpCallBack on the Android main thread. A body code of 200 means success; any other code
 * passes the server msg to onFaild, and a thrown error passes the exception message. The methods
 * share no state, so the order between them is left to the caller.
 */
package com.example.yiqiexa.model.settings;

import com.example.yiqiexa.bean.login.BackChangeForgetBean;
import com.example.yiqiexa.bean.login.BackRigisterCodeBean;
import com.example.yiqiexa.bean.settings.PostPhoneChangeBean;
import com.example.yiqiexa.contract.settings.SetChangePhoneContract;
import com.example.yiqiexa.network.APIInterface;
import com.example.yiqiexa.network.OnHttpCallBack;
import com.example.yiqiexa.network.RetrofitUtils;
import com.example.yiqiexa.view.utils.SpUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SetChangePhoneModel implements SetChangePhoneContract.ISetChangePhoneModel {
    @Override
    public void getPhoneCode(String phone, OnHttpCallBack<BackRigisterCodeBean> callBack) {
        // Requesting the code sends only the phone number, with no login token.
        RetrofitUtils.newInstence("https://api-server.example").create(APIInterface.class).getRiPhoneCode(phone)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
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
                        // e.getMessage may be null, in which case onFaild receives null.
                        callBack.onFaild(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void checkPhoneCode(String phone, String code, OnHttpCallBack<BackRigisterCodeBean> callBack) {
        // The check is a separate round trip; its success only reports that the server accepted
        // this phone and code pair, and nothing is kept here for postPhoneChange.
        RetrofitUtils.newInstence("https://api-server.example").create(APIInterface.class).checkRiPhoneCode(phone,code)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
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
                        callBack.onFaild(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void postPhoneChange(PostPhoneChangeBean postPhoneChangeBean, OnHttpCallBack<BackChangeForgetBean> callBack) {
        // This is the only call in the class that sends the login token, together with the filled
        // PostPhoneChangeBean.
        RetrofitUtils.newInstence("https://api-server.example").create(APIInterface.class).putPhoneChange(SpUtil.getLoginDataToken(),postPhoneChangeBean)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BackChangeForgetBean>() {
                    // onSubscribe ignores its Disposable, so the request runs to its end even if
                    // the caller goes away.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BackChangeForgetBean backChangeForgetBean) {
                        // The reply type here is BackChangeForgetBean, but the same rule applies:
                        // only code 200 is success.
                        if (backChangeForgetBean.getCode() == 200) {
                            callBack.onSuccessful(backChangeForgetBean);
                        } else {
                            callBack.onFaild(backChangeForgetBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onFaild(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
