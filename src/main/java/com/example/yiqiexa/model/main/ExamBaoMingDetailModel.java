/*
 * Fetches the detail of one exam by examId and posts a PostExamBaoMingDetailEndBean to
 * getExamBaoMingDetailEnd, passing each result to an OnHttpCallBack. Both methods send the login
 * token, run the call on the io scheduler and report on the Android main thread. Code 200 means
 * success; any other code, or a thrown error, becomes a message for onFaild.
 */
package com.example.yiqiexa.model.main;

import com.example.yiqiexa.bean.main.BackExamBaoMingDetailBean;
import com.example.yiqiexa.bean.main.BackExamBaoMingDetailEndBean;
import com.example.yiqiexa.bean.main.PostExamBaoMingDetailEndBean;
import com.example.yiqiexa.contract.main.ExamBaoMingDetailContract;
import com.example.yiqiexa.network.APIInterface;
import com.example.yiqiexa.network.OnHttpCallBack;
import com.example.yiqiexa.network.RetrofitUtils;
import com.example.yiqiexa.view.utils.SpUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ExamBaoMingDetailModel implements ExamBaoMingDetailContract.IExamBaoMingDetailModel {

    /**
     * examId is sent as a long without any check, so zero or a negative id reaches the server
     * unchanged.
     */
    @Override
    public void getExamBaoMingDetail(long examId, final OnHttpCallBack<BackExamBaoMingDetailBean> httpCallBack) {
        APIInterface apiInterface = RetrofitUtils.newInstence("https://exam-service.example").create(APIInterface.class);
        // The token is fetched from SpUtil at call time, so the request uses whatever login is
        // stored at that moment.
        apiInterface.getExamBaoMingDetail(SpUtil.getLoginDataToken(),examId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BackExamBaoMingDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BackExamBaoMingDetailBean backExamBaoMingDetailBean) {
                        // A body with code 200 is handed over whole. For other codes only getMsg
                        // is passed on, so the caller does not see any other fields of that body.
                        if (backExamBaoMingDetailBean.getCode() == 200) {
                            httpCallBack.onSuccessful(backExamBaoMingDetailBean);
                        } else {
                            httpCallBack.onFaild(backExamBaoMingDetailBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        httpCallBack.onFaild(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The endBean is posted as the request body; the caller fills it, and this method neither
     * reads nor alters it.
     */
    @Override
    public void getExamBaoMingDetailEnd(PostExamBaoMingDetailEndBean endBean, final OnHttpCallBack<BackExamBaoMingDetailEndBean> httpCallBack) {
        APIInterface apiInterface = RetrofitUtils.newInstence("https://exam-service.example").create(APIInterface.class);
        apiInterface.getExamBaoMingDetailEnd(SpUtil.getLoginDataToken(), endBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BackExamBaoMingDetailEndBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BackExamBaoMingDetailEndBean backExamBaoMingDetailEndBean) {
                        if (backExamBaoMingDetailEndBean.getCode() == 200) {
                            httpCallBack.onSuccessful(backExamBaoMingDetailEndBean);
                        } else {
                            httpCallBack.onFaild(backExamBaoMingDetailEndBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures before any body arrives, such as a lost connection, come here
                        // and report only the Throwable's message.
                        httpCallBack.onFaild(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
