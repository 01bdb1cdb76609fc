/*
 * Request body that pairs an int grade with four long ids: id, orgId, stuId and subject, where
 * subject is an id, not a name. The full constructor takes grade, id, orgId, stuId, subject in
 * that order; swapping two of the long arguments still compiles, so call sites must keep this
 * order.
 */
package com.example.yiqiexa.bean.mine;

public class PostChangeCertBean {

    private int grade;
    private long id;
    private long orgId;
    private long stuId;
    private long subject;

    public PostChangeCertBean() {
    }

    public PostChangeCertBean(int grade, long id, long orgId, long stuId, long subject) {
        this.grade = grade;
        this.id = id;
        this.orgId = orgId;
        this.stuId = stuId;
        this.subject = subject;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getOrgId() {
        return orgId;
    }

    public void setOrgId(long orgId) {
        this.orgId = orgId;
    }

    public long getStuId() {
        return stuId;
    }

    public void setStuId(long stuId) {
        this.stuId = stuId;
    }

    public long getSubject() {
        return subject;
    }

    public void setSubject(long subject) {
        this.subject = subject;
    }
}
