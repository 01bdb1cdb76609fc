/*
 * Keeps login data, the organisation id and cached server beans in separate named
 * SharedPreferences files through SPUtils, using the file and key names from SPConstants. Beans
 * and lists are stored as JSON written by Gson and parsed back into the same types on read, so
 * each getter must be paired with the setter that wrote its key. clear wipes the default store and
 * every named file, removing all of these values at once.
 */
package com.example.yiqiexa.view.utils;

import com.blankj.utilcode.util.SPUtils;
import com.example.yiqiexa.bean.main.AGoingExamBean;
import com.example.yiqiexa.bean.main.BackOrgList;
import com.example.yiqiexa.bean.main.BackStuInfo;
import com.example.yiqiexa.bean.main.BackSubjectListBean;
import com.example.yiqiexa.bean.mine.BackStuInfoBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class SpUtil {

    /**
     * 清除所有 (the default store and every named store this class writes)
     */
    public static void clear() {
        // The default store also holds the isDownLoading flag used by UpdateDownloadService.
        SPUtils.getInstance().clear();
        SPUtils.getInstance(SPConstants.PREFERENCE_LOGIN_DATA).clear();
        SPUtils.getInstance(SPConstants.PREFERENCE_SUBJECT_LIST).clear();
        SPUtils.getInstance(SPConstants.PREFERENCE_ORG_LIST).clear();
        SPUtils.getInstance(SPConstants.PREFERENCE_STU_INFO).clear();
        SPUtils.getInstance(SPConstants.PREFERENCE_STUDENT_INFO).clear();
        SPUtils.getInstance(SPConstants.PREFERENCE_AGOING_EXAM).clear();
        // No separate call is needed for ORG_BIND_LIST, since it lives in the subject-list file
        // cleared above.
        SPUtils.getInstance(SPConstants.PREFERENCE_ORG_ID).clear();
    }

    /**
     * 保存登录的token
     */
    public static void saveLoginDataToken(String token) {
        // The third argument true makes SPUtils commit the write synchronously, so the token is
        // stored before this returns; setters passing false apply in the background.
        SPUtils.getInstance(SPConstants.PREFERENCE_LOGIN_DATA).put(SPConstants.TOKEN, token, true);
    }

    /**
     * 获取token
     */
    public static String getLoginDataToken() {
        return SPUtils.getInstance(SPConstants.PREFERENCE_LOGIN_DATA).getString(SPConstants.TOKEN);
    }

    /**
     * 保存手机号
     */
    public static void savePhoneNumber(String phoneNumber) {
        SPUtils.getInstance(SPConstants.PREFERENCE_LOGIN_DATA).put(SPConstants.PHONE_NUMBER, phoneNumber, false);
    }

    /**
     * 获取手机号
     */
    public static String getPhoneNumber() {
        return SPUtils.getInstance(SPConstants.PREFERENCE_LOGIN_DATA).getString(SPConstants.PHONE_NUMBER);
    }

    /// ///////////////// 保存科目字典
    public static void saveSubjectList(List<BackSubjectListBean.RowsBean> rowsBeanList) {
        Gson gson = new Gson();
        String data = gson.toJson(rowsBeanList);
        SPUtils.getInstance(SPConstants.PREFERENCE_SUBJECT_LIST).put(SPConstants.SUBJECT_LIST, data, false);
    }

    /**
     * 获取科目字典
     */
    public static List<BackSubjectListBean.RowsBean> getSubjectList() {
        String data = SPUtils.getInstance(SPConstants.PREFERENCE_SUBJECT_LIST).getString(SPConstants.SUBJECT_LIST);
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds RowsBean
        // objects instead of generic maps.
        return gson.fromJson(data, new TypeToken<List<BackSubjectListBean.RowsBean>>() {
        }.getType());
    }

    /// ///////////////// 保存机构列表
    public static void saveOrgList(List<BackOrgList.RowsBean> rowsBeanList) {
        Gson gson = new Gson();
        String data = gson.toJson(rowsBeanList);
        SPUtils.getInstance(SPConstants.PREFERENCE_ORG_LIST).put(SPConstants.ORG_LIST, data, false);
    }

    /**
     * 获取机构列表
     */
    public static List<BackOrgList.RowsBean> getOrgList() {
        String data = SPUtils.getInstance(SPConstants.PREFERENCE_ORG_LIST).getString(SPConstants.ORG_LIST);
        Gson gson = new Gson();
        // Same TypeToken pattern as getSubjectList, here for organisation rows.
        return gson.fromJson(data, new TypeToken<List<BackOrgList.RowsBean>>() {
        }.getType());
    }

    /// ///////////////// 保存会员信息
    public static void saveStuInfo(BackStuInfo.DataBean dataBean) {
        Gson gson = new Gson();
        String data = gson.toJson(dataBean);
        SPUtils.getInstance(SPConstants.PREFERENCE_STU_INFO).put(SPConstants.STU_INFO, data, false);
    }

    /**
     * 获取会员信息
     */
    public static BackStuInfo.DataBean getStuInfo() {
        Gson gson = new Gson();
        String data = SPUtils.getInstance(SPConstants.PREFERENCE_STU_INFO).getString(SPConstants.STU_INFO);
        // A single object is parsed with its concrete class, so no TypeToken is needed.
        return gson.fromJson(data, BackStuInfo.DataBean.class);
    }

    /// ///////////////// 保存学生信息
    public static void saveStudentInfo(BackStuInfoBean.DataBean dataBean) {
        // BackStuInfoBean.DataBean is a different type from the BackStuInfo.DataBean used by
        // saveStuInfo, and each is kept in its own file.
        Gson gson = new Gson();
        String data = gson.toJson(dataBean);
        SPUtils.getInstance(SPConstants.PREFERENCE_STUDENT_INFO).put(SPConstants.STUDENT_INFO, data, false);
    }

    /**
     * 获取学生信息
     */
    public static BackStuInfoBean.DataBean getStudentInfo() {
        Gson gson = new Gson();
        String data = SPUtils.getInstance(SPConstants.PREFERENCE_STUDENT_INFO).getString(SPConstants.STUDENT_INFO);
        return gson.fromJson(data, BackStuInfoBean.DataBean.class);
    }


    /// ///////////////// 保存当前考试
    public static void saveAGoingExamBean(AGoingExamBean dataBean) {
        // A null bean writes an empty string instead of JSON, replacing any exam saved earlier.
        if (dataBean == null) {
            SPUtils.getInstance(SPConstants.PREFERENCE_AGOING_EXAM).put(SPConstants.AGOING_EXAM, "", false);
        } else {
            Gson gson = new Gson();
            String data = gson.toJson(dataBean);
            SPUtils.getInstance(SPConstants.PREFERENCE_AGOING_EXAM).put(SPConstants.AGOING_EXAM, data, false);
        }
    }

    /**
     * 获取当前考试
     */
    public static AGoingExamBean getAGoingExamBean() {
        Gson gson = new Gson();
        String data = SPUtils.getInstance(SPConstants.PREFERENCE_AGOING_EXAM).getString(SPConstants.AGOING_EXAM);
        return gson.fromJson(data, AGoingExamBean.class);
    }


    /**
     * 保存机构id
     */
    public static void saveOrgId(long org_id) {
        SPUtils.getInstance(SPConstants.PREFERENCE_ORG_ID).put(SPConstants.ORG_ID, org_id, false);
    }

    /**
     * 获取机构id
     */
    public static long getOrgId() {
        return SPUtils.getInstance(SPConstants.PREFERENCE_ORG_ID).getLong(SPConstants.ORG_ID);
    }

    /// ///////////////// 保存机构绑定列表
    public static void saveOrgBindList(BackSubjectListBean backSubjectListBean) {
        Gson gson = new Gson();
        String data = gson.toJson(backSubjectListBean);
        // Kept under ORG_BIND_LIST in the subject-list file next to SUBJECT_LIST, and committed
        // synchronously like the token.
        SPUtils.getInstance(SPConstants.PREFERENCE_SUBJECT_LIST).put(SPConstants.ORG_BIND_LIST, data, true);
    }

    /**
     * 获取机构绑定列表
     */
    public static BackSubjectListBean getOrgBindList() {
        Gson gson = new Gson();
        String data = SPUtils.getInstance(SPConstants.PREFERENCE_SUBJECT_LIST).getString(SPConstants.ORG_BIND_LIST);
        // Returns the whole BackSubjectListBean, not only its rows as getSubjectList does.
        return gson.fromJson(data, BackSubjectListBean.class);
    }

}
