/*
 * Requests the question list, posts a ticket request and saves a question against a remote exam
 * service, then reports each outcome to an OnHttpCallBack. Each method builds a Retrofit
 * APIInterface and calls it with the stored login token. The request runs on the RxJava io
 * scheduler and the reply is delivered on the Android main thread. Code 200 goes to onSuccessful,
 * any other code sends the body's msg to onFaild, and a thrown error sends its message to onFaild.
 * The class has no fields, so calls are independent and can overlap.
 */
package com.example.yiqiexa.model.main;

import com.example.yiqiexa.bean.main.BackExamTicketBaoMingBean;
import com.example.yiqiexa.bean.main.BackFileListBean;
import com.example.yiqiexa.bean.main.PostExamTicketBaoMingBean;
import com.example.yiqiexa.bean.main.exam.SaveQuestionBean;
import com.example.yiqiexa.contract.main.ChoiceQuestionContract;
import com.example.yiqiexa.network.APIInterface;
import com.example.yiqiexa.network.OnHttpCallBack;
import com.example.yiqiexa.network.RetrofitUtils;
import com.example.yiqiexa.view.utils.SpUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ChoiceQuestionModel implements ChoiceQuestionContract.IChoiceQuestionModel {

    /**
     * The six filter values go to getQuestionList unchanged and unchecked, so null or empty
     * strings are sent as they are.
     */
    @Override
    public void getQuestionList(final int grade, final String orgId, final String subjectId, final String tag, final int isExam, final OnHttpCallBack<BackFileListBean> httpCallBack) {
        // A new service object is built on every call, and the base address is written out in each
        // method, so changing it means editing every such line.
        APIInterface apiInterface = RetrofitUtils.newInstence("https://exam-service.example").create(APIInterface.class);
        // The token is read at call time, not cached. subscribeOn keeps the network work off the
        // main thread and observeOn brings the callbacks back onto it, so callers may update views
        // from them.
        apiInterface.getQuestionList(SpUtil.getLoginDataToken(), grade, orgId, subjectId, tag, isExam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BackFileListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BackFileListBean backFileListBean) {
                        // Success is decided by the body's code alone: a reply that parsed with
                        // code 500 still reaches onFaild, carrying that body's msg.
                        if (backFileListBean.getCode() == 200) {
                            httpCallBack.onSuccessful(backFileListBean);
                        } else {
                            httpCallBack.onFaild(backFileListBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network failures and bodies that cannot be converted arrive here;
                        // getMessage can be null, so onFaild may receive null.
                        httpCallBack.onFaild(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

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

    /**
     * The SaveQuestionBean is posted as the request body, and the reply is read as the same
     * BackExamTicketBaoMingBean type the ticket call uses.
     */
    @Override
    public void getSaveQuestion(SaveQuestionBean saveQuestionBean, final OnHttpCallBack<BackExamTicketBaoMingBean> httpCallBack) {
        APIInterface apiInterface = RetrofitUtils.newInstence("https://exam-service.example").create(APIInterface.class);
        apiInterface.getSaveQuestion(SpUtil.getLoginDataToken(), saveQuestionBean)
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
