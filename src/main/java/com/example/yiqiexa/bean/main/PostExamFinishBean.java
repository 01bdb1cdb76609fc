/*
 * Holds an examId and a studentId as Strings, set through the two-argument constructor or the
 * setters.
 */
package com.example.yiqiexa.bean.main;

public class PostExamFinishBean {

    private String examId;
    private String studentId;

    public PostExamFinishBean() {
    }

    /**
     * Both parameters are Strings, so passing them in the wrong order compiles. examId comes
     * first.
     */
    public PostExamFinishBean(String examId, String studentId) {
        this.examId = examId;
        this.studentId = studentId;
    }

    public String getExamId() {
        return examId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }
}
