/*
 * Holds the payload of LoginService.login as plain fields with matching getters and setters;
 * nothing is checked or derived.
 */
package com.melvetro.learn.mvp.model.bean;

public class UserBean {
    /**
     * message and msgCode sit in the payload itself, apart from the AppBaseBean envelope around
     * it.
     */
    private String message;
    private String studName;
    /**
     * forId and studId share names with the forId and studId form fields of ImService.getMailList.
     */
    private String forId;
    private String studId;
    private String studImg;
    /**
     * msgCode is an int, so it reads 0 when never set, while the String fields read null.
     */
    private int msgCode;
    private String rongToken;
    private String userType;


    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStudName() {
        return studName;
    }

    public void setStudName(String studName) {
        this.studName = studName;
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

    public int getMsgCode() {
        return msgCode;
    }

    public void setMsgCode(int msgCode) {
        this.msgCode = msgCode;
    }

    public String getRongToken() {
        return rongToken;
    }

    public void setRongToken(String rongToken) {
        this.rongToken = rongToken;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

}
