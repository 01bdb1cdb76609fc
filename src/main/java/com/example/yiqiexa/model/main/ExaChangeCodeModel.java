/*
 * Checks an exam ticket code, fetches exam details and the detail-time data for an orgId,
 * subjectId and grade, and posts a ticket request, all against a remote exam service. Each method
 * creates a Retrofit APIInterface and sends the login token from SpUtil with its arguments. It
 * subscribes on the io scheduler and observes on the Android main thread. A body with code 200 is
 * passed whole to onSuccessful, while other codes and thrown errors become a single message string
 * for onFaild. No state is held between calls.
 */
package com.example.yiqiexa.model.main;

import com.example.yiqiexa.bean.main.BackExamBaoMingDetailBean;
import com.example.yiqiexa.bean.main.BackExamTicketBaoMingBean;
import com.example.yiqiexa.bean.main.BackExamTicketCheckBean;
import com.example.yiqiexa.bean.main.PostExamTicketBaoMingBean;
import com.example.yiqiexa.bean.main.exam.ExamDetailTimeBean;
import com.example.yiqiexa.contract.main.ExaChangeCodeContract;
import com.example.yiqiexa.network.APIInterface;
import com.example.yiqiexa.network.OnHttpCallBack;
import com.example.yiqiexa.network.RetrofitUtils;
import com.example.yiqiexa.view.utils.SpUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ExaChangeCodeModel implements ExaChangeCodeContract.IExaChangeCodeModel {
    /**
     * The code string is sent to getExamTicketCheck as given; an empty or mistyped code is not
     * checked here, so any rejection reaches onFaild only as a non-200 body or an error.
     */
    @Override
    public void getExaChangeCode(String code, final OnHttpCallBack<BackExamTicketCheckBean> callBack) {
        APIInterface apiInterface = RetrofitUtils.newInstence("https://exam-service.example").create(APIInterface.class);
        apiInterface.getExamTicketCheck(SpUtil.getLoginDataToken(),code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BackExamTicketCheckBean>() {

                    // The Disposable is not kept, so no request started here can be cancelled
                    // through this model.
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
     * Calls getExamBaoMingDetail, the same endpoint ExamBaoMingDetailModel uses, not
     * getExamDetail; the result type is BackExamBaoMingDetailBean.
     */
    @Override
    public void getExamDetail(long examId, final OnHttpCallBack<BackExamBaoMingDetailBean> callBack) {
        APIInterface apiInterface = RetrofitUtils.newInstence("https://exam-service.example").create(APIInterface.class);
        apiInterface.getExamBaoMingDetail(SpUtil.getLoginDataToken(),examId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BackExamBaoMingDetailBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BackExamBaoMingDetailBean backExamDetailBean) {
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
     * The three numeric ids are turned into decimal strings before sending, so orgId 12, subjectId
     * 7 and grade 3 go out as "12", "7" and "3"; negative values keep their minus sign.
     */
    @Override
    public void getRuleDetail(long orgId,long subjectId,int grade, final OnHttpCallBack<ExamDetailTimeBean> callBack) {
        APIInterface apiInterface = RetrofitUtils.newInstence("https://exam-service.example").create(APIInterface.class);
        apiInterface.getExamDetailTime(SpUtil.getLoginDataToken(), String.valueOf(orgId), String.valueOf(subjectId),String.valueOf(grade))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ExamDetailTimeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ExamDetailTimeBean examDetailTimeBean) {
                        // Only an exact 200 counts; any other value, for instance 401, routes the
                        // body's msg to onFaild and the rest of the body is discarded.
                        if (examDetailTimeBean.getCode() == 200) {
                            callBack.onSuccessful(examDetailTimeBean);
                        } else {
                            callBack.onFaild(examDetailTimeBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // getMessage may be null for some Throwables, so the callback must accept
                        // a null message.
                        callBack.onFaild(e.getMessage());
                    }

                    // Nothing is done on completion; the outcome has already reached the callback
                    // through onNext or onError.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Identical in request and handling to getExamBaoMingTicket in ChoiceQuestionModel: the bean
     * is posted with the token through getExamBaoMingTicketEnd and returned whole on success.
     */
    @Override
    public void getExamBaoMingTicket(PostExamTicketBaoMingBean postExamTicketBaoMingBean, final OnHttpCallBack<BackExamTicketBaoMingBean> httpCallBack) {
        APIInterface apiInterface = RetrofitUtils.newInstence("https://exam-service.example").create(APIInterface.class);
        apiInterface.getExamBaoMingTicketEnd(SpUtil.getLoginDataToken(), postExamTicketBaoMingBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BackExamTicketBaoMingBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BackExamTicketBaoMingBean backExamTicketBaoMingBean) {
                        if (backExamTicketBaoMingBean.getCode() == 200) {
                            httpCallBack.onSuccessful(backExamTicketBaoMingBean);
                        } else {
                            httpCallBack.onFaild(backExamTicketBaoMingBean.getMsg());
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
}
