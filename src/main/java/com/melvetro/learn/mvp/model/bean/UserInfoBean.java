/*
 * Holds a chat user's id, name and image address from a server reply. The accessors neither check
 * nor convert values, so any absent field stays null.
 */
package com.melvetro.learn.mvp.model.bean;

/**
 * One chat user as getUserInfo returns it.
 */
public class UserInfoBean {
    private String userId;
    private String userName;
    private String userImage;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserImage() {
        return userImage;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }
}
