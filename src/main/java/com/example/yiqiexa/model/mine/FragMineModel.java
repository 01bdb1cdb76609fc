/*
 * Loads student information for a numeric id, and sends SpUtil.getLoginDataToken() with the
 * request through APIInterface.getStuInfo. The request runs on an io thread. BackStuInfoBean is
 * delivered on the Android main thread, to onSuccessful for code 200 and to onFaild otherwise.
 */
package com.example.yiqiexa.model.mine;

import com.example.yiqiexa.bean.mine.BackStuInfoBean;
import com.example.yiqiexa.contract.mine.FragMineContract;
import com.example.yiqiexa.network.APIInterface;
import com.example.yiqiexa.network.OnHttpCallBack;
import com.example.yiqiexa.network.RetrofitUtils;
import com.example.yiqiexa.view.utils.SpUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Has no fields. Each call builds its own client and Observer.
 */
public class FragMineModel implements FragMineContract.IFragMineModel{

    /**
     * id is passed to getStuInfo unchanged, together with the token read at call time.
     */
    @Override
    public void getFragMine(long id, OnHttpCallBack<BackStuInfoBean> callBack) {
        RetrofitUtils.newInstence("https://api.backend.example")
                .create(APIInterface.class).getStuInfo(SpUtil.getLoginDataToken(),id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BackStuInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BackStuInfoBean backStuInfoBean) {
                        // For example, code 200 hands the bean to onSuccessful, while code 500
                        // sends getMsg() to onFaild.
                        if(backStuInfoBean.getCode() == 200){
                            callBack.onSuccessful(backStuInfoBean);
                        }else {
                            callBack.onFaild(backStuInfoBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Exception messages may be null when they reach onFaild.
                        callBack.onFaild(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
