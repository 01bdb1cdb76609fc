/*
 * Loads basic-guide data in two forms, one filtered by grade and one without, and reports the
 * result to an OnHttpCallBack. Both methods send the stored login token, run on the io scheduler
 * and deliver on the Android main thread. They pass code 200 bodies to onSuccessful and turn other
 * codes or errors into a message for onFaild.
 */
package com.example.yiqiexa.model.main;

import com.example.yiqiexa.bean.main.BackBasicGuideBean;
import com.example.yiqiexa.contract.main.ExamBasicGuideContract;
import com.example.yiqiexa.network.APIInterface;
import com.example.yiqiexa.network.OnHttpCallBack;
import com.example.yiqiexa.network.RetrofitUtils;
import com.example.yiqiexa.view.utils.SpUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ExamBasicGuideModel implements ExamBasicGuideContract.IExamBasicGuideModel {

    /**
     * Uses getBasicGuide6, the variant that also takes grade; the arguments are passed through in
     * the same order they arrive.
     */
    @Override
    public void getExamBasicGuide1(String orgId, String subjectId, int typeId, int grade, final OnHttpCallBack<BackBasicGuideBean> callBack) {
        APIInterface apiInterface = RetrofitUtils.newInstence("https://exam-service.example").create(APIInterface.class);
        apiInterface.getBasicGuide6(SpUtil.getLoginDataToken(),orgId,subjectId,typeId,grade)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BackBasicGuideBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BackBasicGuideBean backBasicGuideBean) {
                        // Success means code exactly 200; the body is then handed over whole
                        // without its content being checked.
                        if (backBasicGuideBean.getCode() == 200) {
                            callBack.onSuccessful(backBasicGuideBean);
                        } else {
                            callBack.onFaild(backBasicGuideBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures without a parsed body, such as a timeout, arrive here and reach
                        // onFaild as getMessage, possibly null.
                        callBack.onFaild(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Uses getBasicGuide4 with no grade; ExamDetailModel calls the same endpoint, so both receive
     * the same BackBasicGuideBean shape.
     */
    @Override
    public void getExamBasicGuide2(String orgId, String subjectId, int typeId, final OnHttpCallBack<BackBasicGuideBean> callBack) {
        // A new APIInterface is created per call, as in every method here, so nothing carries over
        // between calls.
        APIInterface apiInterface = RetrofitUtils.newInstence("https://exam-service.example").create(APIInterface.class);
        apiInterface.getBasicGuide4(SpUtil.getLoginDataToken(),orgId,subjectId,typeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BackBasicGuideBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BackBasicGuideBean backBasicGuideBean) {
                        if (backBasicGuideBean.getCode() == 200) {
                            callBack.onSuccessful(backBasicGuideBean);
                        } else {
                            callBack.onFaild(backBasicGuideBean.getMsg());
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
