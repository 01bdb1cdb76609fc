/*
 * Sends a password change to the server and reports the outcome through the supplied callback.
 * updatePwd passes the login token read from SpUtil along with the old and new password. It runs
 * the request on an RxJava IO thread and delivers the result on the Android main thread. A body
 * code of 200 counts as success; any other code, or a thrown error, goes to onFaild.
 */
package com.example.yiqiexa.model.settings;

import com.example.yiqiexa.bean.settings.BackChangePassBean;
import com.example.yiqiexa.contract.settings.ChangePassContract;
import com.example.yiqiexa.network.APIInterface;
import com.example.yiqiexa.network.OnHttpCallBack;
import com.example.yiqiexa.network.RetrofitUtils;
import com.example.yiqiexa.view.utils.SpUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ChangePassModel implements ChangePassContract.IChangePassModel {


    @Override
    public void updatePwd(String oldPwd, String newPwd, OnHttpCallBack<BackChangePassBean> callBack) {
        RetrofitUtils.newInstence("https://api-server.example").create(APIInterface.class).putUpdatePwd(SpUtil.getLoginDataToken(), oldPwd,newPwd)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BackChangePassBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BackChangePassBean backChangePassBean) {
                // A reply can arrive without a transport error and still carry a non-200 code, so
                // only an exact 200 reaches onSuccessful and the rest pass the server's msg on.
                if (backChangePassBean.getCode() == 200) {
                    callBack.onSuccessful(backChangePassBean);
                } else {
                    callBack.onFaild(backChangePassBean.getMsg());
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
