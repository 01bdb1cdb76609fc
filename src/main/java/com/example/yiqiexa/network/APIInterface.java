/*
 * Declares the client's HTTP endpoints for a Retrofit proxy. Retrofit builds an implementation
 * from these annotations and turns each call into a request. With the Gson converter and RxJava2
 * adapter that RetrofitUtils installs, it reads the JSON reply into the named bean and hands it
 * back as an Observable. Requests leave through the OkHttp client built there, whose interceptors
 * add common headers before sending. Most methods take the stored token from the caller as the
 * Authorization header; login, registration, phone-code, upload and region methods take no such
 * argument. Several endpoints have overloads that differ only in which query parameters they
 * attach.
 */
package com.example.yiqiexa.network;

import com.example.yiqiexa.bean.BackCommonPcdBean;
import com.example.yiqiexa.bean.BackMessageListBean;
import com.example.yiqiexa.bean.BackUploadBean;
import com.example.yiqiexa.bean.MessageReadBean;
import com.example.yiqiexa.bean.login.BackAddCertBean;
import com.example.yiqiexa.bean.login.BackChangeForgetBean;
import com.example.yiqiexa.bean.login.BackLoginForgetBean;
import com.example.yiqiexa.bean.login.BackLoginPwBean;
import com.example.yiqiexa.bean.login.BackLoginSmsBean;
import com.example.yiqiexa.bean.login.BackRigisterBean;
import com.example.yiqiexa.bean.login.BackRigisterCodeBean;
import com.example.yiqiexa.bean.login.PostAddCertBean;
import com.example.yiqiexa.bean.login.PostChangeForgetBean;
import com.example.yiqiexa.bean.login.PostLoginPwBean;
import com.example.yiqiexa.bean.login.PostLoginSmsBean;
import com.example.yiqiexa.bean.login.PostRigisterBean;
import com.example.yiqiexa.bean.main.BackBasicGuideBean;
import com.example.yiqiexa.bean.main.BackBasicInformListBean;
import com.example.yiqiexa.bean.main.BackDataExamBean;
import com.example.yiqiexa.bean.main.BackExamAgoingBean;
import com.example.yiqiexa.bean.main.BackExamBaoMingDetailBean;
import com.example.yiqiexa.bean.main.BackExamBaoMingDetailEndBean;
import com.example.yiqiexa.bean.main.BackExamCheckInBean;
import com.example.yiqiexa.bean.main.BackExamDetailBean;
import com.example.yiqiexa.bean.main.BackExamFinishBean;
import com.example.yiqiexa.bean.main.BackExamListBean;
import com.example.yiqiexa.bean.main.BackExamSaveBean;
import com.example.yiqiexa.bean.main.BackExamTicketBaoMingBean;
import com.example.yiqiexa.bean.main.BackExamTicketCheckBean;
import com.example.yiqiexa.bean.main.BackFileCollectBean;
import com.example.yiqiexa.bean.main.BackFileDeleteCollectBean;
import com.example.yiqiexa.bean.main.BackFileDetailBean;
import com.example.yiqiexa.bean.main.BackFileDetailReLationListBean;
import com.example.yiqiexa.bean.main.BackFileListBean;
import com.example.yiqiexa.bean.main.BackOrgList;
import com.example.yiqiexa.bean.main.BackPrivateMapKeyBean;
import com.example.yiqiexa.bean.main.BackStuCertListBean;
import com.example.yiqiexa.bean.main.BackStuExamListBean;
import com.example.yiqiexa.bean.main.BackStuInfo;
import com.example.yiqiexa.bean.main.BackStudentCampusBean;
import com.example.yiqiexa.bean.main.BackSubjectListBean;
import com.example.yiqiexa.bean.main.BackTeaBean;
import com.example.yiqiexa.bean.main.BackTeaDetailBean;
import com.example.yiqiexa.bean.main.BackUpdateUserInfoBean;
import com.example.yiqiexa.bean.main.BackUserSigBean;
import com.example.yiqiexa.bean.main.DeleteFileCollectBean;
import com.example.yiqiexa.bean.main.PostExamBaoMingDetailEndBean;
import com.example.yiqiexa.bean.main.PostExamCheckInBean;
import com.example.yiqiexa.bean.main.PostExamFinishBean;
import com.example.yiqiexa.bean.main.PostExamSaveBean;
import com.example.yiqiexa.bean.main.PostExamTicketBaoMingBean;
import com.example.yiqiexa.bean.main.PostFileCollectBean;
import com.example.yiqiexa.bean.main.PutUpdateUserInfoBean;
import com.example.yiqiexa.bean.main.UpdateBean;
import com.example.yiqiexa.bean.main.exam.ExamDetailTimeBean;
import com.example.yiqiexa.bean.main.exam.SaveQuestionBean;
import com.example.yiqiexa.bean.mine.BackDeleteCertBean;
import com.example.yiqiexa.bean.mine.BackExamOrderDetailBean;
import com.example.yiqiexa.bean.mine.BackExamOrdersListBean;
import com.example.yiqiexa.bean.mine.BackStuInfoBean;
import com.example.yiqiexa.bean.mine.CancelAccountBean;
import com.example.yiqiexa.bean.mine.PostChangeCertBean;
import com.example.yiqiexa.bean.settings.BackChangePassBean;
import com.example.yiqiexa.bean.settings.BackFeedBackBean;
import com.example.yiqiexa.bean.settings.BackLogoutBean;
import com.example.yiqiexa.bean.settings.BackVersionBean;
import com.example.yiqiexa.bean.settings.PostFeedBackBean;
import com.example.yiqiexa.bean.settings.PostPhoneChangeBean;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Because each method returns an Observable, calling it sends nothing; Retrofit issues the request
 * when the Observable is subscribed, and every new subscription sends it again. A non-2xx status
 * or a network failure reaches the subscriber through onError rather than as a bean. All paths
 * start with '/', so Retrofit resolves them against the host of the base URL and discards any path
 * the base URL carries. A null token makes Retrofit leave the Authorization header out instead of
 * sending an empty one.
 */
public interface APIInterface {

    //短信登录
    @POST("/platform/login/sms")
    Observable<BackLoginSmsBean> postLoginSms(@Body PostLoginSmsBean postLoginSmsBean);

    //密码登录
    @POST("/platform/login/pw")
    Observable<BackLoginPwBean> postLoginPw(@Body PostLoginPwBean postLoginPwBean);

    //注册
    @POST("/platform/system/student/register")
    Observable<BackRigisterBean> postRigister(@Body PostRigisterBean postRigisterBean);

    //发送验证码 登录 注册
    @POST("/platform/common/code/{phone}")
    Observable<BackRigisterCodeBean> getRiPhoneCode(@Path("phone") String phone);

    @POST("/platform/common/code/{phone}")
    Observable<BackLoginForgetBean> getPhoneCode(@Path("phone") String phone);

    //校验前端发送验证码
    @POST("/platform/common/check/{phone}/{code}")
    Observable<BackRigisterCodeBean> checkRiPhoneCode(@Path("phone") String phone, @Path("code") String code);

    @POST("/platform/common/check/{phone}/{code}")
    Observable<BackLoginForgetBean> checkPhoneCode(@Path("phone") String phone, @Path("code") String code);

    //忘记、更改、修改密码
    @POST("/platform/login/reset")
    Observable<BackChangeForgetBean> postReset(@Body PostChangeForgetBean postChangeForgetBean);

    //退出登录
    @POST("/platform/logout")
    Observable<BackLogoutBean> logout(@Header("Authorization") String token);

    //版本
    @GET("/platform/basic/config/{id}")
    Observable<BackVersionBean> getVersion(@Header("Authorization") String token, @Path("id") int id);

    //公告列表
    @GET("/platform/basic/inform/applist")
    Observable<BackBasicInformListBean> getBasicInformList(@Header("Authorization") String token,
                                                           @Query("position") int position);

    //意见反馈
    @POST("/platform/basic/feedback")
    Observable<BackFeedBackBean> postBasicFeedback(@Header("Authorization") String token,
                                                   @Body PostFeedBackBean postFeedBackBean);

    //老师列表
    @GET("/platform/system/teacher/list")
    Observable<BackTeaBean> getTeaList(@Header("Authorization") String token,
                                       @Query("level") String level,
                                       @Query("name") String name,
                                       @Query("subjectId") String subjectId);

    //老师详情
    @GET("/platform/system/teacher/{id}")
    Observable<BackTeaDetailBean> getTeaDetail(@Header("Authorization") String token,
                                               @Path("id") long id);

    //学生所有组织
    @GET("/platform/system/student/campus/list")
    Observable<BackOrgList> getCampusList(@Header("Authorization") String token);

    //学生绑定校区
    @POST("/platform/system/student/campus/bind/{orgNumber}")
    Observable<BackStudentCampusBean> postStuBindCampus(@Header("Authorization") String token,
                                                        @Path("orgNumber") String orgNumber);

    //选择校区
    @POST("/platform/system/student/campus/{orgId}")
    Observable<BackStudentCampusBean> postStuCampus(@Header("Authorization") String token,
                                                    @Path("orgId") long orgId);

    //组织
    @GET("/platform/system/organization/list")
    Observable<BackOrgList> getOrgList(@Header("Authorization") String token,
                                       @Query("name") String name,
                                       @Query("orgType") int orgType,
                                       @Query("subject") long subject);

    //已绑定组织列表
    @GET("/platform/system/organization/list")
    Observable<BackOrgList> getOrgLists(@Header("Authorization") String token);

    //老师列表
    @GET("/platform/system/teacher/list")
    Observable<BackTeaBean> getTeaLists(@Header("Authorization") String token);

    //学员详情
    @GET("/platform/system/student/{id}")
    Observable<BackStuInfoBean> getStuInfo(@Header("Authorization") String token,
                                           @Path("id") long id);

    //获取个人简介
    @GET("/platform/system/user/profile")
    Observable<BackStuInfo> getStuInfo(@Header("Authorization") String token);

    //编辑学员
    @PUT("/platform/system/student/edit")
    Observable<BackUpdateUserInfoBean> putUpdateUserInfo(@Header("Authorization") String token,
                                                         @Body PutUpdateUserInfoBean putUpdateUserInfoBean);

    //修改密码
    @FormUrlEncoded
    @PUT("/platform/system/user/profile/updatePwd")
    Observable<BackChangePassBean> putUpdatePwd(@Header("Authorization") String token,
                                                @Field("oldPassword") String oldPassword,
                                                @Field("newPassword") String newPassword);

    //上传
    @Multipart
    @POST("/platform/common/upload")
    Observable<BackUploadBean> postUpload(@Part MultipartBody.Part file);

    //身份证 毕业证 等级证
    @GET("/platform/system/student/certificate/list/{studentId}")
    Observable<BackStuCertListBean> getCertList(@Header("Authorization") String token,
                                                @Path("studentId") long studentId);


    /**
     * Adds a certificate record of the kind getCertList returns. Gson serialises PostAddCertBean
     * into the JSON request body. The default Gson instance from GsonConverterFactory.create()
     * does not write null fields, so any field left null is absent from the JSON rather than sent
     * as null. Unlike postUpload, this is not a multipart request; only the bean's fields are
     * sent.
     */
    @POST("/platform/system/student/certificate")
    Observable<BackAddCertBean> postAddCert(@Header("Authorization") String token,
                                            @Body PostAddCertBean postAddCertBean);


    /**
     * Edits a certificate with a PUT to the same path as postAddCert, with PostChangeCertBean as
     * the JSON body. On the client side, only the HTTP method and the body type separate it from
     * postAddCert. Its reply is read into BackAddCertBean, the type postAddCert uses, so code that
     * handles one result can handle the other.
     */
    @PUT("/platform/system/student/certificate")
    Observable<BackAddCertBean> changeCert(@Header("Authorization") String token,
                                           @Body PostChangeCertBean postChangeCertBean);


    @DELETE("/platform/system/student/certificate/{id}")
    Observable<BackDeleteCertBean> deleteCert(@Header("Authorization") String token,
                                              @Path("id") long id);


    //修改手机号码
    @PUT("/platform/system/student/edit")
    Observable<BackChangeForgetBean> putPhoneChange(@Header("Authorization") String token,
                                                    @Body PostPhoneChangeBean postPhoneChangeBean);


    //考试科目
    @GET("/platform/system/subject/list")
    Observable<BackSubjectListBean> getSubjectList(@Header("Authorization") String token,
                                                   @Query("level") int level);

    //根据机构获取科目
    @GET("/platform/system/subject/list/org")
    Observable<BackSubjectListBean> getSubjectListOrg(@Header("Authorization") String token,
                                                      @Query("orgId") String orgId,
                                                      @Query("level") int level);

    //考试列表
    @GET("/platform/exam/list")
    Observable<BackExamListBean> getExamList(@Header("Authorization") String token,
                                             @Query("orgId") long orgId,
                                             @Query("ksStatus") int ksStatus);

    //用户报名考试列表
    @GET("/platform/student/exam/list")
    Observable<BackStuExamListBean> getStuExamList(@Header("Authorization") String token,
                                                   @Query("status") String status);

    //用户进行中的考试
    @GET("/platform/student/exam/agoing")
    Observable<BackExamAgoingBean> getStuExamAgoing(@Header("Authorization") String token);

    //检验票号有效性
    @GET("/platform/exam/ticket/check/{number}")
    Observable<BackExamTicketCheckBean> getExamTicketCheck(@Header("Authorization") String token,
                                                           @Path("number") String number);

    //用户考试详情
    @GET("/platform/student/exam/detail/{examId}")
    Observable<BackExamDetailBean> getExamDetail(@Header("Authorization") String token,
                                                 @Path("examId") long examId);

    //考试报名详情
    @GET("/platform/exam/detail/{examId}")
    Observable<BackExamBaoMingDetailBean> getExamBaoMingDetail(@Header("Authorization") String token,
                                                               @Path("examId") long examId);

    //考试报名提交详情订单
    @POST("/platform/student/exam/apply")
    Observable<BackExamBaoMingDetailEndBean> getExamBaoMingDetailEnd(@Header("Authorization") String token,
                                                                     @Body PostExamBaoMingDetailEndBean postExamBaoMingDetailEndBean);

    //考试报名提交选择的选项
    @POST("/platform/student/exam/apply")
    Observable<BackExamTicketBaoMingBean> getExamBaoMingTicketEnd(@Header("Authorization") String token,
                                                                  @Body PostExamTicketBaoMingBean postExamTicketBaoMingBean);

    //提交当前选择的选项
    @POST("/platform/student/exam/question")
    Observable<BackExamTicketBaoMingBean> getSaveQuestion(@Header("Authorization") String token,
                                                          @Body SaveQuestionBean saveQuestionBean);

    //根据规则获取当前考试时间
    @GET("/platform/system/subject/rule/detail")
    Observable<ExamDetailTimeBean> getExamDetailTime(@Header("Authorization") String token,
                                                     @Query("orgId") String orgId,
                                                     @Query("subjectId") String subjectId,
                                                     @Query("grade") String grade);

    //考试订单
    @GET("/platform/exam/orders/list")
    Observable<BackExamOrdersListBean> getExamOrdersList(@Header("Authorization") String token);

    //考试订单
    @GET("/platform/exam/orders/list")
    Observable<BackExamOrdersListBean> getExamOrdersLists(@Header("Authorization") String token,
                                                          @Query("status") String status);

    //考试订单详情
    @GET("/platform/exam/orders/{id}")
    Observable<BackExamOrderDetailBean> getExamOrdersDetails(@Header("Authorization") String token,
                                                             @Path("id") long id);

    //删除考试订单
    @HTTP(method = "DELETE", path = "/platform/exam/orders/{id}", hasBody = true)
    Observable<BackExamOrderDetailBean> deleteExamOrder(@Header("Authorization") String token,
                                                        @Path("id") long id);

    //签到上报当前在线时长
    @POST("/platform/student/exam/checkin")
    Observable<BackExamCheckInBean> postExamCheckIn(@Header("Authorization") String token,
                                                    @Body PostExamCheckInBean postExamCheckInBean);

    //考试离开返回时长申请交卷
    @POST("/platform/student/exam/finish")
    Observable<BackExamFinishBean> postExamFinish(@Header("Authorization") String token,
                                                  @Body PostExamFinishBean postExamFinishBean);

    //下次考试重算总分
    @POST("/platform/student/exam/recount")
    Observable<BackExamFinishBean> postExamRecount(@Header("Authorization") String token,
                                                   @Body PostExamFinishBean postExamFinishBean);

    //定时上传已做数据
    @POST("/platform/student/exam/save")
    Observable<BackExamSaveBean> postExamSave(@Header("Authorization") String token,
                                              @Body PostExamSaveBean postExamSaveBean);

    //获取公共省市区
    @GET("/platform/common/pcd")
    Observable<BackCommonPcdBean> getPcdBean();

    //注销账号
    @POST("/platform/system/user/cancel")
    Observable<CancelAccountBean> postUserCancel(@Header("Authorization") String token);

    //更新版本
    @GET("/platform/basic/config/check")
    Observable<UpdateBean> getUpdate(@Header("Authorization") String token,
                                     @Query("appType") int appType,
                                     @Query("clientTypeId") int clientTypeId);

    //资料考试
    @GET("/platform/archive/file/exam/app/{examId}")
    Observable<BackDataExamBean> dataExamFIle(@Header("Authorization") String token,
                                              @Path("examId") String examId);

    //有关联视频文件
    @GET("/platform/archive/relation/list")
    Observable<BackFileDetailReLationListBean> getStuFileRelationList(@Header("Authorization") String token,
                                                                      @Query("fileId") int fileId,
                                                                      @Query("typeId") int typeId
    );

    //资料文件列表
    @GET("/platform/archive/file/app/list")
    Observable<BackFileListBean> getCollectFileList(@Header("Authorization") String token,
                                                    @Query("typeId") String typeId,
                                                    @Query("userId") String userId,
                                                    @Query("title") String title,
                                                    @Query("isExhibition") int isExhibition);

    //资料文件列表
    @GET("/platform/archive/file/app/list")
    Observable<BackFileListBean> getCollectFileList(@Header("Authorization") String token,
                                                    @Query("typeId") String typeId,
                                                    @Query("userId") String userId,
                                                    @Query("isExhibition") int isExhibition);

    //资料文件列表
    @GET("/platform/archive/file/app/list")
    Observable<BackFileListBean> getStuFileList(@Header("Authorization") String token,
                                                @Query("typeId") String typeId);

    //资料文件列表
    @GET("/platform/archive/file/app/list")
    Observable<BackFileListBean> getStuFileList(@Header("Authorization") String token,
                                                @Query("typeId") String typeId,
                                                @Query("orgId") String orgId,
                                                @Query("isExhibition") int isExhibition);

    //资料文件列表
    @GET("/platform/archive/file/app/list")
    Observable<BackFileListBean> getStuFileList(@Header("Authorization") String token,
                                                @Query("typeId") String typeId,
                                                @Query("orgId") String orgId,
                                                @Query("subjectId") String subjectId,
                                                @Query("isExhibition") int isExhibition);

    //资料文件列表
    @GET("/platform/archive/file/app/list")
    Observable<BackFileListBean> getStuFileList(@Header("Authorization") String token,
                                                @Query("typeId") String typeId,
                                                @Query("orgId") String orgId,
                                                @Query("grade") int grade,
                                                @Query("isExhibition") int isExhibition);

    //资料文件列表
    @GET("/platform/archive/file/app/list")
    Observable<BackFileListBean> getStuFileList(@Header("Authorization") String token,
                                                @Query("typeId") String typeId,
                                                @Query("orgId") String orgId,
                                                @Query("subjectId") String subjectId,
                                                @Query("grade") int grade,
                                                @Query("isExhibition") int isExhibition);


    //资料文件列表
    @GET("/platform/archive/file/app/list")
    Observable<BackFileListBean> getQuestionList(@Header("Authorization") String token,
                                                 @Query("grade") int grade,
                                                 @Query("orgId") String orgId,
                                                 @Query("subjectId") String subjectId,
                                                 @Query("tag") String tag,
                                                 @Query("isExam") int isExam);

    //资料文件搜索列表
    @GET("/platform/archive/file/app/list")
    Observable<BackFileListBean> getStuFileListTitle(@Header("Authorization") String token,
                                                     @Query("title") String title,
                                                     @Query("typeId") String typeId);

    //资料详情
    @GET("/platform/archive/file/{id}")
    Observable<BackFileDetailBean> getStuFileDetail(@Header("Authorization") String token,
                                                    @Path("id") int id);

    //资料详情
    @GET("/platform/archive/file/{id}")
    Observable<BackFileDetailBean> getStuFileDetailExam(@Header("Authorization") String token,
                                                        @Path("id") String id);


    //资料收藏业务
    @POST("/platform/archive/collection")
    Observable<BackFileCollectBean> postFileCollect(@Header("Authorization") String token,
                                                    @Body PostFileCollectBean postFileCollectBean);

    //资料删除收藏/删除收藏
    @HTTP(method = "DELETE", path = "/platform/archive/collection", hasBody = true)
    Observable<BackFileDeleteCollectBean> deleteFileCollect(@Header("Authorization") String token,
                                                            @Body DeleteFileCollectBean deleteFileCollectBean);

    /**
     * First of seven methods on one guide endpoint that differ only in which query parameters they
     * attach; choose the overload whose parameters match the filters at hand. Retrofit appends
     * query parameters in declaration order, so this one yields
     * /platform/basic/web/guide?typeId=N. An int typeId is always sent, 0 as typeId=0, because a
     * primitive cannot be null and Retrofit drops only a query whose value is null.
     */
    @GET("/platform/basic/web/guide")
    Observable<BackBasicGuideBean> getBasicGuide(@Header("Authorization") String token,
                                                 @Query("typeId") int typeId);

    /**
     * Filters by grade, subject and type. All three are primitives, so each is always sent. This
     * overload cannot leave out grade or subject; passing 0 sends grade=0 or subjectId=0 rather
     * than omitting them. Example: grade 3, subjectId 12 and typeId 1 give
     * ?grade=3&subjectId=12&typeId=1.
     */
    @GET("/platform/basic/web/guide")
    Observable<BackBasicGuideBean> getBasicGuide1(@Header("Authorization") String token,
                                                  @Query("grade") int grade,
                                                  @Query("subjectId") long subjectId,
                                                  @Query("typeId") int typeId);

    /**
     * Type and subject only, with subjectId as a long, so it is always in the URL. Declaration
     * order puts typeId first: typeId 2 and subjectId 7 give ?typeId=2&subjectId=7. getBasicGuide3
     * builds the same query with a String subject, which can be left out.
     */
    @GET("/platform/basic/web/guide")
    Observable<BackBasicGuideBean> getBasicGuide2(@Header("Authorization") String token,
                                                  @Query("typeId") int typeId,
                                                  @Query("subjectId") long subjectId);

    /**
     * Same query as getBasicGuide2, but subjectId is a String. A null subject is dropped by
     * Retrofit, so typeId 2 with subjectId null gives just ?typeId=2, the same request
     * getBasicGuide sends.
     */
    @GET("/platform/basic/web/guide")
    Observable<BackBasicGuideBean> getBasicGuide3(@Header("Authorization") String token,
                                                  @Query("typeId") int typeId,
                                                  @Query("subjectId") String subjectId);

    /**
     * Organisation, subject and type. The two ids are Strings and each is omitted when null, so
     * this overload also covers a query with only one of them. Example: orgId "5", subjectId null
     * and typeId 1 give ?orgId=5&typeId=1. Retrofit URL-encodes the values, so an id containing
     * '&' cannot split into a second parameter.
     */
    @GET("/platform/basic/web/guide")
    Observable<BackBasicGuideBean> getBasicGuide4(@Header("Authorization") String token,
                                                  @Query("orgId") String orgId,
                                                  @Query("subjectId") String subjectId,
                                                  @Query("typeId") int typeId);

    /**
     * Type and organisation, in that order in the URL: typeId 4 and orgId "9" give
     * ?typeId=4&orgId=9. A null orgId reduces this to the request getBasicGuide sends.
     */
    @GET("/platform/basic/web/guide")
    Observable<BackBasicGuideBean> getBasicGuide5(@Header("Authorization") String token,
                                                  @Query("typeId") int typeId,
                                                  @Query("orgId") String orgId);

    /**
     * The widest of the group, adding grade to getBasicGuide4's filters. orgId and subjectId are
     * left out when null; typeId and grade are always sent. Example: orgId "5", subjectId "12",
     * typeId 1 and grade 3 give ?orgId=5&subjectId=12&typeId=1&grade=3. With subjectId null, the
     * URL is the same minus subjectId=12.
     */
    @GET("/platform/basic/web/guide")
    Observable<BackBasicGuideBean> getBasicGuide6(@Header("Authorization") String token,
                                                  @Query("orgId") String orgId,
                                                  @Query("subjectId") String subjectId,
                                                  @Query("typeId") int typeId,
                                                  @Query("grade") int grade);


    //获取消息列表
    @GET("/platform/message/list")
    Observable<BackMessageListBean> getMessageList(@Header("Authorization") String token,
                                                   @Query("userId") long userId,
                                                   @Query("pageNum") int pageNum,
                                                   @Query("pageSize") int pageSize);

    //读取一个或多个消息
    @PUT("/platform/message/{ids}")
    Observable<MessageReadBean> putMessageRead(@Header("Authorization") String token,
                                               @Path("ids") int ids);

    //一键清空所有消息
    @PUT(" /platform/message/clean")
    Observable<MessageReadBean> putMessageClean(@Header("Authorization") String token);

    //获取用户签名
    @POST("/platform/usersig")
    Observable<BackUserSigBean> getUserSig(@Header("Authorization") String token);

    //获取房间权限密钥
    @POST("/platform/privatemapkey/{roomId}")
    Observable<BackPrivateMapKeyBean> getMapKey(@Header("Authorization") String token,
                                                @Path("roomId") int roomId);



}
