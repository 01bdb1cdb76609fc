/*
 * Loads one detail record by a long id from the remote API and reports it through an
 * OnHttpCallBack. The call runs on the io scheduler with the value from SpUtil.getLoginDataToken()
 * as the first argument. The callback fires on the Android main thread.
 */
package com.example.yiqiexa.model.main;

import com.example.yiqiexa.bean.main.BackTeaDetailBean;
import com.example.yiqiexa.contract.main.TeaDetailContract;
import com.example.yiqiexa.network.APIInterface;
import com.example.yiqiexa.network.OnHttpCallBack;
import com.example.yiqiexa.network.RetrofitUtils;
import com.example.yiqiexa.view.utils.SpUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class TeaDetailModel implements TeaDetailContract.ITeaDetailModel {
    @Override
    public void getTeaDetail(long id, OnHttpCallBack<BackTeaDetailBean> callBack) {
        RetrofitUtils
                .newInstence("https://api.exam-service.example")
                .create(APIInterface.class)
                .getTeaDetail(SpUtil.getLoginDataToken(),id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BackTeaDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BackTeaDetailBean backTeaBean) {
                        // Only a code of exactly 200 leads to onSuccessful with the whole bean;
                        // for example, code 403 with msg "denied" becomes onFaild("denied").
                        if (backTeaBean.getCode() == 200)
                            callBack.onSuccessful(backTeaBean);
                        else
                            callBack.onFaild(backTeaBean.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors skip the code check, and e.getMessage() may be null.
                        callBack.onFaild(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
