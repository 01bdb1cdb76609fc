/*
 * Holds the server host and the request paths of the student app as string constants, with no
 * logic of its own. BASE_URL is the host, and most other constants are relative paths under
 * /platform. Parts in braces, such as {id}, {phone} or {examId}, mark the segments that are
 * replaced for each request. Several constants hold the very same path:
 * URL_STU_RIGISTER_CODE_PHONE and URL_STU_CHECK_CODE, URL_STU_RIGISTER_CODE and
 * URL_STU_PHONE_CODE, URL_STU_CERTIFICATE and URL_STU_EXAM_CERT_CHANGE, URL_STU_EXAM_ORDERS_DETAIL
 * and URL_STU_EXAM_ORDERS_DELETE, and URL_STU_FILE_COLLECTION and URL_STU_FILE_COLLECTION_NO.
 * Editing one of a pair leaves the other unchanged, so a changed route on the server may need both
 * updated.
 */
package com.example.yiqiexa.network;

/**
 * @description: 正式API接口
 */
public class URL_API {

    ///////////////////////////  学生端接口  ////////////////////////////////////////

    public static final String BASE_URL = "https://exam-api.example";
    /**
     * Unlike the path constants, this is a complete address to an HTML page, not a path under
     * BASE_URL. It repeats the host written in BASE_URL rather than building on it, so moving the
     * server means editing both strings.
     */
    public static final String USER_PRIVACY_URL ="https://exam-api.example/doc/privacy_policy_kwstu.html";
    //获取学生版本更新信息
    public static final String URL_STU_BASIC_VERSION = "/platform/basic/config/{id}";
    //意见反馈
    public static final String URL_STU_BASIC_FEEDBACK = "/platform/basic/feedback";
    //使用指南
    public static final String URL_STU_BASIC_GUIDE = "/platform/basic/web/guide";
    //获取学生版本公告信息
    public static final String URL_STU_BASIC_INFORM_LIST = "/platform/basic/inform/applist";

    //校验手机验证码
    public static final String URL_STU_RIGISTER_CODE_PHONE = "/platform/common/check/{phone}/{code}";
    //校验手机验证码
    public static final String URL_STU_CHECK_CODE = "/platform/common/check/{phone}/{code}";
    //注册
    public static final String URL_STU_RIGISTER = "/platform/system/student/register";
    //短信登录
    public static final String URL_STU_LOGIN_SMS = "/platform/login/sms";
    //密码登录
    public static final String URL_STU_LOGIN_PW = "/platform/login/pw";
    //重置密码
    public static final String URL_STU_LOGIN_RESET = "/platform/login/reset";
    //退出
    public static final String URL_STU_LOGOUT = "/platform/logout";
    //科目列表
    public static final String URL_STU_SUBJECT_LIST = "/platform/system/subject/list";
    //忘记密码 获取验证码
    public static final String URL_STU_RIGISTER_CODE = "/platform/common/code/{phone}";
    //学生端考试列表
    public static final String URL_STU_EXAM_LIST = "/platform/student/exam/list";
    //续考报考
    public static final String URL_STU_EXAM_RECOUNT = "/platform/student/exam/recount";
    //保存考生报考信息
    public static final String URL_STU_EXAM_SAVE = "/platform/student/exam/save";
    //考试列表-考生考过
    public static final String URL_STU_EXAM_FINISH = "/platform/student/exam/finish";
    //考生机构列表
    public static final String URL_STU_ORG_LIST= "/platform/system/organization/list";
    //考生 获取学生端证书
    public static final String URL_STU_CERTIFICATE= "/platform/system/student/certificate";
    //校验准考证号
    public static final String URL_STU_EXAM_TICKET_CHECK = "/platform/exam/ticket/check/{number}";
    //考生获取考试证书
    public static final String URL_STU_EXAM_CERT_LIST = "/platform/system/student/certificate/list/{studentId}";
    //考生更新证书
    public static final String URL_STU_EXAM_CERT_CHANGE = "/platform/system/student/certificate";
    //考生删除证书
    public static final String URL_STU_EXAM_CERT_DELETE = "/platform/system/student/certificate/{id}";
    //学生端-我的报考
    public static final String URL_STU_EXAM_ORDERS_LIST = "/platform/exam/orders/list";
    //学生端-报考详情
    public static final String URL_STU_EXAM_ORDERS_DETAIL = "/platform/exam/orders/{id}";
    //删除学生端-我的报考
    public static final String URL_STU_EXAM_ORDERS_DELETE = "/platform/exam/orders/{id}";
    //档案资料集合
    public static final String URL_STU_FILE_COLLECTION = "/platform/archive/collection";
    //删除档案资料集合
    public static final String URL_STU_FILE_COLLECTION_NO = "/platform/archive/collection";
    //学生的档案列表
    public static final String URL_STU_FILE_LIST = "/platform/archive/file/app/list";
    //学生-档案详情
    public static final String URL_STU_FILE_DETAIL = "/platform/archive/file/{id}";
    //学生中心-获取用户信息
    public static final String URL_STU_INFO = "/platform/system/user/profile";
    //学生中心-学生更新密码
    public static final String URL_STU_UPDATE_PWD = "/platform/system/user/profile/updatePwd";
    //学生中心-修改个人信息
    public static final String URL_STU_UPDATE_USER_INFO = "/platform/system/student/edit";
    //学生中心-个人信息
    public static final String URL_SYSTEM_STU_INFO = "/platform/system/student/{id}";
    //学生中心-绑定校区
    public static final String URL_STU_BIND_CAMPUS = "/platform/system/student/campus/bind/{orgNumber}";
    //公共--上传文件
    public static final String URL_STU_UPLOAD = "/platform/common/upload";
    //学生端 获取UserSig
    public static final String URL_STU_USER_SIG = "/platform/usersig";
    //学生端 消息已读
    public static final String URL_STU_MESSAGE_READ = "/platform/message/{ids}";
    //学生端 清除所有消息
    public static final String URL_STU_MESSAGE_CLEAN = " /platform/message/clean";
    //学生端 自定义地图密钥
    public static final String URL_STU_MAP_KEY = "/platform/privatemapkey/{roomId}";
    //公共-考试详情
    public static final String URL_EXAM_DETAIL = "/platform/exam/detail/{examId}";
    //考试-报考
    public static final String URL_EXAM_APPLY = "/platform/student/exam/apply";
    //学生--考试列表
    public static final String URL_EXAM_LIST = "/platform/exam/list";
    //学生--签到
    public static final String URL_EXAM_CHECKIN = "/platform/student/exam/checkin";
    //学生--我的考试详情
    public static final String URL_MYEXAM_DETAIL = "/platform/student/exam/detail/{examId}";
    //学生-获取进行中考试
    public static final String URL_STU_EXAM_AGOING = "/platform/student/exam/agoing";
    //公共-注册科目列表  机构id
    public static final String URL_SUBJECT_LIST_ORG="/platform/system/subject/list/org";
    //公共-省市区
    public static final String URL_COMMON_PCD = "/platform/common/pcd";
    //公共-获取验证码
    public static final String URL_STU_PHONE_CODE= "/platform/common/code/{phone}";
    //档案-档案关系列表-学生端
    public static final String URL_STU_FILE_RELATION_LIST = "/platform/archive/relation/list";
    //主页-获取版本更新信息
    public static final String URL_MAIN_UPDATE= "/platform/basic/config/check";

    //公共--保存主观答题分数
    public static final String URL_SAVE_QUESTION= "/platform/student/exam/question";
    //获取科目考试时间配置信息
    public static final String URL_EXAM_DETAIL_TIME = "/platform/system/subject/rule/detail" ;

    //学生端-考试获取报告详情
    public static final String URL_STU_EXAM_ARCHIVE_FILE = "/platform/archive/file/exam/app/{examId}";
    //公共-校区
    public static final String URL_STU_CAMPUS = "/platform/system/student/campus/{orgId}";
    //公共-校区列表
    public static final String URL_STU_CAMPUS_LIST = "/platform/system/student/campus/list";
    //学生-消息列表
    public static final String URL_STU_MESSAGE_LIST = "/platform/message/list";
    //学生--注销用户
    public static final String URL_USER_CANCEL = "/platform/system/user/cancel";

    //学生-老师列表
    public static final String URL_STU_TEA_LIST = "/platform/system/teacher/list";
    //学生-获取老师详情
    public static final String URL_STU_TEA_DETAIL = "/platform/system/teacher/{id}";
}
