/*
 * Holds exam, question and student ids as Strings. A two-argument constructor leaves questionId
 * null, and a three-argument one sets it.
 */
package com.example.yiqiexa.bean.main;

public class PostExamCheckInBean {

    /**
     * These ids are Strings rather than long as in PostExamTicketBaoMingBean, so callers convert
     * them, for example String.valueOf(7L) gives "7".
     */
    private String examId;
    private String questionId;
    private String studentId;

    public PostExamCheckInBean() {
    }

    /**
     * questionId keeps its default null here. examId and studentId are both Strings, so their
     * order matters and a swap still compiles.
     */
    public PostExamCheckInBean(String examId, String studentId) {
        this.examId = examId;
        this.studentId = studentId;
    }

    public PostExamCheckInBean(String examId, String questionId, String studentId) {
        this.examId = examId;
        this.questionId = questionId;
        this.studentId = studentId;
    }

    public String getExamId() {
        return examId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }
}
