/*
 * Supports the forgotten-password flow: getPhoneCode asks the server to send a code to a phone
 * number, and postReset submits a PostChangeForgetBean. Neither request sends the stored login
 * token. Both run on RxJava's io scheduler and answer on the Android main thread, with code 200
 * going to onSuccessful and anything else to onFaild. The model keeps nothing between the two
 * calls, so whatever links them travels in the values the caller passes.
 */
package com.example.yiqiexa.model.login;

import com.example.yiqiexa.bean.login.BackChangeForgetBean;
import com.example.yiqiexa.bean.login.BackLoginForgetBean;
import com.example.yiqiexa.bean.login.PostChangeForgetBean;
import com.example.yiqiexa.contract.login.ForgetContract;
import com.example.yiqiexa.network.APIInterface;
import com.example.yiqiexa.network.OnHttpCallBack;
import com.example.yiqiexa.network.RetrofitUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ForgetModel implements ForgetContract.IForgetModel {

    @Override
    public void getPhoneCode(String phone, OnHttpCallBack<BackLoginForgetBean> callBack) {
        APIInterface apii = RetrofitUtils.newInstence("https://api.exam-service.example").create(APIInterface.class);
        // Only the phone string is sent. An empty or malformed number is not checked here, so the
        // server's reply, or a stream error, decides the outcome.
        apii.getPhoneCode(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BackLoginForgetBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BackLoginForgetBean backLoginForgetBean) {
                        // A 200 reply means the server accepted the request; the code itself is
                        // not part of what this model hands back beyond the bean.
                        if (backLoginForgetBean.getCode() == 200) {
                            callBack.onSuccessful(backLoginForgetBean);
                        } else {
                            callBack.onFaild(backLoginForgetBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // getMessage() may be null, so onFaild can receive null.
                        callBack.onFaild(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void postReset(PostChangeForgetBean postChangeForgetBean, OnHttpCallBack<BackChangeForgetBean> callBack) {
        APIInterface apii = RetrofitUtils.newInstence("https://api.exam-service.example").create(APIInterface.class);
        // Sent without a token, so the request must carry everything the server needs to identify
        // the account.
        apii.postReset(postChangeForgetBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BackChangeForgetBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BackChangeForgetBean backChangeForgetBean) {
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
