/*
 * Handles the upload side of a live exam: saving exam content, finishing the exam and sending a
 * file as a multipart part, each reported back through an OnHttpCallBack. Each call gets an
 * APIInterface for BASE_URL2, runs on the IO scheduler and answers on the main thread. Success
 * means a body code of 200, and failure carries the body's msg or the error's message. Nothing is
 * kept between calls, so a caller that needs a file uploaded before saving or finishing has to
 * order those calls itself by waiting for each callback.
 */
package com.example.yiqiexa.model.main;

import com.example.yiqiexa.bean.BackUploadBean;
import com.example.yiqiexa.bean.main.BackExamFinishBean;
import com.example.yiqiexa.bean.main.BackExamSaveBean;
import com.example.yiqiexa.bean.main.PostExamFinishBean;
import com.example.yiqiexa.bean.main.PostExamSaveBean;
import com.example.yiqiexa.contract.main.ExamLiveUploadContract;
import com.example.yiqiexa.network.APIInterface;
import com.example.yiqiexa.network.OnHttpCallBack;
import com.example.yiqiexa.network.RetrofitUtils;
import com.example.yiqiexa.view.utils.SpUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MultipartBody;

public class ExamLiveUploadModel implements ExamLiveUploadContract.IExamLiveUploadModel {
    /**
     * A separate copy of the host also written into the three other models shown, so changing it
     * here alone leaves them calling the old host.
     */
    private static final String BASE_URL2="https://api.service.example";
    @Override
    public void getExamLiveUpload(PostExamSaveBean postExamSaveBean, final OnHttpCallBack<BackExamSaveBean> callBack) {
        APIInterface apiInterface= RetrofitUtils.newInstence(BASE_URL2).create(APIInterface.class);
        // The save request carries the login token as read now and postExamSaveBean as given; both
        // are fixed at the moment subscribe is called.
        apiInterface.postExamSave(SpUtil.getLoginDataToken(),postExamSaveBean)
                .subscribeOn(Schedulers.io())//被观察者执行在IO线程
                .observeOn(AndroidSchedulers.mainThread())//观察者执行在主线程
                .subscribe(new Observer<BackExamSaveBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onNext(BackExamSaveBean backExamSaveBean) {
                        // Example: a save reply with code 200 reaches onSuccessful whole, and any
                        // other code, such as 400, reaches onFaild with only its msg.
                        if (backExamSaveBean.getCode() == 200) {
                            callBack.onSuccessful(backExamSaveBean);//把数据传递给presenter
                        } else {
                            callBack.onFaild(backExamSaveBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request lands here rather than in onNext; e.getMessage() may be
                        // null and is forwarded without a replacement text.
                        callBack.onFaild(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void postExamFinish(PostExamFinishBean postExamFinishBean, final OnHttpCallBack<BackExamFinishBean> callBack) {
        APIInterface apiInterface= RetrofitUtils.newInstence(BASE_URL2).create(APIInterface.class);
        // Matches ExamLiveModel.postExamFinish in token, payload and success rule, so both models
        // report a finished exam the same way.
        apiInterface.postExamFinish(SpUtil.getLoginDataToken(),postExamFinishBean)
                .subscribeOn(Schedulers.io())//被观察者执行在IO线程
                .observeOn(AndroidSchedulers.mainThread())//观察者执行在主线程
                .subscribe(new Observer<BackExamFinishBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onNext(BackExamFinishBean bean) {
                        if (bean.getCode() == 200) {
                            callBack.onSuccessful(bean);//把数据传递给presenter
                        } else {
                            callBack.onFaild(bean.getMsg());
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
     * The only call in this model sent without the login token. The multipart part goes out
     * exactly as the caller built it.
     */
    @Override
    public void getUploadFile(MultipartBody.Part multipart, final OnHttpCallBack<BackUploadBean> callBack) {
        APIInterface apiInterface= RetrofitUtils.newInstence(BASE_URL2).create(APIInterface.class);
        // Among all the methods in these four models, this is the only interface call that carries
        // no token argument; the part is the whole request.
        apiInterface.postUpload(multipart)
                .subscribeOn(Schedulers.io())//被观察者执行在IO线程
                .observeOn(AndroidSchedulers.mainThread())//观察者执行在主线程
                .subscribe(new Observer<BackUploadBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BackUploadBean backUploadFileBean) {
                        // Upload replies are judged by the same body code: 200 passes the whole
                        // BackUploadBean on, and anything else passes only its msg.
                        if (backUploadFileBean.getCode() == 200) {
                            callBack.onSuccessful(backUploadFileBean);//把数据传递给presenter
                        } else {
                            callBack.onFaild(backUploadFileBean.getMsg());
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
