/*
 * Logs in with a PostLoginPwBean and, on a 200 reply, saves the returned token through SpUtil. The
 * other models read that token for authenticated calls. The request runs on RxJava's io scheduler
 * and reports on the Android main thread.
 */
package com.example.yiqiexa.model.login;

import com.example.yiqiexa.bean.login.BackLoginPwBean;
import com.example.yiqiexa.bean.login.PostLoginPwBean;
import com.example.yiqiexa.contract.login.LoginPwContract;
import com.example.yiqiexa.network.APIInterface;
import com.example.yiqiexa.network.OnHttpCallBack;
import com.example.yiqiexa.network.RetrofitUtils;
import com.example.yiqiexa.view.utils.SpUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class LoginPwModel implements LoginPwContract.ILoginModel {

    @Override
    public void postLoginPw(PostLoginPwBean postLoginPwBean, OnHttpCallBack<BackLoginPwBean> callBack) {
        APIInterface apii = RetrofitUtils.newInstence("https://api.exam-service.example").create(APIInterface.class);
        // No token is sent, since this call is what obtains one.
        apii.postLoginPw(postLoginPwBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BackLoginPwBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BackLoginPwBean backLoginPwBean) {
                        // Only code 200 stores a token; any other code leaves the saved token
                        // unchanged and passes the server's msg to onFaild.
                        if (backLoginPwBean.getCode()==200){
                            // Saved before onSuccessful, so code run from the callback can already
                            // make authenticated requests.
                            SpUtil.saveLoginDataToken(backLoginPwBean.getToken());
                            callBack.onSuccessful(backLoginPwBean);
                        }else {
                            callBack.onFaild(backLoginPwBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request never touches the stored token, and the message given
                        // to onFaild may be null.
                        callBack.onFaild(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
