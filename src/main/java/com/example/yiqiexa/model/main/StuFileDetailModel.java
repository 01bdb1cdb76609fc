/*
 * Handles one file's detail against the remote API: it loads the file by id, loads related entries
 * by id and typeId, and adds or removes a collect entry using caller-built request beans. All four
 * methods share one shape: a service from RetrofitUtils and the value of
 * SpUtil.getLoginDataToken() as the first argument. The work runs on the io scheduler and results
 * are delivered on the Android main thread. The class keeps no fields, so no call order is
 * enforced; deleteFileCollect can be sent without a prior postFileCollect, and the response code
 * alone decides the outcome.
 */
package com.example.yiqiexa.model.main;

import com.example.yiqiexa.bean.main.BackFileCollectBean;
import com.example.yiqiexa.bean.main.BackFileDeleteCollectBean;
import com.example.yiqiexa.bean.main.BackFileDetailBean;
import com.example.yiqiexa.bean.main.BackFileDetailReLationListBean;
import com.example.yiqiexa.bean.main.DeleteFileCollectBean;
import com.example.yiqiexa.bean.main.PostFileCollectBean;
import com.example.yiqiexa.contract.main.StuFileDetailContract;
import com.example.yiqiexa.network.APIInterface;
import com.example.yiqiexa.network.OnHttpCallBack;
import com.example.yiqiexa.network.RetrofitUtils;
import com.example.yiqiexa.view.utils.SpUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class StuFileDetailModel implements StuFileDetailContract.IStuFileDetailModel {
    /**
     * Loads the detail for one id; the id is an int here, so only values in the int range can be
     * requested through this method.
     */
    @Override
    public void getStuFileDetail(int id, OnHttpCallBack<BackFileDetailBean> callBack) {
        RetrofitUtils
                .newInstence("https://api.exam-service.example")
                .create(APIInterface.class)
                .getStuFileDetail(SpUtil.getLoginDataToken(),id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BackFileDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BackFileDetailBean backFileDetailBean) {
                        // Code 200 forwards the whole detail bean; any other code forwards only
                        // its msg, so the caller gets no bean on failure.
                        if (backFileDetailBean.getCode() == 200)
                            callBack.onSuccessful(backFileDetailBean);
                        else
                            callBack.onFaild(backFileDetailBean.getMsg());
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
     * id and typeId go to getStuFileRelationList unchanged; nothing here ties this call to an
     * earlier getStuFileDetail, so callers pass the matching id themselves.
     */
    @Override
    public void getStuFileRelationList(int id, int typeId, OnHttpCallBack<BackFileDetailReLationListBean> callBack) {
        RetrofitUtils
                .newInstence("https://api.exam-service.example")
                .create(APIInterface.class)
                .getStuFileRelationList(SpUtil.getLoginDataToken(),id,typeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BackFileDetailReLationListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BackFileDetailReLationListBean backFileDetailReLationListBean) {
                        // Related-list results are independent of the detail request; one can
                        // succeed while the other reports onFaild.
                        if (backFileDetailReLationListBean.getCode() == 200)
                            callBack.onSuccessful(backFileDetailReLationListBean);
                        else
                            callBack.onFaild(backFileDetailReLationListBean.getMsg());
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
     * The caller builds PostFileCollectBean; this method hands it to the service as the request
     * object without reading or altering it.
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
                        // A collect attempt that comes back with, for example, code 400 and msg
                        // "exists" arrives as onFaild("exists") rather than as an exception.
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
     * Mirrors postFileCollect, using DeleteFileCollectBean and the deleteFileCollect service
     * method; the success and failure routing is identical.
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

                    @Override
                    public void onNext(BackFileDeleteCollectBean backFileDeleteCollectBean) {
                        if (backFileDeleteCollectBean.getCode() == 200)
                            callBack.onSuccessful(backFileDeleteCollectBean);
                        else
                            callBack.onFaild(backFileDeleteCollectBean.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors such as a dropped connection never reach the code check; only the
                        // throwable's message, which may be null, is passed on.
                        callBack.onFaild(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
