/*
 * Mutable holder for one exam session's details: name, signature, number, room, check date, IDs,
 * subject type and a recount value. It is built either through the ten-argument constructor or
 * empty and then filled field by field. Each accessor reads or replaces one field without
 * validation.
 */
package com.example.yiqiexa.bean.main;

public class AGoingExamBean {
    private String examName;// 考试名称
    private String userSig;  // 签名
    private String number;   // 准考证号
    private int roomId;      // 房间号
    private String checkDate; //　需要穿传过去的时间
    private long examId;  //　考试Id
    private int subjectType;
    /**
     * orgId and subjectId are Strings here while examId is a long, so numeric IDs from other beans
     * must be turned into text before they are stored.
     */
    private String orgId; // 机构Id
    private String subjectId;
    /**
     * Like roomId, examId and subjectType, this primitive holds 0 in an instance made with the
     * no-arg constructor until it is set or filled.
     */
    private int recount;

    /**
     * Gson uses this when SpUtil reads the saved exam back, then sets the fields from the JSON.
     */
    public AGoingExamBean() {
    }

    /**
     * Parameters are assigned to fields in the order listed. examName, userSig and number are
     * adjacent Strings, as are orgId and subjectId, so swapped arguments compile and land in the
     * wrong fields.
     */
    public AGoingExamBean(String examName, String userSig, String number, int roomId,
                          String checkDate, long examId,
                          int subjectType,//考试类型
                          String orgId,//机构Id
                          String subjectId, //科目Id
                          int recount
    ) {
        this.examName = examName;
        this.userSig = userSig;
        this.number = number;
        this.roomId = roomId;
        this.checkDate = checkDate;
        this.examId = examId;
        this.subjectType = subjectType;
        this.orgId = orgId;
        this.subjectId = subjectId;
        this.recount = recount;
    }

    public String getCheckDate() {
        return checkDate;
    }

    public void setCheckDate(String checkDate) {
        this.checkDate = checkDate;
    }

    public String getExamName() {
        return examName;
    }

    public void setExamName(String examName) {
        this.examName = examName;
    }

    public String getUserSig() {
        return userSig;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public long getExamId() {
        return examId;
    }

    public void setExamId(long examId) {
        this.examId = examId;
    }

    public int getSubjectType() {
        return subjectType;
    }

    public void setSubjectType(int subjectType) {
        this.subjectType = subjectType;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public int getRecount() {
        return recount;
    }

    public void setRecount(int recount) {
        this.recount = recount;
    }
}
