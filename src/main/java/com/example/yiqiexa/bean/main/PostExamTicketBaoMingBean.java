/*
 * Carries the same eight order fields as PostExamBaoMingDetailEndBean plus a ticketNumber string.
 * Values come either from the nine-argument constructor or from setters after the empty
 * constructor. Nothing validates them, so a zero id or a null name passes through unchanged.
 */
package com.example.yiqiexa.bean.main;

public class PostExamTicketBaoMingBean {

    private long examId;
    private int grade;
    private String ordersType;
    private int payAmount;
    private String payType;
    private long studentId;
    private long subjectId;
    private String subjectName;
    /**
     * ticketNumber is the only field not in PostExamBaoMingDetailEndBean. Because it is a String,
     * it keeps leading zeros such as "007".
     */
    private String ticketNumber;

    public PostExamTicketBaoMingBean() {
    }

    /**
     * Arguments must follow the field order, with ticketNumber last. Int literals given for the
     * long ids widen automatically, so 3 becomes 3L. Several neighbouring String and int
     * parameters can be swapped without a compile error.
     */
    public PostExamTicketBaoMingBean(long examId, int grade, String ordersType, int payAmount, String payType, long studentId, long subjectId, String subjectName, String ticketNumber) {
        this.examId = examId;
        this.grade = grade;
        this.ordersType = ordersType;
        this.payAmount = payAmount;
        this.payType = payType;
        this.studentId = studentId;
        this.subjectId = subjectId;
        this.subjectName = subjectName;
        this.ticketNumber = ticketNumber;
    }

    public long getExamId() {
        return examId;
    }

    public void setExamId(long examId) {
        this.examId = examId;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public String getOrdersType() {
        return ordersType;
    }

    public void setOrdersType(String ordersType) {
        this.ordersType = ordersType;
    }

    public int getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(int payAmount) {
        this.payAmount = payAmount;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public long getStudentId() {
        return studentId;
    }

    public void setStudentId(long studentId) {
        this.studentId = studentId;
    }

    public long getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(long subjectId) {
        this.subjectId = subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getTicketNumber() {
        return ticketNumber;
    }

    public void setTicketNumber(String ticketNumber) {
        this.ticketNumber = ticketNumber;
    }
}
