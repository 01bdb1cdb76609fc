/*
 * Provides two independent reads against the same remote API: a list filtered by a status string
 * and a guide lookup by typeId and subjectId. Each method builds a service from RetrofitUtils and
 * adds the value from SpUtil.getLoginDataToken() as the first argument. It moves the request onto
 * the io scheduler and posts the outcome to the Android main thread. Results reach the caller only
 * through the callback: code 200 goes to onSuccessful, and any other code or an error goes to
 * onFaild.
 */
package com.example.yiqiexa.model.main;

import com.example.yiqiexa.bean.main.BackBasicGuideBean;
import com.example.yiqiexa.bean.main.BackStuExamListBean;
import com.example.yiqiexa.contract.main.StuExamListContract;
import com.example.yiqiexa.network.APIInterface;
import com.example.yiqiexa.network.OnHttpCallBack;
import com.example.yiqiexa.network.RetrofitUtils;
import com.example.yiqiexa.view.utils.SpUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class StuExamListModel implements StuExamListContract.IStuExamListModel {
    /**
     * status is a String passed through as is, so a null or empty value reaches getStuExamList
     * unchanged.
     */
    @Override
    public void getStuExamList(String status, OnHttpCallBack<BackStuExamListBean> callBack) {
        RetrofitUtils
                .newInstence("https://api.exam-service.example")
                .create(APIInterface.class)
                .getStuExamList(SpUtil.getLoginDataToken(),status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BackStuExamListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BackStuExamListBean backStuExamListBean) {
                        if (backStuExamListBean.getCode() == 200){
                            callBack.onSuccessful(backStuExamListBean);
                        }else {
                            callBack.onFaild(backStuExamListBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are reported with e.getMessage(), which can be null.
                        callBack.onFaild(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Calls the service method getBasicGuide3; typeId is sent as an int while subjectId stays a
     * String.
     */
    @Override
    public void getExamBasicGuide(int typeId, String subjectId, OnHttpCallBack<BackBasicGuideBean> callBack) {
        RetrofitUtils
                .newInstence("https://api.exam-service.example")
                .create(APIInterface.class)
                .getBasicGuide3(SpUtil.getLoginDataToken(),typeId,subjectId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BackBasicGuideBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BackBasicGuideBean backBasicGuideBean) {
                        // As with the exam list, success requires a code of exactly 200; a reply
                        // carrying code 0 and msg "none" would reach onFaild("none").
                        if (backBasicGuideBean.getCode() == 200){
                            callBack.onSuccessful(backBasicGuideBean);
                        }else {
                            callBack.onFaild(backBasicGuideBean.getMsg());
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
