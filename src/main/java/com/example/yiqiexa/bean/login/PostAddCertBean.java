/*
 * Mutable holder for five identifiers passed together: attachOrg, grade, orgId, stuId and subject.
 * The constructor sets all five at once, and each getter or setter reads or replaces one field
 * with no checks.
 */
package com.example.yiqiexa.bean.login;

public class PostAddCertBean {

    private long attachOrg;
    private int grade;
    private long orgId;
    private long stuId;
    private long subject;

    /**
     * Sole constructor, so every instance starts with all five values given. Four of them are
     * long, so swapped arguments still compile.
     */
    public PostAddCertBean(long attachOrg, int grade, long orgId, long stuId, long subject) {
        this.attachOrg = attachOrg;
        this.grade = grade;
        this.orgId = orgId;
        this.stuId = stuId;
        this.subject = subject;
    }

    public long getAttachOrg() {
        return attachOrg;
    }

    public void setAttachOrg(long attachOrg) {
        this.attachOrg = attachOrg;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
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
