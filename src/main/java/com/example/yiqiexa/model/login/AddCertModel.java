/*
 * Wraps seven server endpoints behind AddCertContract.IAddCertModel, and every method takes the
 * same path. It gets an APIInterface from RetrofitUtils for the fixed base URL and calls one
 * endpoint with the login token from SpUtil as the first argument. The request runs on RxJava's io
 * scheduler and the result comes back on the Android main thread. A body whose code is 200 goes to
 * callBack.onSuccessful, any other code sends the server's msg to onFaild, and a stream error
 * sends the exception message to onFaild. The class has no fields, so requests share nothing but
 * the stored token, which the login models in this package save on success.
 */
package com.example.yiqiexa.model.login;

import com.example.yiqiexa.bean.login.BackAddCertBean;
import com.example.yiqiexa.bean.login.PostAddCertBean;
import com.example.yiqiexa.bean.main.BackOrgList;
import com.example.yiqiexa.bean.main.BackStuInfo;
import com.example.yiqiexa.bean.main.BackSubjectListBean;
import com.example.yiqiexa.bean.mine.BackDeleteCertBean;
import com.example.yiqiexa.bean.mine.PostChangeCertBean;
import com.example.yiqiexa.contract.login.AddCertContract;
import com.example.yiqiexa.network.APIInterface;
import com.example.yiqiexa.network.OnHttpCallBack;
import com.example.yiqiexa.network.RetrofitUtils;
import com.example.yiqiexa.view.utils.SpUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Stateless, so several requests can be in flight at once without affecting each other inside this
 * class.
 */
public class AddCertModel implements AddCertContract.IAddCertModel {

    @Override
    public void postAddCert(PostAddCertBean postAddCertBean, OnHttpCallBack<BackAddCertBean> callBack) {
        // An APIInterface is requested from RetrofitUtils on every call, and the base URL string
        // is repeated in every method of this file, so changing the host means changing each copy.
        APIInterface apii = RetrofitUtils.newInstence("https://api.exam-service.example").create(APIInterface.class);
        // The token is read at call time, not cached, so a token saved later by a login is picked
        // up by the next request. subscribeOn(io) keeps the network work off the caller's thread,
        // and observeOn(mainThread) lets the callback touch views directly.
        apii.postAddCert(SpUtil.getLoginDataToken(),postAddCertBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BackAddCertBean>() {

                    // The Disposable is not kept, so nothing here can cancel the request once it
                    // has been subscribed.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BackAddCertBean backAddCertBean) {
                        // A reply that parsed correctly can still be a failure: only code 200
                        // counts. For example, a body with code 401 goes to onFaild with its msg
                        // and never reaches onSuccessful.
                        if (backAddCertBean.getCode()==200){
                            callBack.onSuccessful(backAddCertBean);
                        }else {
                            callBack.onFaild(backAddCertBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures signalled by the stream, such as no network, end here.
                        // Throwable.getMessage() may return null, so onFaild can be handed null.
                        callBack.onFaild(e.getMessage());
                    }

                    // Nothing to do on completion, because the single result was already delivered
                    // in onNext.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getSubjectList(int level, OnHttpCallBack<BackSubjectListBean> callBack) {
        APIInterface apii = RetrofitUtils.newInstence("https://api.exam-service.example").create(APIInterface.class);
        // level is passed through unchanged after the token, and the reply is checked the same way
        // as in postAddCert.
        apii.getSubjectList(SpUtil.getLoginDataToken(),level)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BackSubjectListBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BackSubjectListBean backSubjectListBean) {
                        if (backSubjectListBean.getCode()==200){
                            callBack.onSuccessful(backSubjectListBean);
                        }else {
                            callBack.onFaild(backSubjectListBean.getMsg());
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
    public void getSubjectListOrg(String orgId, OnHttpCallBack<BackSubjectListBean> callBack) {
        APIInterface apii = RetrofitUtils.newInstence("https://api.exam-service.example").create(APIInterface.class);
        // The third argument is always 2 here, while getSubjectList takes its level from the
        // caller. Both return BackSubjectListBean, so one callback type serves either list.
        apii.getSubjectListOrg(SpUtil.getLoginDataToken(),orgId,2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BackSubjectListBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BackSubjectListBean backSubjectListBean) {
                        if (backSubjectListBean.getCode()==200){
                            callBack.onSuccessful(backSubjectListBean);
                        }else {
                            callBack.onFaild(backSubjectListBean.getMsg());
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
    public void getStuInfo(OnHttpCallBack<BackStuInfo> callBack) {
        APIInterface apii = RetrofitUtils.newInstence("https://api.exam-service.example").create(APIInterface.class);
        // Needs only the token, so the student returned is whichever one the stored token belongs
        // to on the server side.
        apii.getStuInfo(SpUtil.getLoginDataToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BackStuInfo>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BackStuInfo backStuInfo) {
                        if (backStuInfo.getCode()==200){
                            callBack.onSuccessful(backStuInfo);
                        }else {
                            callBack.onFaild(backStuInfo.getMsg());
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
    public void getOrgList(OnHttpCallBack<BackOrgList> callBack) {
        APIInterface apii = RetrofitUtils.newInstence("https://api.exam-service.example").create(APIInterface.class);
        // The interface method is getOrgLists while the model method is getOrgList; keep that in
        // mind when searching for the endpoint.
        apii.getOrgLists(SpUtil.getLoginDataToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BackOrgList>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BackOrgList backOrgList) {
                        if (backOrgList.getCode()==200){
                            callBack.onSuccessful(backOrgList);
                        }else {
                            callBack.onFaild(backOrgList.getMsg());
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
    public void deleteCert(long certId, OnHttpCallBack<BackDeleteCertBean> callBack) {
        APIInterface apii = RetrofitUtils.newInstence("https://api.exam-service.example").create(APIInterface.class);
        // certId is sent as a long right after the token; the reply type is BackDeleteCertBean but
        // the 200 check is identical.
        apii.deleteCert(SpUtil.getLoginDataToken(),certId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BackDeleteCertBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BackDeleteCertBean backDeleteCertBean) {
                        if (backDeleteCertBean.getCode()==200){
                            callBack.onSuccessful(backDeleteCertBean);
                        }else {
                            callBack.onFaild(backDeleteCertBean.getMsg());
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
    public void postChangeCert(PostChangeCertBean postChangeCertBean, OnHttpCallBack<BackAddCertBean> callBack) {
        APIInterface apii = RetrofitUtils.newInstence("https://api.exam-service.example").create(APIInterface.class);
        // A change goes through changeCert but answers with BackAddCertBean, so adding and
        // changing a certificate share one callback type and one success rule.
        apii.changeCert(SpUtil.getLoginDataToken(),postChangeCertBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BackAddCertBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BackAddCertBean backAddCertBean) {
                        if (backAddCertBean.getCode()==200){
                            callBack.onSuccessful(backAddCertBean);
                        }else {
                            callBack.onFaild(backAddCertBean.getMsg());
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
