/*
 * Holds one student's id, name and head image address as read from a server reply. The getters and
 * setters have no checks, so a missing field stays null.
 */
package com.melvetro.learn.mvp.model.bean;

/**
 * One student of a head teacher's list (studentList).
 */
public class StudentBean {
    private String studId;
    private String studName;
    private String headImage;

    public String getStudId() {
        return studId;
    }

    public void setStudId(String studId) {
        this.studId = studId;
    }

    public String getStudName() {
        return studName;
    }

    public void setStudName(String studName) {
        this.studName = studName;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }
}
