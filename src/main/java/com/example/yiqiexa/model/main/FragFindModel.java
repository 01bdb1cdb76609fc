/*
 * Fetches teacher lists for the find screen, either filtered by level, name and subject or
 * unfiltered, and hands each reply to an OnHttpCallBack on the main thread after the request runs
 * on the IO scheduler. Both calls send the stored login token and treat a body code of 200 as
 * success. On failure they pass on msg or the error's message. They share no state beyond the host
 * string.
 */
package com.example.yiqiexa.model.main;

import com.example.yiqiexa.bean.main.BackTeaBean;
import com.example.yiqiexa.contract.main.FragFindContract;
import com.example.yiqiexa.network.APIInterface;
import com.example.yiqiexa.network.OnHttpCallBack;
import com.example.yiqiexa.network.RetrofitUtils;
import com.example.yiqiexa.view.utils.SpUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class FragFindModel implements FragFindContract.IFragFindModel {
    /**
     * Another copy of the host string, kept apart from the ones in the other models.
     */
    private static final String BASE_URL2 = "https://api.service.example";
    @Override
    public void getTeaList(String level, String name, String subject, final OnHttpCallBack<BackTeaBean> callBack) {
        APIInterface apiInterface = RetrofitUtils.newInstence(BASE_URL2).create(APIInterface.class);
        // level, name and subject go out as given and in that order; nothing here turns a null or
        // empty filter into the unfiltered request, which is the separate getTeaLists path.
        apiInterface.getTeaList(SpUtil.getLoginDataToken(), level, name, subject)
                .subscribeOn(Schedulers.io())//被观察者执行在IO线程
                .observeOn(AndroidSchedulers.mainThread())//观察者执行在主线程
                .subscribe(new Observer<BackTeaBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BackTeaBean backTeaBean) {
                        // Code 200 gives the presenter the whole BackTeaBean; any other code gives
                        // only msg.
                        if (backTeaBean.getCode() == 200) {
                            callBack.onSuccessful(backTeaBean);//把数据传递给presenter
                        } else {
                            callBack.onFaild(backTeaBean.getMsg());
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
    public void getTeaLists(final OnHttpCallBack<BackTeaBean> callBack) {
        APIInterface apiInterface = RetrofitUtils.newInstence(BASE_URL2).create(APIInterface.class);
        // Only the token is sent, and the reply uses the same BackTeaBean type as the filtered
        // request, so one presenter handler can take either result.
        apiInterface.getTeaLists(SpUtil.getLoginDataToken())
                .subscribeOn(Schedulers.io())//被观察者执行在IO线程
                .observeOn(AndroidSchedulers.mainThread())//观察者执行在主线程
                .subscribe(new Observer<BackTeaBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BackTeaBean backTeaBean) {
                        // The same 200 rule applies as in getTeaList, so a failure reaches onFaild
                        // with just msg.
                        if (backTeaBean.getCode() == 200) {
                            callBack.onSuccessful(backTeaBean);//把数据传递给presenter
                        } else {
                            callBack.onFaild(backTeaBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // e.getMessage() may be null and is passed on unchanged.
                        callBack.onFaild(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
