/*
 * Logs in with an SMS code carried in a PostLoginSmsBean. On a 200 reply it saves the returned
 * token through SpUtil, where the other models read it. The request runs on RxJava's io scheduler
 * and reports on the Android main thread.
 */
package com.example.yiqiexa.model.login;

import com.example.yiqiexa.bean.login.BackLoginSmsBean;
import com.example.yiqiexa.bean.login.PostLoginSmsBean;
import com.example.yiqiexa.contract.login.LoginSmsContract;
import com.example.yiqiexa.network.APIInterface;
import com.example.yiqiexa.network.OnHttpCallBack;
import com.example.yiqiexa.network.RetrofitUtils;
import com.example.yiqiexa.view.utils.SpUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class LoginSmsModel implements LoginSmsContract.ILoginSmsModel {

    @Override
    public void postLoginSms(PostLoginSmsBean postLoginSmsBean, OnHttpCallBack<BackLoginSmsBean> callBack) {
        APIInterface apii = RetrofitUtils.newInstence("https://api.exam-service.example").create(APIInterface.class);
        // Sent without a token, because a successful reply is what provides one.
        apii.postLoginSms(postLoginSmsBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BackLoginSmsBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BackLoginSmsBean backLoginSmsBean) {
                        // As in the password login, the token is stored before the callback.
                        if (backLoginSmsBean.getCode()==200){
                            // Any non-200 reply skips this save, so an earlier token stays in
                            // SpUtil untouched.
                            SpUtil.saveLoginDataToken(backLoginSmsBean.getToken());
                            callBack.onSuccessful(backLoginSmsBean);
                        }else {
                            callBack.onFaild(backLoginSmsBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stream failures also leave the stored token alone; getMessage() may be
                        // null, so onFaild can receive null.
                        callBack.onFaild(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
