/*
 * Checks an exam ticket code and lists exams for an orgId against a remote exam service, reporting
 * each result to an OnHttpCallBack. Both methods send the stored login token, run on the io
 * scheduler and observe on the Android main thread. Each treats code 200 as the only success.
 */
package com.example.yiqiexa.model.main;

import com.example.yiqiexa.bean.main.BackExamListBean;
import com.example.yiqiexa.bean.main.BackExamTicketCheckBean;
import com.example.yiqiexa.contract.main.ExamBaoMingContract;
import com.example.yiqiexa.network.APIInterface;
import com.example.yiqiexa.network.OnHttpCallBack;
import com.example.yiqiexa.network.RetrofitUtils;
import com.example.yiqiexa.view.utils.SpUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ExamBaoMingModel implements ExamBaoMingContract.IExamBaoMingModel {

    /**
     * Same request and handling as getExaChangeCode in ExaChangeCodeModel: the code string goes to
     * getExamTicketCheck unchanged.
     */
    @Override
    public void getExaChangeCode(String code, final OnHttpCallBack<BackExamTicketCheckBean> callBack) {
        APIInterface apiInterface = RetrofitUtils.newInstence("https://exam-service.example").create(APIInterface.class);
        apiInterface.getExamTicketCheck(SpUtil.getLoginDataToken(),code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BackExamTicketCheckBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BackExamTicketCheckBean backExaChangeCodeBean) {
                        if (backExaChangeCodeBean.getCode() == 200) {
                            callBack.onSuccessful(backExaChangeCodeBean);
                        } else {
                            callBack.onFaild(backExaChangeCodeBean.getMsg());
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
     * Only orgId comes from the caller; the third argument to getExamList is always the constant
     * 2, so this method cannot request any other value for it.
     */
    @Override
    public void getExamList(long orgId, final OnHttpCallBack<BackExamListBean> callBack) {
        APIInterface apiInterface = RetrofitUtils.newInstence("https://exam-service.example").create(APIInterface.class);
        apiInterface.getExamList(SpUtil.getLoginDataToken(),orgId,2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BackExamListBean>() {

                    // The subscription handle is ignored, so the request cannot be cancelled from
                    // here.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BackExamListBean backExamListBean) {
                        // A non-200 body, say code 404, is reduced to its msg for onFaild; a 200
                        // body is passed on whole without looking inside it.
                        if (backExamListBean.getCode() == 200) {
                            callBack.onSuccessful(backExamListBean);
                        } else {
                            callBack.onFaild(backExamListBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reached for failures with no parsed body; the callback gets getMessage,
                        // which can be null.
                        callBack.onFaild(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
