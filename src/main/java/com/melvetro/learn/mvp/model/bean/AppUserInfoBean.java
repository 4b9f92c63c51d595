/*
 * Plain holder of the organization and user ids, the app id, and the student's image and name.
 * Each field has a getter and setter with no checks, so any field may be null until set. With a
 * serializer that uses field names, as Gson does by default, renaming a field changes its JSON
 * key.
 */
package com.melvetro.learn.mvp.model.bean;

/**
 * The user info handed to H5 pages as JSON (needUserInfo).
 */
public class AppUserInfoBean {
    private String organizationId;
    private String appId;
    private String forId;
    private String studId;
    private String studImg;
    private String studName;

    public String getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getForId() {
        return forId;
    }

    public void setForId(String forId) {
        this.forId = forId;
    }

    public String getStudId() {
        return studId;
    }

    public void setStudId(String studId) {
        this.studId = studId;
    }

    public String getStudImg() {
        return studImg;
    }

    public void setStudImg(String studImg) {
        this.studImg = studImg;
    }

    public String getStudName() {
        return studName;
    }

    public void setStudName(String studName) {
        this.studName = studName;
    }
}
