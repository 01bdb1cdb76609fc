/*
 * Request body tying a questions string to an exam and a student by their long ids. The empty
 * constructor leaves the ids at 0 and questions null; the full one takes examId, questions,
 * studentId in that order.
 */
package com.example.yiqiexa.bean.main.exam;

public class SaveQuestionBean {

    private long examId;
    private String questions;
    private long studentId;

    public SaveQuestionBean() {
    }

    public SaveQuestionBean(long examId, String questions, long studentId) {
        this.examId = examId;
        this.questions = questions;
        this.studentId = studentId;
    }

    public long getExamId() {
        return examId;
    }

    public void setExamId(long examId) {
        this.examId = examId;
    }

    public String getQuestions() {
        return questions;
    }

    public void setQuestions(String questions) {
        this.questions = questions;
    }

    public long getStudentId() {
        return studentId;
    }

    public void setStudentId(long studentId) {
        this.studentId = studentId;
    }
}
