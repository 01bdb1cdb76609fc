/*
 * Holds an exam id, a student id and a list of result photo entries. The list's element type is
 * the nested ResultPhotosBean of PostExamResultBean.
 */
package com.example.yiqiexa.bean.main;

import java.util.List;

public class PostExamSaveBean {

    private String examId;
    private String studentId;
    private List<PostExamResultBean.ResultPhotosBean> resultPhotos;

    public PostExamSaveBean() {
    }

    public PostExamSaveBean(String examId, String studentId, List<PostExamResultBean.ResultPhotosBean> resultPhotos) {
        this.examId = examId;
        this.studentId = studentId;
        // The list is assigned by reference, so later changes to the caller's list show through
        // getResultPhotos. A null argument leaves the field null.
        this.resultPhotos = resultPhotos;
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

    public List<PostExamResultBean.ResultPhotosBean> getResultPhotos() {
        return resultPhotos;
    }

    public void setResultPhotos(List<PostExamResultBean.ResultPhotosBean> resultPhotos) {
        this.resultPhotos = resultPhotos;
    }
}
