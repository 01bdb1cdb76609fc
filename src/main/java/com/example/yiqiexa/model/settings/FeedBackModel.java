/*
 * Submits user feedback and uploads a file, each as a single request that reports back through an
 * OnHttpCallBack. Both methods build an APIInterface from RetrofitUtils, subscribe on an IO thread
 * and observe on the Android main thread, so the callbacks can touch views. A response body with
 * code 200 goes to onSuccessful, any other code hands its msg to onFaild, and a thrown error hands
 * its message to onFaild. The two calls share no state, and only the feedback post sends the login
 * token.
 */
package com.example.yiqiexa.model.settings;

import com.example.yiqiexa.bean.BackUploadBean;
import com.example.yiqiexa.bean.settings.BackFeedBackBean;
import com.example.yiqiexa.bean.settings.PostFeedBackBean;
import com.example.yiqiexa.contract.settings.FeedBackContract;
import com.example.yiqiexa.network.APIInterface;
import com.example.yiqiexa.network.OnHttpCallBack;
import com.example.yiqiexa.network.RetrofitUtils;
import com.example.yiqiexa.view.utils.SpUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MultipartBody;

public class FeedBackModel implements FeedBackContract.IFeedBackModel {
    @Override
    public void postFeedBack(PostFeedBackBean postFeedBackBean, OnHttpCallBack<BackFeedBackBean> callBack) {
        // The feedback body is sent as given, together with the token read from SpUtil at the
        // moment of the call.
        RetrofitUtils.newInstence("https://api-server.example").create(APIInterface.class).postBasicFeedback(SpUtil.getLoginDataToken(),postFeedBackBean)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BackFeedBackBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BackFeedBackBean backFeedBackBean) {
                        if (backFeedBackBean.getCode() == 200) {
                            callBack.onSuccessful(backFeedBackBean);
                        } else {
                            callBack.onFaild(backFeedBackBean.getMsg());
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
    public void getUploadFile(MultipartBody.Part multipart, OnHttpCallBack<BackUploadBean> callBack) {
        RetrofitUtils.newInstence("https://api-server.example").create(APIInterface.class).postUpload(multipart)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BackUploadBean>() {
                    // The Disposable is discarded, so nothing here cancels the upload, and the
                    // callback can still fire after the caller has gone away.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BackUploadBean backUploadFileBean) {
                        if (backUploadFileBean.getCode() == 200) {
                            callBack.onSuccessful(backUploadFileBean);
                        } else {
                            callBack.onFaild(backUploadFileBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // getMessage can return null for some exceptions, in which case onFaild
                        // receives null.
                        callBack.onFaild(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
