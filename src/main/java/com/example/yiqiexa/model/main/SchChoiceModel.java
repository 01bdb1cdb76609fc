/*
 * Wraps two remote calls: a filtered lookup of organisations and a request that posts a chosen
 * organisation id. Both follow the same pattern: create the APIInterface service through
 * RetrofitUtils and pass the value of SpUtil.getLoginDataToken() first. Each then subscribes on
 * the io scheduler, observes on the Android main thread, and turns the response into either
 * onSuccessful or onFaild on the given callback. Nothing is stored between calls, so the two
 * methods can be called in any order.
 */
package com.example.yiqiexa.model.main;

import com.example.yiqiexa.bean.main.BackOrgList;
import com.example.yiqiexa.bean.main.BackStudentCampusBean;
import com.example.yiqiexa.contract.main.SchChoiceContract;
import com.example.yiqiexa.network.APIInterface;
import com.example.yiqiexa.network.OnHttpCallBack;
import com.example.yiqiexa.network.RetrofitUtils;
import com.example.yiqiexa.view.utils.SpUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SchChoiceModel implements SchChoiceContract.ISchCHoiceModel {
    /**
     * name, orgType and subject are forwarded to getOrgList without checks for null, empty or zero
     * values, so any filtering rules live behind that service method.
     */
    @Override
    public void getOrgList(String name, int orgType, long subject, OnHttpCallBack<BackOrgList> callBack) {
        RetrofitUtils
                .newInstence("https://api.exam-service.example")
                .create(APIInterface.class)
                .getOrgList(SpUtil.getLoginDataToken(),name,orgType,subject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BackOrgList>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BackOrgList backOrgList) {
                        // A response with code 200 is reported as success; any other code, such as
                        // 401, sends the response's msg to onFaild instead.
                        if (backOrgList.getCode()==200)
                            callBack.onSuccessful(backOrgList);
                        else
                            callBack.onFaild(backOrgList.getMsg());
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

    /**
     * Posts orgId alongside the token value; on success the callback receives the response bean
     * itself, so callers read any returned data from it.
     */
    @Override
    public void postStuCampus(long orgId, OnHttpCallBack<BackStudentCampusBean> callBack) {
        RetrofitUtils
                .newInstence("https://api.exam-service.example")
                .create(APIInterface.class)
                .postStuCampus(SpUtil.getLoginDataToken(),orgId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BackStudentCampusBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BackStudentCampusBean backStudentCampusBean) {
                        if (backStudentCampusBean.getCode() == 200){
                            callBack.onSuccessful(backStudentCampusBean);
                        }else {
                            callBack.onFaild(backStudentCampusBean.getMsg());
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
