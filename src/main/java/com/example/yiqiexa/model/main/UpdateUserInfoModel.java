/*
 * Sends five independent network requests for the user-info screen, each built the same way: a new
 * Retrofit client from RetrofitUtils.newInstence, an APIInterface proxy, and an Observable that
 * runs on the io scheduler and is observed on the Android main thread. Each method returns at
 * once, and its OnHttpCallBack fires later on the main thread: onSuccessful when the response
 * body's getCode() is 200, and onFaild with a message otherwise. Three calls send the value of
 * SpUtil.getLoginDataToken(); getUploadFile and getPcdBean send none. The class holds no state, so
 * the methods can be called in any order.
 */
package com.example.yiqiexa.model.main;

import com.example.yiqiexa.bean.BackCommonPcdBean;
import com.example.yiqiexa.bean.BackUploadBean;
import com.example.yiqiexa.bean.main.BackOrgList;
import com.example.yiqiexa.bean.main.BackStudentCampusBean;
import com.example.yiqiexa.bean.main.BackUpdateUserInfoBean;
import com.example.yiqiexa.bean.main.PutUpdateUserInfoBean;
import com.example.yiqiexa.contract.main.UpdateUserInfoContract;
import com.example.yiqiexa.network.APIInterface;
import com.example.yiqiexa.network.OnHttpCallBack;
import com.example.yiqiexa.network.RetrofitUtils;
import com.example.yiqiexa.view.utils.SpUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MultipartBody;

/**
 * Has no fields, so each call creates its own client, proxy and Observer, and requests running at
 * the same time share nothing from this object.
 */
public class UpdateUserInfoModel implements UpdateUserInfoContract.IUpdateUserInfoModel{

    /**
     * The token is read from SpUtil when this method runs, because the argument is evaluated while
     * the Observable is built. A token that changes after this call therefore has no effect on the
     * request already made.
     */
    @Override
    public void putUpdateUserInfo(PutUpdateUserInfoBean infoBean, OnHttpCallBack<BackUpdateUserInfoBean> callBack) {
        RetrofitUtils.newInstence("https://api.backend.example")
                .create(APIInterface.class).putUpdateUserInfo(SpUtil.getLoginDataToken(), infoBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BackUpdateUserInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BackUpdateUserInfoBean backUpdateUserInfoBean) {
                        // A response that arrives is not yet a success. For example, a body whose
                        // getCode() is 200 goes to onSuccessful, but one with code 500 goes to
                        // onFaild with its getMsg() text, even though the network call itself
                        // finished.
                        if(backUpdateUserInfoBean.getCode() == 200){
                            callBack.onSuccessful(backUpdateUserInfoBean);
                        }else {
                            callBack.onFaild(backUpdateUserInfoBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors raised by the request or by reading its response come here
                        // instead of onNext. Throwable.getMessage() can return null for exceptions
                        // created without a message, so onFaild may receive null.
                        callBack.onFaild(e.getMessage());
                    }

                    // No callback is made here. If the Observable completes without emitting a
                    // body, callBack is never invoked at all.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the multipart part filePatr exactly as the caller built it. No token from SpUtil is
     * attached to this request.
     */
    @Override
    public void getUploadFile(MultipartBody.Part filePatr, OnHttpCallBack<BackUploadBean> callBack) {
        RetrofitUtils.newInstence("https://api.backend.example")
                .create(APIInterface.class).postUpload(filePatr)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BackUploadBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BackUploadBean backUploadFileBean) {
                        // The same 200 rule applies: the upload result reaches onSuccessful only
                        // when the body carries code 200, and any other code reports getMsg()
                        // through onFaild.
                        if(backUploadFileBean.getCode() == 200){
                            callBack.onSuccessful(backUploadFileBean);
                        }else {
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

    /**
     * Takes no input and sends no token. On code 200 the whole BackCommonPcdBean is passed to the
     * callback.
     */
    @Override
    public void getPcdBean(OnHttpCallBack<BackCommonPcdBean> callBack) {
        RetrofitUtils.newInstence("https://api.backend.example")
                .create(APIInterface.class).getPcdBean()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BackCommonPcdBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BackCommonPcdBean backCommonPcdBean) {
                        if(backCommonPcdBean.getCode() == 200){
                            callBack.onSuccessful(backCommonPcdBean);
                        }else {
                            callBack.onFaild(backCommonPcdBean.getMsg());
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
     * orgNumber is forwarded together with the token, with no check here. A null or empty value is
     * passed to postStuBindCampus unchanged.
     */
    @Override
    public void postStuBindCampus(String orgNumber, OnHttpCallBack<BackStudentCampusBean> callBack) {
        RetrofitUtils.newInstence("https://api.backend.example")
                .create(APIInterface.class).postStuBindCampus(SpUtil.getLoginDataToken(), orgNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BackStudentCampusBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BackStudentCampusBean backStudentCampusBean) {
                        // Only code 200 counts as a bound campus. Any other code sends the
                        // server's getMsg() text to onFaild.
                        if(backStudentCampusBean.getCode() == 200){
                            callBack.onSuccessful(backStudentCampusBean);
                        }else {
                            callBack.onFaild(backStudentCampusBean.getMsg());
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
     * Sends only the token. On code 200 the BackOrgList is handed to the callback exactly as
     * received.
     */
    @Override
    public void getCampusList(OnHttpCallBack<BackOrgList> callBack) {
        RetrofitUtils.newInstence("https://api.backend.example")
                .create(APIInterface.class).getCampusList(SpUtil.getLoginDataToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BackOrgList>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BackOrgList backOrgList) {
                        if(backOrgList.getCode() == 200){
                            callBack.onSuccessful(backOrgList);
                        }else {
                            callBack.onFaild(backOrgList.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are reported through the same onFaild channel as a non-200
                        // code, so the callback cannot tell a server message from an exception
                        // message.
                        callBack.onFaild(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
