/*
 * Queries file lists from the remote API in several filter combinations, searches them by title,
 * lists collected files, and adds or removes collect entries. Every method builds the APIInterface
 * service through RetrofitUtils and passes the value from SpUtil.getLoginDataToken() first. Each
 * runs on the io scheduler and reports on the Android main thread through the supplied
 * OnHttpCallBack. The four getStuFileList overloads differ only in which of subjectId and grade
 * they add, and they, like both getCollectFileList overloads, append the constant 1 as the last
 * argument. No fields are kept, so calls may overlap and their callbacks can arrive in any order.
 */
package com.example.yiqiexa.model.main;

import com.example.yiqiexa.bean.main.BackFileCollectBean;
import com.example.yiqiexa.bean.main.BackFileDeleteCollectBean;
import com.example.yiqiexa.bean.main.BackFileListBean;
import com.example.yiqiexa.bean.main.DeleteFileCollectBean;
import com.example.yiqiexa.bean.main.PostFileCollectBean;
import com.example.yiqiexa.contract.main.StuFileListContract;
import com.example.yiqiexa.network.APIInterface;
import com.example.yiqiexa.network.OnHttpCallBack;
import com.example.yiqiexa.network.RetrofitUtils;
import com.example.yiqiexa.view.utils.SpUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class StuFileListModel implements StuFileListContract.IStuFileListModel {
    /**
     * This is the base query, with only typeId and orgId; both Strings are forwarded without
     * checks, so null or empty values reach the service call unchanged.
     */
    @Override
    public void getStuFileList(String typeId, String orgId, OnHttpCallBack<BackFileListBean> callBack) {
        // The trailing 1 is fixed in code, so callers of this overload cannot choose a different
        // value for that parameter.
        RetrofitUtils
                .newInstence("https://api.exam-service.example")
                .create(APIInterface.class)
                .getStuFileList(SpUtil.getLoginDataToken(),typeId,orgId,1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BackFileListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BackFileListBean backFileListBean) {
                        // Only the code is checked, so a response with code 200 and an empty list
                        // is still reported as success.
                        if (backFileListBean.getCode() == 200)
                            callBack.onSuccessful(backFileListBean);
                        else
                            callBack.onFaild(backFileListBean.getMsg());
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
     * Adds subjectId as a String between orgId and the fixed 1; Java picks this overload when the
     * third argument is a String rather than an int.
     */
    @Override
    public void getStuFileList(String typeId, String orgId, String subjectId, OnHttpCallBack<BackFileListBean> callBack) {
        // RetrofitUtils.newInstence and create are called on every invocation instead of keeping
        // the service in a field.
        RetrofitUtils
                .newInstence("https://api.exam-service.example")
                .create(APIInterface.class)
                .getStuFileList(SpUtil.getLoginDataToken(),typeId,orgId,subjectId,1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BackFileListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BackFileListBean backFileListBean) {
                        if (backFileListBean.getCode() == 200)
                            callBack.onSuccessful(backFileListBean);
                        else
                            callBack.onFaild(backFileListBean.getMsg());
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
     * Adds grade as an int; a call like getStuFileList("3", "7", 2, cb) resolves here, while
     * passing "2" would select the subjectId overload instead.
     */
    @Override
    public void getStuFileList(String typeId, String orgId, int grade, OnHttpCallBack<BackFileListBean> callBack) {
        RetrofitUtils
                .newInstence("https://api.exam-service.example")
                .create(APIInterface.class)
                .getStuFileList(SpUtil.getLoginDataToken(),typeId,orgId,grade,1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BackFileListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // Routing is identical for every overload, so the callback cannot tell from
                    // the result which filter combination produced it.
                    @Override
                    public void onNext(BackFileListBean backFileListBean) {
                        if (backFileListBean.getCode() == 200)
                            callBack.onSuccessful(backFileListBean);
                        else
                            callBack.onFaild(backFileListBean.getMsg());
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
     * Combines subjectId and grade, giving the fullest filter; the arguments reach the service in
     * the order typeId, orgId, subjectId, grade, then 1.
     */
    @Override
    public void getStuFileList(String typeId, String orgId, String subjectId, int grade, OnHttpCallBack<BackFileListBean> callBack) {
        RetrofitUtils
                .newInstence("https://api.exam-service.example")
                .create(APIInterface.class)
                .getStuFileList(SpUtil.getLoginDataToken(),typeId,orgId,subjectId,grade,1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BackFileListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BackFileListBean backFileListBean) {
                        if (backFileListBean.getCode() == 200)
                            callBack.onSuccessful(backFileListBean);
                        else
                            callBack.onFaild(backFileListBean.getMsg());
                    }

                    // As in the other overloads, failures before a response is parsed use
                    // e.getMessage(), which may be null.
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
     * userId is supplied by the caller and sent alongside the token value; nothing here derives
     * one from the other.
     */
    @Override
    public void getCollectFileList(String typeId, String userId, OnHttpCallBack<BackFileListBean> callBack) {
        RetrofitUtils
                .newInstence("https://api.exam-service.example")
                .create(APIInterface.class)
                .getCollectFileList(SpUtil.getLoginDataToken(),typeId,userId,1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BackFileListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BackFileListBean backFileListBean) {
                        // Success depends only on code 200, so a collected list with no entries
                        // still counts as success.
                        if (backFileListBean.getCode() == 200)
                            callBack.onSuccessful(backFileListBean);
                        else
                            callBack.onFaild(backFileListBean.getMsg());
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
     * Narrows the collected list by title; a String third argument selects this overload, and
     * title is placed before the fixed 1.
     */
    @Override
    public void getCollectFileList(String typeId, String userId, String title, OnHttpCallBack<BackFileListBean> callBack) {
        RetrofitUtils
                .newInstence("https://api.exam-service.example")
                .create(APIInterface.class)
                .getCollectFileList(SpUtil.getLoginDataToken(),typeId,userId,title,1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BackFileListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BackFileListBean backFileListBean) {
                        // A title search that matches nothing but returns code 200 is success, not
                        // failure; the caller must inspect the bean's contents.
                        if (backFileListBean.getCode() == 200)
                            callBack.onSuccessful(backFileListBean);
                        else
                            callBack.onFaild(backFileListBean.getMsg());
                    }

                    // Errors from the title-filtered collected list arrive as onFaild with the
                    // throwable's message.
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
     * Searches by title and typeId in that order; title comes first here, unlike in the other list
     * methods, and no constant 1 is appended.
     */
    @Override
    public void getStuFileListTitle(String title, String typeId, OnHttpCallBack<BackFileListBean> callBack) {
        RetrofitUtils
                .newInstence("https://api.exam-service.example")
                .create(APIInterface.class)
                .getStuFileListTitle(SpUtil.getLoginDataToken(),title,typeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BackFileListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BackFileListBean backFileListBean) {
                        // The title search uses the same BackFileListBean type and the same code
                        // 200 rule as the filtered lists.
                        if (backFileListBean.getCode() == 200)
                            callBack.onSuccessful(backFileListBean);
                        else
                            callBack.onFaild(backFileListBean.getMsg());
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
     * Same request and routing as StuFileDetailModel.postFileCollect; the bean is forwarded
     * untouched, and code 200 alone means success.
     */
    @Override
    public void postFileCollect(PostFileCollectBean postFileCollectBean, OnHttpCallBack<BackFileCollectBean> callBack) {
        RetrofitUtils
                .newInstence("https://api.exam-service.example")
                .create(APIInterface.class)
                .postFileCollect(SpUtil.getLoginDataToken(),postFileCollectBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BackFileCollectBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BackFileCollectBean backFileCollectBean) {
                        // A rejected collect, for example code 500 with msg "fail", reaches the
                        // caller as onFaild("fail").
                        if (backFileCollectBean.getCode() == 200)
                            callBack.onSuccessful(backFileCollectBean);
                        else
                            callBack.onFaild(backFileCollectBean.getMsg());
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
     * Removes a collect entry using the caller-built DeleteFileCollectBean and matches
     * StuFileDetailModel.deleteFileCollect call for call.
     */
    @Override
    public void deleteFileCollect(DeleteFileCollectBean deleteFileCollectBean, OnHttpCallBack<BackFileDeleteCollectBean> callBack) {
        RetrofitUtils
                .newInstence("https://api.exam-service.example")
                .create(APIInterface.class)
                .deleteFileCollect(SpUtil.getLoginDataToken(),deleteFileCollectBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BackFileDeleteCollectBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // Code 200 confirms the delete; any other code hands its msg to onFaild, and
                    // no success callback fires.
                    @Override
                    public void onNext(BackFileDeleteCollectBean backFileDeleteCollectBean) {
                        if (backFileDeleteCollectBean.getCode() == 200)
                            callBack.onSuccessful(backFileDeleteCollectBean);
                        else
                            callBack.onFaild(backFileDeleteCollectBean.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport failures bypass the code check, and the message given to
                        // onFaild may be null.
                        callBack.onFaild(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
