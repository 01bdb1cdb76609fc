/*
 * Loads one exam's detail, its detail-time data, basic-guide data in two variants and a
 * BackUserSigBean from a remote exam service, passing each result to an OnHttpCallBack. Every
 * method builds a fresh Retrofit APIInterface and adds the login token read from SpUtil. It runs
 * the request on the RxJava io scheduler and observes on the Android main thread. A body with code
 * 200 goes whole to onSuccessful; other codes send the body's msg, and thrown errors send the
 * Throwable's message, to onFaild. The class keeps no fields, so calls need no particular order.
 */
package com.example.yiqiexa.model.main;

import com.example.yiqiexa.bean.main.BackBasicGuideBean;
import com.example.yiqiexa.bean.main.BackExamDetailBean;
import com.example.yiqiexa.bean.main.BackUserSigBean;
import com.example.yiqiexa.bean.main.exam.ExamDetailTimeBean;
import com.example.yiqiexa.contract.main.ExamDetailContract;
import com.example.yiqiexa.network.APIInterface;
import com.example.yiqiexa.network.OnHttpCallBack;
import com.example.yiqiexa.network.RetrofitUtils;
import com.example.yiqiexa.view.utils.SpUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ExamDetailModel implements ExamDetailContract.IExamDetailModel {
    /**
     * Calls getExamDetail and yields a BackExamDetailBean. This is a different endpoint and type
     * from getExamDetail in ExaChangeCodeModel, which uses getExamBaoMingDetail.
     */
    @Override
    public void getExamDetail(long examId, final OnHttpCallBack<BackExamDetailBean> callBack) {
        APIInterface apiInterface = RetrofitUtils.newInstence("https://exam-service.example").create(APIInterface.class);
        // The token is read when the call starts; after the io scheduler performs the request,
        // observeOn makes every callback run on the main thread.
        apiInterface.getExamDetail(SpUtil.getLoginDataToken(),examId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BackExamDetailBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BackExamDetailBean backExamDetailBean) {
                        // Code 200 is the only success; any other value, for example 403, forwards
                        // getMsg to onFaild and drops the rest of the body.
                        if (backExamDetailBean.getCode() == 200) {
                            callBack.onSuccessful(backExamDetailBean);
                        } else {
                            callBack.onFaild(backExamDetailBean.getMsg());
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
     * Same as getRuleDetail in ExaChangeCodeModel: the numeric ids become decimal strings, so
     * orgId 12, subjectId 7 and grade 3 are sent as "12", "7" and "3".
     */
    @Override
    public void getRuleDetail(long orgId,long subjectId,int grade, final OnHttpCallBack<ExamDetailTimeBean> callBack) {
        APIInterface apiInterface = RetrofitUtils.newInstence("https://exam-service.example").create(APIInterface.class);
        apiInterface.getExamDetailTime(SpUtil.getLoginDataToken(), String.valueOf(orgId),String.valueOf(subjectId),String.valueOf(grade))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ExamDetailTimeBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ExamDetailTimeBean examDetailTimeBean) {
                        if (examDetailTimeBean.getCode() == 200) {
                            callBack.onSuccessful(examDetailTimeBean);
                        } else {
                            callBack.onFaild(examDetailTimeBean.getMsg());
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
     * The parameters arrive as typeId, subjectId, orgId, but getBasicGuide4 takes orgId,
     * subjectId, typeId, so the call reverses them; keep this mapping when editing either
     * signature.
     */
    @Override
    public void getExamBasicGuide(int typeId,String subjectId,String orgId, final OnHttpCallBack<BackBasicGuideBean> callBack) {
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

    /**
     * Calls getBasicGuide5, whose argument order of typeId then orgId matches this method's own,
     * unlike the getBasicGuide4 call above.
     */
    @Override
    public void getExamBasicGuide(int typeId,String orgId, final OnHttpCallBack<BackBasicGuideBean> callBack) {
        APIInterface apiInterface = RetrofitUtils.newInstence("https://exam-service.example").create(APIInterface.class);
        apiInterface.getBasicGuide5(SpUtil.getLoginDataToken(),typeId,orgId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BackBasicGuideBean>() {

                    // The Disposable is not kept, so this model offers no way to cancel the
                    // request.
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

    /**
     * Takes no input beyond the stored token; the BackUserSigBean is passed on unchanged when its
     * code is 200.
     */
    @Override
    public void getUserSig(final OnHttpCallBack<BackUserSigBean> callBack) {
        APIInterface apiInterface = RetrofitUtils.newInstence("https://exam-service.example").create(APIInterface.class);
        apiInterface.getUserSig(SpUtil.getLoginDataToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BackUserSigBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BackUserSigBean backUserSigBean) {
                        if (backUserSigBean.getCode() == 200) {
                            callBack.onSuccessful(backUserSigBean);
                        } else {
                            callBack.onFaild(backUserSigBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport and conversion failures land here; getMessage can be null, so
                        // onFaild must handle a null message.
                        callBack.onFaild(e.getMessage());
                    }

                    // onComplete does nothing, since the result has already been delivered through
                    // onNext or onError.
                    @Override
                    public void onComplete() {

                    }
                });
    }
}
