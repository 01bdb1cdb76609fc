/*
 * Sends the live-exam requests (check-in, finish, recount, fetching an exam's data file and
 * fetching the timing rules for an organisation, subject and grade) and turns each reply into
 * exactly one callback. Every method follows the same path: it gets an APIInterface for BASE_URL2
 * from RetrofitUtils and attaches the login token read from SpUtil at that moment. It runs the
 * call on the IO scheduler and delivers the outcome on the Android main thread. The class keeps no
 * mutable state, so its methods can be called in any order and several requests can be in flight
 * at once, each answering only its own callback.
 */
package com.example.yiqiexa.model.main;

import com.example.yiqiexa.bean.main.BackDataExamBean;
import com.example.yiqiexa.bean.main.BackExamCheckInBean;
import com.example.yiqiexa.bean.main.BackExamFinishBean;
import com.example.yiqiexa.bean.main.PostExamCheckInBean;
import com.example.yiqiexa.bean.main.PostExamFinishBean;
import com.example.yiqiexa.bean.main.exam.ExamDetailTimeBean;
import com.example.yiqiexa.contract.main.ExamLiveContract;
import com.example.yiqiexa.network.APIInterface;
import com.example.yiqiexa.network.OnHttpCallBack;
import com.example.yiqiexa.network.RetrofitUtils;
import com.example.yiqiexa.view.utils.SpUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ExamLiveModel implements ExamLiveContract.IExamLiveModel {
    /**
     * FragExaModel, ExamLiveUploadModel and FragFindModel keep their own copies of this host, so
     * pointing these calls at another server means changing every copy.
     */
    private static final String BASE_URL2="https://api.service.example";
    @Override
    public void getExamLive(PostExamCheckInBean postExamCheckInBean, final OnHttpCallBack<BackExamCheckInBean> callBack) {
        // The service proxy is created inside the method on every request rather than held in a
        // field, so BASE_URL2 is the only thing that fixes which host is called.
        APIInterface apiInterface= RetrofitUtils.newInstence(BASE_URL2).create(APIInterface.class);
        // The token is read when the request is built, so a later change to the stored token
        // affects only requests made after it; postExamCheckInBean is handed to the interface as
        // given, with no check here.
        apiInterface.postExamCheckIn(SpUtil.getLoginDataToken(),postExamCheckInBean)
                .subscribeOn(Schedulers.io())//被观察者执行在IO线程
                .observeOn(AndroidSchedulers.mainThread())//观察者执行在主线程
                .subscribe(new Observer<BackExamCheckInBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // The code tested is the field carried in the response body, and 200 is the
                    // single value treated as success.
                    @Override
                    public void onNext(BackExamCheckInBean backExamCheckInBean) {
                        // Example: a reply with code 200 reaches onSuccessful as the whole bean,
                        // while a reply with code 500 reaches onFaild as only its msg string, so
                        // the caller never sees the rest of that bean.
                        if (backExamCheckInBean.getCode() == 200) {
                            callBack.onSuccessful(backExamCheckInBean);//把数据传递给presenter
                        } else {
                            callBack.onFaild(backExamCheckInBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure of the request itself arrives here instead of onNext;
                        // getMessage() can be null, and that null is passed to onFaild unchanged.
                        callBack.onFaild(e.getMessage());
                    }

                    // Nothing happens on completion, because the callback was already told the
                    // result in onNext or onError.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void postExamFinish(PostExamFinishBean postExamFinishBean, final OnHttpCallBack<BackExamFinishBean> callBack) {
        APIInterface apiInterface= RetrofitUtils.newInstence(BASE_URL2).create(APIInterface.class);
        // Same flow as getExamLive but against the finish endpoint;
        // ExamLiveUploadModel.postExamFinish sends this same request with the same token, payload
        // and success rule.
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

    @Override
    public void postExamRecount(PostExamFinishBean postExamFinishBean, final OnHttpCallBack<BackExamFinishBean> callBack) {
        APIInterface apiInterface= RetrofitUtils.newInstence(BASE_URL2).create(APIInterface.class);
        // Takes the same PostExamFinishBean and yields the same BackExamFinishBean type as
        // postExamFinish; only the interface method differs, so the two calls can't be told apart
        // by their payload types.
        apiInterface.postExamRecount(SpUtil.getLoginDataToken(),
                postExamFinishBean)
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

    @Override
    public void getDataExamFile(String examId, final OnHttpCallBack<BackDataExamBean> callBack) {
        APIInterface apiInterface= RetrofitUtils.newInstence(BASE_URL2).create(APIInterface.class);
        // examId is passed to dataExamFIle exactly as the string it arrives as; a null or empty id
        // is not checked here, so whatever the server makes of it comes back through onNext or
        // onError.
        apiInterface.dataExamFIle(SpUtil.getLoginDataToken(),
                examId)
                .subscribeOn(Schedulers.io())//被观察者执行在IO线程
                .observeOn(AndroidSchedulers.mainThread())//观察者执行在主线程
                .subscribe(new Observer<BackDataExamBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BackDataExamBean bean) {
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

    @Override
    public void getExamDetail(String orgId, String subjectId, String grade, final OnHttpCallBack<ExamDetailTimeBean> callBack) {
        APIInterface apiInterface= RetrofitUtils.newInstence(BASE_URL2).create(APIInterface.class);
        // orgId, subjectId and grade are sent as strings in that order; FragExaModel.getRuleDetail
        // reaches this same interface method after turning its numeric arguments into strings with
        // String.valueOf.
        apiInterface.getExamDetailTime(SpUtil.getLoginDataToken(),orgId,subjectId,grade)
                .subscribeOn(Schedulers.io())//被观察者执行在IO线程
                .observeOn(AndroidSchedulers.mainThread())//观察者执行在主线程
                .subscribe(new Observer<ExamDetailTimeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ExamDetailTimeBean bean) {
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

}
