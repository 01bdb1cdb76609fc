/*
 * Fetches the list of exam orders, either unfiltered or for one status string, and sends
 * SpUtil.getLoginDataToken() with both requests. Each call builds its own Retrofit client, runs on
 * an io thread, and reports on the Android main thread through OnHttpCallBack. Both methods return
 * BackExamOrdersListBean and treat only code 200 as success. The class has no fields, so the two
 * methods can be mixed freely.
 */
package com.example.yiqiexa.model.mine;

import com.example.yiqiexa.bean.mine.BackExamOrdersListBean;
import com.example.yiqiexa.contract.mine.ExamOrdersListContract;
import com.example.yiqiexa.network.APIInterface;
import com.example.yiqiexa.network.OnHttpCallBack;
import com.example.yiqiexa.network.RetrofitUtils;
import com.example.yiqiexa.view.utils.SpUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Has no state. Each method creates a fresh client and Observer.
 */
public class ExamOrdersListModel implements ExamOrdersListContract.IExamOrdersListModel{

    /**
     * Sends only the token. Both this method and getExamOrdersLists reach the callback as the same
     * BackExamOrdersListBean type.
     */
    @Override
    public void getExamOrdersList(OnHttpCallBack<BackExamOrdersListBean> callBack) {
        RetrofitUtils.newInstence("https://api.backend.example")
                .create(APIInterface.class).getExamOrdersList(SpUtil.getLoginDataToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BackExamOrdersListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BackExamOrdersListBean backExamOrdersListBean) {
                        // Code 200 passes the whole list to onSuccessful. Any other code, for
                        // example 401, passes getMsg() to onFaild.
                        if(backExamOrdersListBean.getCode() == 200){
                            callBack.onSuccessful(backExamOrdersListBean);
                        }else {
                            callBack.onFaild(backExamOrdersListBean.getMsg());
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
     * status is forwarded to getExamOrdersLists unchanged, with no check for null or empty values.
     */
    @Override
    public void getExamOrdersLists(String status, OnHttpCallBack<BackExamOrdersListBean> callBack) {
        RetrofitUtils.newInstence("https://api.backend.example")
                .create(APIInterface.class).getExamOrdersLists(SpUtil.getLoginDataToken(),status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BackExamOrdersListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BackExamOrdersListBean backExamOrdersListBean) {
                        // The same 200 rule as the unfiltered call applies to the filtered result.
                        if(backExamOrdersListBean.getCode() == 200){
                            callBack.onSuccessful(backExamOrdersListBean);
                        }else {
                            callBack.onFaild(backExamOrdersListBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Exceptions are reported through onFaild with getMessage(), which can be
                        // null.
                        callBack.onFaild(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
