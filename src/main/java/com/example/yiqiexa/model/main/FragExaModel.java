/*
 * Supplies the data behind the exam and profile screens: exam details and timing rules, the
 * ongoing exam, subject and campus lists, choosing a campus, student information, notice lists,
 * guide texts and a user signature. Calls share nothing but the host string, so they can be made
 * in any order and may overlap, and each reply goes only to the callback passed with it. Several
 * methods reach related server data in different shapes. getRuleDetail converts numbers to the
 * strings that ExamLiveModel.getExamDetail passes directly. getStuInfo and getFragMine use two
 * overloads of getStuInfo on the interface, and the two getExamBasicGuide overloads call different
 * interface methods.
 */
package com.example.yiqiexa.model.main;

import com.example.yiqiexa.bean.main.BackBasicGuideBean;
import com.example.yiqiexa.bean.main.BackBasicInformListBean;
import com.example.yiqiexa.bean.main.BackExamAgoingBean;
import com.example.yiqiexa.bean.main.BackExamDetailBean;
import com.example.yiqiexa.bean.main.BackOrgList;
import com.example.yiqiexa.bean.main.BackStuInfo;
import com.example.yiqiexa.bean.main.BackStudentCampusBean;
import com.example.yiqiexa.bean.main.BackSubjectListBean;
import com.example.yiqiexa.bean.main.BackUserSigBean;
import com.example.yiqiexa.bean.main.exam.ExamDetailTimeBean;
import com.example.yiqiexa.bean.mine.BackStuInfoBean;
import com.example.yiqiexa.contract.main.FragExaContract;
import com.example.yiqiexa.network.APIInterface;
import com.example.yiqiexa.network.OnHttpCallBack;
import com.example.yiqiexa.network.RetrofitUtils;
import com.example.yiqiexa.view.utils.SpUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Model behind FragExaContract. Each method builds an APIInterface for BASE_URL2 and reads the
 * login token from SpUtil at call time. It runs the request on the IO scheduler and calls callBack
 * on the main thread: onSuccessful when the body's code is 200, onFaild with its msg otherwise, and
 * onFaild with the error's message when the request fails.
 */
public class FragExaModel implements FragExaContract.IFragExaModel {
    /**
     * A separate copy of the host also held by ExamLiveModel, ExamLiveUploadModel and
     * FragFindModel, kept equal by hand.
     */
    private static final String BASE_URL2 = "https://api.service.example";
    @Override
    public void getExamDetail(long examId, final OnHttpCallBack<BackExamDetailBean> callBack) {
        APIInterface apiInterface = RetrofitUtils.newInstence(BASE_URL2).create(APIInterface.class);
        // examId is a long here and goes straight to getExamDetail alongside the token, with no
        // range or zero check.
        apiInterface.getExamDetail(SpUtil.getLoginDataToken(), examId)
                .subscribeOn(Schedulers.io())//被观察者执行在IO线程
                .observeOn(AndroidSchedulers.mainThread())//观察者执行在主线程
                .subscribe(new Observer<BackExamDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BackExamDetailBean backExamDetailBean) {
                        // Example: code 200 hands the whole BackExamDetailBean to the presenter,
                        // while code 404 hands over only its msg, and the detail fields are
                        // dropped.
                        if (backExamDetailBean.getCode() == 200) {
                            callBack.onSuccessful(backExamDetailBean);//把数据传递给presenter
                        } else {
                            callBack.onFaild(backExamDetailBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // e.getMessage() may be null, and onFaild then receives null rather than
                        // any default text.
                        callBack.onFaild(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getUserSig(final OnHttpCallBack<BackUserSigBean> callBack) {
        APIInterface apiInterface = RetrofitUtils.newInstence(BASE_URL2).create(APIInterface.class);
        // The token is the only value sent, so nothing from this side selects which signature
        // comes back.
        apiInterface.getUserSig(SpUtil.getLoginDataToken())
                .subscribeOn(Schedulers.io())//被观察者执行在IO线程
                .observeOn(AndroidSchedulers.mainThread())//观察者执行在主线程
                .subscribe(new Observer<BackUserSigBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BackUserSigBean bean) {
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

    /**
     * The last argument is fixed at 2 for every request, so callers choose only orgId.
     */
    @Override
    public void getSubjectListOrg(String orgId, final OnHttpCallBack<BackSubjectListBean> callBack) {
        APIInterface apiInterface = RetrofitUtils.newInstence(BASE_URL2).create(APIInterface.class);
        apiInterface.getSubjectListOrg(SpUtil.getLoginDataToken(),
                orgId, 2)
                .subscribeOn(Schedulers.io())//被观察者执行在IO线程
                .observeOn(AndroidSchedulers.mainThread())//观察者执行在主线程
                .subscribe(new Observer<BackSubjectListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }


                    @Override
                    public void onNext(BackSubjectListBean backSubjectListBean) {

                        // Code 200 delivers the whole subject list; on any other code the
                        // presenter gets only msg.
                        if (backSubjectListBean.getCode() == 200) {
                            callBack.onSuccessful(backSubjectListBean);//把数据传递给presenter
                        } else {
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
    public void getStuInfo(final OnHttpCallBack<BackStuInfo> callBack) {
        APIInterface apiInterface = RetrofitUtils.newInstence(BASE_URL2).create(APIInterface.class);
        // Sends only the token and yields BackStuInfo; getFragMine below calls a getStuInfo
        // overload that also takes an id and yields BackStuInfoBean, so the two are not
        // interchangeable.
        apiInterface.getStuInfo(SpUtil.getLoginDataToken())
                .subscribeOn(Schedulers.io())//被观察者执行在IO线程
                .observeOn(AndroidSchedulers.mainThread())//观察者执行在主线程
                .subscribe(new Observer<BackStuInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BackStuInfo backStuInfo) {
                        if (backStuInfo.getCode() == 200) {
                            callBack.onSuccessful(backStuInfo);//把数据传递给presenter
                        } else {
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
    public void getBasicInformList(int position, final OnHttpCallBack<BackBasicInformListBean> callBack) {
        APIInterface apiInterface = RetrofitUtils.newInstence(BASE_URL2).create(APIInterface.class);
        // position is forwarded as the int it arrives as; no range check is made, so a negative or
        // out-of-range value reaches the server unchanged.
        apiInterface.getBasicInformList(SpUtil.getLoginDataToken(),
                position)
                .subscribeOn(Schedulers.io())//被观察者执行在IO线程
                .observeOn(AndroidSchedulers.mainThread())//观察者执行在主线程
                .subscribe(new Observer<BackBasicInformListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BackBasicInformListBean backBasicInformListBean) {
                        if (backBasicInformListBean.getCode() == 200) {
                            callBack.onSuccessful(backBasicInformListBean);//把数据传递给presenter
                        } else {
                            callBack.onFaild(backBasicInformListBean.getMsg());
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
    public void getExamAgoing(final OnHttpCallBack<BackExamAgoingBean> callBack) {
        APIInterface apiInterface = RetrofitUtils.newInstence(BASE_URL2).create(APIInterface.class);
        // Only the token is sent through getStuExamAgoing, so which exam counts as ongoing is
        // decided entirely by the reply.
        apiInterface.getStuExamAgoing(SpUtil.getLoginDataToken())
                .subscribeOn(Schedulers.io())//被观察者执行在IO线程
                .observeOn(AndroidSchedulers.mainThread())//观察者执行在主线程
                .subscribe(new Observer<BackExamAgoingBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BackExamAgoingBean bean) {
                        if (bean.getCode() == 200) {
                            // Code 200 passes the whole BackExamAgoingBean on; any other code
                            // passes only msg.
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
    public void getCampusList(final OnHttpCallBack<BackOrgList> callBack) {
        APIInterface apiInterface = RetrofitUtils.newInstence(BASE_URL2).create(APIInterface.class);
        // The campus list comes back as BackOrgList and is checked with the same 200 rule as every
        // other reply here.
        apiInterface.getCampusList(SpUtil.getLoginDataToken())
                .subscribeOn(Schedulers.io())//被观察者执行在IO线程
                .observeOn(AndroidSchedulers.mainThread())//观察者执行在主线程
                .subscribe(new Observer<BackOrgList>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BackOrgList backOrgList) {
                        if (backOrgList.getCode() == 200) {
                            callBack.onSuccessful(backOrgList);//把数据传递给presenter
                        } else {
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
    public void postStuCampus(long orgId, final OnHttpCallBack<BackStudentCampusBean> callBack) {
        APIInterface apiInterface = RetrofitUtils.newInstence(BASE_URL2).create(APIInterface.class);
        // orgId is a long here, whereas getSubjectListOrg takes it as a String, so a caller
        // holding one form must convert before calling the other.
        apiInterface.postStuCampus(SpUtil.getLoginDataToken(),
                orgId)
                .subscribeOn(Schedulers.io())//被观察者执行在IO线程
                .observeOn(AndroidSchedulers.mainThread())//观察者执行在主线程
                .subscribe(new Observer<BackStudentCampusBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BackStudentCampusBean bean) {
                        // A reply with code 200 reaches onSuccessful; any other code reaches
                        // onFaild with msg, and the presenter gets nothing else from that reply.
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
    public void getFragMine(long id, final OnHttpCallBack<BackStuInfoBean> callBack) {
        APIInterface apiInterface = RetrofitUtils.newInstence(BASE_URL2).create(APIInterface.class);
        // Calls the getStuInfo overload that takes the id, not the token-only one used by
        // getStuInfo above, and expects a BackStuInfoBean back.
        apiInterface.getStuInfo(SpUtil.getLoginDataToken(), id)
                .subscribeOn(Schedulers.io())//被观察者执行在IO线程
                .observeOn(AndroidSchedulers.mainThread())//观察者执行在主线程
                .subscribe(new Observer<BackStuInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BackStuInfoBean backStuInfoBean) {
                        if (backStuInfoBean.getCode() == 200) {
                            callBack.onSuccessful(backStuInfoBean);//把数据传递给presenter
                        } else {
                            callBack.onFaild(backStuInfoBean.getMsg());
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
    public void getRuleDetail(long orgId, long subjectId, int grade, final OnHttpCallBack<ExamDetailTimeBean> callBack) {
        APIInterface apiInterface = RetrofitUtils.newInstence(BASE_URL2).create(APIInterface.class);
        // Example: orgId 12, subjectId 3 and grade 5 are sent as "12", "3" and "5", the same
        // string form ExamLiveModel.getExamDetail passes straight through.
        apiInterface.getExamDetailTime(SpUtil.getLoginDataToken(),
                String.valueOf(orgId), String.valueOf(subjectId), String.valueOf(grade))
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


    /**
     * 查询考试基础引导
     */
    @Override
    public void getExamBasicGuide(int typeId,String subjectId,String orgId,final OnHttpCallBack<BackBasicGuideBean> callBack) {
        APIInterface apiInterface=RetrofitUtils.newInstence(BASE_URL2).create(APIInterface.class);
        // Arguments are reordered on the way out: the method takes typeId, subjectId, orgId but
        // getBasicGuide4 receives orgId, subjectId, typeId, and since both ids are Strings,
        // swapping them at a call site still compiles and sends each id to the other slot.
        apiInterface.getBasicGuide4(
                SpUtil.getLoginDataToken(),
                orgId,
                subjectId,
                typeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BackBasicGuideBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BackBasicGuideBean  bean) {
               // Code 200 passes the whole guide bean on; any other code passes only msg.
               if(bean.getCode()==200){
                   callBack.onSuccessful(bean);
               }else {
                   callBack.onFaild(bean.getMsg());
               }
            }

            @Override
            public void onError(Throwable e) {
                // A null message from the Throwable is forwarded to onFaild as null.
                callBack.onFaild(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void getExamBasicGuide(int typeId, String orgId, final OnHttpCallBack<BackBasicGuideBean> callBack) {
        APIInterface apiInterface=RetrofitUtils.newInstence(BASE_URL2).create(APIInterface.class);
        // This overload keeps the parameter order, typeId then orgId, and sends no subject id,
        // using getBasicGuide5 instead of getBasicGuide4.
        apiInterface.getBasicGuide5(
                SpUtil.getLoginDataToken(),
                typeId,
                orgId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BackBasicGuideBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BackBasicGuideBean  bean) {
                // The same 200 rule applies, so both guide overloads answer the presenter in the
                // same shape.
                if(bean.getCode()==200){
                    callBack.onSuccessful(bean);
                }else {
                    callBack.onFaild(bean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Failures reach onFaild with the error's message, which may be null.
                callBack.onFaild(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
