/*
 * Sends a user-cancel request that carries only the value of SpUtil.getLoginDataToken(). The
 * request runs on an io thread, and the outcome is reported through OnHttpCallBack on the Android
 * main thread.
 */
package com.example.yiqiexa.model.mine;

import com.example.yiqiexa.bean.mine.CancelAccountBean;
import com.example.yiqiexa.contract.mine.CancelAccountContract;
import com.example.yiqiexa.network.APIInterface;
import com.example.yiqiexa.network.OnHttpCallBack;
import com.example.yiqiexa.network.RetrofitUtils;
import com.example.yiqiexa.view.utils.SpUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Has no fields. Each call builds a fresh Retrofit client and Observer.
 */
public class CancelAccountModel implements CancelAccountContract.ICancelAccountModel{

    @Override
    public void postUserCancel(OnHttpCallBack<CancelAccountBean> callBack) {
        // The token is read at call time and is the request's only argument.
        RetrofitUtils.newInstence("https://api.backend.example")
                .create(APIInterface.class).postUserCancel(SpUtil.getLoginDataToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CancelAccountBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CancelAccountBean cancelAccountBean) {
                        // Only code 200 counts as a successful cancel. For example, code 400
                        // passes the body's getMsg() to onFaild.
                        if(cancelAccountBean.getCode() == 200){
                            callBack.onSuccessful(cancelAccountBean);
                        }else {
                            callBack.onFaild(cancelAccountBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Exception messages go to onFaild as well and may be null.
                        callBack.onFaild(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
