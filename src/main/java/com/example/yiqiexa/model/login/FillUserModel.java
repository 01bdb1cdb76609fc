/*
 * Serves the registration form with three requests, none of which sends a stored token.
 * postRigister sends the user's details and, on a 200 reply, saves the returned token through
 * SpUtil before reporting success. getUploadFile posts one multipart part, and getPcdBean fetches
 * a BackCommonPcdBean without arguments. The class keeps no state, so values from an upload or the
 * pcd list reach postRigister only through the bean the caller fills.
 */
package com.example.yiqiexa.model.login;

import com.example.yiqiexa.bean.BackCommonPcdBean;
import com.example.yiqiexa.bean.BackUploadBean;
import com.example.yiqiexa.bean.login.BackRigisterBean;
import com.example.yiqiexa.bean.login.PostRigisterBean;
import com.example.yiqiexa.contract.login.FillUserContract;
import com.example.yiqiexa.network.APIInterface;
import com.example.yiqiexa.network.OnHttpCallBack;
import com.example.yiqiexa.network.RetrofitUtils;
import com.example.yiqiexa.view.utils.SpUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MultipartBody;

public class FillUserModel implements FillUserContract.IFillUserModel {

    @Override
    public void postRigister(PostRigisterBean postRigisterBean, OnHttpCallBack<BackRigisterBean> callBack) {
        APIInterface apii = RetrofitUtils.newInstence("https://api.exam-service.example").create(APIInterface.class);
        // The bean is copied field by field into a fresh PostRigisterBean, and that copy is what
        // gets sent. Only the seventeen values read here carry over, and the getters must stay in
        // the order the constructor takes its parameters. Reassigning the parameter leaves the
        // caller's own object untouched.
        postRigisterBean = new PostRigisterBean(
                postRigisterBean.getBirthDate(),
                postRigisterBean.getCardNumber(),
                postRigisterBean.getCardType(),
                postRigisterBean.getCountry(),
                postRigisterBean.getGender(),
                postRigisterBean.getName(),
                postRigisterBean.getNamePinyin(),
                postRigisterBean.getNation(),
                postRigisterBean.getNickname(),
                postRigisterBean.getPassword(),
                postRigisterBean.getPcdCode(),
                postRigisterBean.getPcdName(),
                postRigisterBean.getPhone(),
                postRigisterBean.getPhoto(),
                postRigisterBean.getRemarks(),
                postRigisterBean.getOrgNumber(),
                postRigisterBean.getStudentNo());
        // Unlike the calls in AddCertModel there is no token argument, since the account is only
        // being created.
        apii.postRigister(postRigisterBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BackRigisterBean>() {

                    @Override
                    public void onError(Throwable e) {
                        // This handler also prints the stack trace before reporting. The message
                        // passed on may be null.
                        e.printStackTrace();
                        callBack.onFaild(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BackRigisterBean backRigisterBean) {
                        // The token is saved before onSuccessful, so whatever the callback starts
                        // already finds it in SpUtil. A non-200 reply leaves any earlier token as
                        // it was.
                        if (backRigisterBean.getCode()==200){
                            SpUtil.saveLoginDataToken(backRigisterBean.getToken());
                            callBack.onSuccessful(backRigisterBean);
                        }else {
                            callBack.onFaild(backRigisterBean.getMsg());
                        }
                    }
                });
    }

    @Override
    public void getUploadFile(MultipartBody.Part multipart, OnHttpCallBack<BackUploadBean> callBack) {
        APIInterface apii = RetrofitUtils.newInstence("https://api.exam-service.example").create(APIInterface.class);
        // The part is sent exactly as built by the caller; file name and media type are fixed
        // before it reaches this method.
        apii.postUpload(multipart)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BackUploadBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BackUploadBean backUploadFileBean) {
                        if (backUploadFileBean.getCode()==200){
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

    @Override
    public void getPcdBean(OnHttpCallBack<BackCommonPcdBean> callBack) {
        APIInterface apii = RetrofitUtils.newInstence("https://api.exam-service.example").create(APIInterface.class);
        // No parameters and no token, so the same list is requested every time; caching, if any,
        // is the caller's job.
        apii.getPcdBean()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BackCommonPcdBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BackCommonPcdBean backCommonPcdBean) {
                        if (backCommonPcdBean.getCode()==200){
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
}
