/*
 * Holds the latest-version details returned by the version check as plain fields with getters and
 * setters, doing no parsing or comparison itself.
 */
package com.melvetro.learn.mvp.model.bean;

/**
 * Fields keep upper-case names with underscores, and the accessors repeat them as they stand, such
 * as getIS_FORCE and getVERSION_NO.
 */
public class VersionBean {

    /**
     * IS_FORCE is a String, not a boolean, so callers must compare its text.
     */
    private String IS_FORCE;
    /**
     * APP_ID, APP_FORM and APP_TYPE share names with the three fields that checkUpdate sends.
     */
    private String APP_ID;
    private String APP_NAME;
    private String QR_CODE;
    /**
     * FILE_URL and QR_CODE are Strings taken as given; nothing here checks their form.
     */
    private String FILE_URL;
    private String VERSION_ID;
    private String VERSION_INFO;
    private String EXPLAIN;
    /**
     * VERSION_NO is the one int field, so it can be compared numerically and reads 0 when never
     * set, while every other field reads null when unset.
     */
    private int VERSION_NO;
    private String CREATE_TIME;
    private String APP_FORM;
    private String APP_TYPE;
    private String ABOUT;

    public String getIS_FORCE() {
        return IS_FORCE;
    }

    public void setIS_FORCE(String IS_FORCE) {
        this.IS_FORCE = IS_FORCE;
    }

    public String getAPP_ID() {
        return APP_ID;
    }

    public void setAPP_ID(String APP_ID) {
        this.APP_ID = APP_ID;
    }

    public String getAPP_NAME() {
        return APP_NAME;
    }

    public void setAPP_NAME(String APP_NAME) {
        this.APP_NAME = APP_NAME;
    }

    public String getQR_CODE() {
        return QR_CODE;
    }

    public void setQR_CODE(String QR_CODE) {
        this.QR_CODE = QR_CODE;
    }

    public String getFILE_URL() {
        return FILE_URL;
    }

    public void setFILE_URL(String FILE_URL) {
        this.FILE_URL = FILE_URL;
    }

    public String getVERSION_ID() {
        return VERSION_ID;
    }

    public void setVERSION_ID(String VERSION_ID) {
        this.VERSION_ID = VERSION_ID;
    }

    public String getVERSION_INFO() {
        return VERSION_INFO;
    }

    public void setVERSION_INFO(String VERSION_INFO) {
        this.VERSION_INFO = VERSION_INFO;
    }

    public String getEXPLAIN() {
        return EXPLAIN;
    }

    public void setEXPLAIN(String EXPLAIN) {
        this.EXPLAIN = EXPLAIN;
    }

    public int getVERSION_NO() {
        return VERSION_NO;
    }

    public void setVERSION_NO(int VERSION_NO) {
        this.VERSION_NO = VERSION_NO;
    }

    public String getCREATE_TIME() {
        return CREATE_TIME;
    }

    public void setCREATE_TIME(String CREATE_TIME) {
        this.CREATE_TIME = CREATE_TIME;
    }

    public String getAPP_FORM() {
        return APP_FORM;
    }

    public void setAPP_FORM(String APP_FORM) {
        this.APP_FORM = APP_FORM;
    }

    public String getAPP_TYPE() {
        return APP_TYPE;
    }

    public void setAPP_TYPE(String APP_TYPE) {
        this.APP_TYPE = APP_TYPE;
    }

    public String getABOUT() {
        return ABOUT;
    }

    public void setABOUT(String ABOUT) {
        this.ABOUT = ABOUT;
    }
}
