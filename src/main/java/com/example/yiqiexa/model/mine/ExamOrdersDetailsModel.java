/*
 * Loads or deletes one exam order by its numeric id, and sends SpUtil.getLoginDataToken() with
 * each call. Both methods build a new Retrofit client, run the request on an io thread, and report
 * on the Android main thread. Both decode the response as BackExamOrderDetailBean, and both report
 * onSuccessful only for code 200. The class keeps no state, so a delete can follow a detail
 * request without anything being reset.
 */
package com.example.yiqiexa.model.mine;

import com.example.yiqiexa.bean.mine.BackExamOrderDetailBean;
import com.example.yiqiexa.contract.mine.ExamOrdersDetailsContract;
import com.example.yiqiexa.network.APIInterface;
import com.example.yiqiexa.network.OnHttpCallBack;
import com.example.yiqiexa.network.RetrofitUtils;
import com.example.yiqiexa.view.utils.SpUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Has no fields. Each method creates its own client and Observer.
 */
public class ExamOrdersDetailsModel implements ExamOrdersDetailsContract.IExamOrdersDetailsModel{

    /**
     * id is sent as given, with no range check here. The same id value names the order in both
     * this method and deleteExamOrder.
     */
    @Override
    public void getExamOrdersDetailss(long id, OnHttpCallBack<BackExamOrderDetailBean> callBack) {
        RetrofitUtils.newInstence("https://api.backend.example")
                .create(APIInterface.class).getExamOrdersDetails(SpUtil.getLoginDataToken(),id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BackExamOrderDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BackExamOrderDetailBean backExamOrdersDetailsBean) {
                        // For example, a body with code 200 goes to onSuccessful, while code 404
                        // sends its getMsg() text to onFaild.
                        if(backExamOrdersDetailsBean.getCode() == 200){
                            callBack.onSuccessful(backExamOrdersDetailsBean);
                        }else {
                            callBack.onFaild(backExamOrdersDetailsBean.getMsg());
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

    /**
     * The delete response is read into the same BackExamOrderDetailBean type as the detail
     * request. Callers receive its code and message through the same callback type.
     */
    @Override
    public void deleteExamOrder(long id, OnHttpCallBack<BackExamOrderDetailBean> callBack) {
        RetrofitUtils.newInstence("https://api.backend.example")
                .create(APIInterface.class).deleteExamOrder(SpUtil.getLoginDataToken(),id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BackExamOrderDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BackExamOrderDetailBean backExamOrderDetailBean) {
                        // A delete counts as done only when code is 200. Any other code is
                        // reported through onFaild, even though the request itself completed.
                        if(backExamOrderDetailBean.getCode() == 200){
                            callBack.onSuccessful(backExamOrderDetailBean);
                        }else {
                            callBack.onFaild(backExamOrderDetailBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Request errors come here instead of onNext. Throwable.getMessage() can
                        // be null.
                        callBack.onFaild(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
