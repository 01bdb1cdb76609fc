/*
 * Fetches update information from the remote API and hands the result to a caller-supplied
 * callback. getUpdate builds the service through RetrofitUtils and passes the value from
 * SpUtil.getLoginDataToken() as the first argument. It runs the request on the RxJava io scheduler
 * and delivers the outcome on the Android main thread. The class keeps no state, so each call is
 * independent and returns before the response arrives.
 */
package com.example.yiqiexa.model.main;

import com.example.yiqiexa.bean.main.UpdateBean;
import com.example.yiqiexa.contract.main.MainContract;
import com.example.yiqiexa.network.APIInterface;
import com.example.yiqiexa.network.OnHttpCallBack;
import com.example.yiqiexa.network.RetrofitUtils;
import com.example.yiqiexa.view.utils.SpUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MainModel implements MainContract.IMainModel {
    @Override
    public void getUpdate(int appType, int clientTypeId, OnHttpCallBack<UpdateBean> callBack) {
        RetrofitUtils
                .newInstence("https://api.exam-service.example")
                .create(APIInterface.class)
                .getUpdate(SpUtil.getLoginDataToken(),appType, clientTypeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UpdateBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UpdateBean updateBean) {
                        // Only a code of exactly 200 counts as success; any other value, for
                        // example 500 with msg "busy", goes to onFaild("busy").
                        if (updateBean.getCode()== 200)
                            callBack.onSuccessful(updateBean);
                        else
                            callBack.onFaild(updateBean.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport or parsing failures end here without any code check;
                        // getMessage() can be null, and that null is passed on unchanged.
                        callBack.onFaild(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
