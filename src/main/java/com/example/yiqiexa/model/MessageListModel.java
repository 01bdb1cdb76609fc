/*
 * Calls the exam service's REST API and reports each result to an OnHttpCallBack. There are three
 * calls: a paged message list, a read request for one message id, and a clean request that carries
 * only the token. Each call builds a new API client for the same base URL and sends the login
 * token stored in SpUtil. The network work runs on the RxJava io scheduler, and results come back
 * on the Android main thread. A response goes to onSuccessful only when its code field is 200; any
 * other code goes to onFaild with the body's msg, and thrown errors go to onFaild with the
 * exception message.
 */
package com.example.yiqiexa.model;

import com.example.yiqiexa.bean.BackMessageListBean;
import com.example.yiqiexa.bean.MessageReadBean;
import com.example.yiqiexa.contract.MessageListContract;
import com.example.yiqiexa.network.APIInterface;
import com.example.yiqiexa.network.OnHttpCallBack;
import com.example.yiqiexa.network.RetrofitUtils;
import com.example.yiqiexa.view.utils.SpUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MessageListModel implements MessageListContract.IMessageListModel {
    @Override
    public void getMessageList(int currPage, int pageSize, OnHttpCallBack<BackMessageListBean> onHttpCallBack) {
        // The token and the student's user id are read from SpUtil at call time, so a later login
        // change affects the next request. currPage and pageSize are passed through unchanged.
        RetrofitUtils.newInstence("https://exam-service.example").create(APIInterface.class).getMessageList(SpUtil.getLoginDataToken(), SpUtil.getStuInfo().getUserId(), currPage, pageSize
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BackMessageListBean>() {
                    // The Disposable is not kept, so this subscription stays active until a
                    // response or an error ends it.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BackMessageListBean backMessageListBean) {
                        // Success depends on the body's code and not only on the call completing.
                        // For example, a body with code 500 goes to onFaild with its msg text.
                        if (backMessageListBean.getCode() == 200) {
                            onHttpCallBack.onSuccessful(backMessageListBean);
                        } else {
                            onHttpCallBack.onFaild(backMessageListBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error thrown before a body arrives, including a parsing error, ends
                        // up here. Throwable.getMessage can be null, so onFaild may receive null.
                        onHttpCallBack.onFaild(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void putMessageRead(int id, OnHttpCallBack<MessageReadBean> onHttpCallBack) {
        // Only the token and the message id are sent; unlike getMessageList, no user id is
        // included.
        RetrofitUtils.newInstence("https://exam-service.example").create(APIInterface.class).putMessageRead(SpUtil.getLoginDataToken(), id
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MessageReadBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(MessageReadBean messageReadBean) {
                        // Same rule as the list call: only code 200 counts as success, and any
                        // other code passes the server's msg to onFaild.
                        if (messageReadBean.getCode() == 200) {
                            onHttpCallBack.onSuccessful(messageReadBean);
                        } else {
                            onHttpCallBack.onFaild(messageReadBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        onHttpCallBack.onFaild(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void putMessageClean(OnHttpCallBack<MessageReadBean> onHttpCallBack) {
        // The token is the only argument, so no id or page chooses what the request acts on.
        RetrofitUtils.newInstence("https://exam-service.example").create(APIInterface.class).putMessageClean(SpUtil.getLoginDataToken()
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MessageReadBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(MessageReadBean messageReadBean) {
                        if (messageReadBean.getCode() == 200) {
                            onHttpCallBack.onSuccessful(messageReadBean);
                        } else {
                            onHttpCallBack.onFaild(messageReadBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Error handling matches the other two calls, so a null exception message
                        // is passed on unchanged.
                        onHttpCallBack.onFaild(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
