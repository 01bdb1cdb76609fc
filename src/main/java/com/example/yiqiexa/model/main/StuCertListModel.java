/*
 * Requests a BackStuCertListBean for a given studentId and reports the result through an
 * OnHttpCallBack. The request runs on the RxJava io scheduler and the callback fires on the
 * Android main thread. A code of 200 in the parsed response is the only path to onSuccessful.
 */
package com.example.yiqiexa.model.main;

import com.example.yiqiexa.bean.main.BackStuCertListBean;
import com.example.yiqiexa.contract.main.StuCertListContract;
import com.example.yiqiexa.network.APIInterface;
import com.example.yiqiexa.network.OnHttpCallBack;
import com.example.yiqiexa.network.RetrofitUtils;
import com.example.yiqiexa.view.utils.SpUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class StuCertListModel implements StuCertListContract.IStuCertListModel {
    @Override
    public void getStuCertList(long studentId, OnHttpCallBack<BackStuCertListBean> callBack) {
        // The service method called here is getCertList, and studentId is forwarded as a long
        // without any range check.
        RetrofitUtils
                .newInstence("https://api.exam-service.example")
                .create(APIInterface.class)
                .getCertList(SpUtil.getLoginDataToken(),studentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BackStuCertListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BackStuCertListBean backStuCertListBean) {
                        if (backStuCertListBean.getCode() == 200)
                            callBack.onSuccessful(backStuCertListBean);
                        else
                            callBack.onFaild(backStuCertListBean.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parse errors skip the code check entirely; the throwable's
                        // message, which may be null, becomes the failure text.
                        callBack.onFaild(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
