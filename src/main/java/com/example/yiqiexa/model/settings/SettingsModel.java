/*
 * Handles two settings requests: logging out and checking for an app update. Both send the login
 * token read from SpUtil, run on an RxJava IO thread, and report to the caller's OnHttpCallBack on
 * the Android main thread. A body code of 200 is passed on as success; any other code sends the
 * server msg to onFaild, and a thrown error sends its message there.
 */
package com.example.yiqiexa.model.settings;

import com.example.yiqiexa.bean.main.UpdateBean;
import com.example.yiqiexa.bean.settings.BackLogoutBean;
import com.example.yiqiexa.contract.settings.SettingsContract;
import com.example.yiqiexa.network.APIInterface;
import com.example.yiqiexa.network.OnHttpCallBack;
import com.example.yiqiexa.network.RetrofitUtils;
import com.example.yiqiexa.view.utils.SpUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SettingsModel implements SettingsContract.ISettingsModel {


    @Override
    public void logout(OnHttpCallBack<BackLogoutBean> callBack) {
        // This method does not clear the stored token or any local data; it only reports the
        // server's answer to the callback.
        RetrofitUtils.newInstence("https://api-server.example").create(APIInterface.class).logout(SpUtil.getLoginDataToken())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BackLogoutBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BackLogoutBean backLogoutBean) {
                        if (backLogoutBean.getCode() == 200) {
                            callBack.onSuccessful(backLogoutBean);
                        } else {
                            callBack.onFaild(backLogoutBean.getMsg());
                        }                    }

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
    public void getUpdate(int appType, int clientTypeId, OnHttpCallBack<UpdateBean> callBack) {
        // appType and clientTypeId are forwarded unchanged after the token, with no range check
        // here.
        RetrofitUtils.newInstence("https://api-server.example").create(APIInterface.class).getUpdate(SpUtil.getLoginDataToken(),appType, clientTypeId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UpdateBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UpdateBean updateBean) {
                        // A 200 code passes the whole UpdateBean on; this method reads no field of
                        // it other than code and msg.
                        if (updateBean.getCode() == 200) {
                            callBack.onSuccessful(updateBean);
                        } else {
                            callBack.onFaild(updateBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onFaild(e.getMessage());
                    }

                    // onComplete is left empty because the callback has already been called from
                    // onNext or onError.
                    @Override
                    public void onComplete() {

                    }
                });
    }
}
