/*
 * Holds one search hit from ImService.searchContact or searchStud: an id, an image and a name,
 * each a String that stays null until set.
 */
package com.melvetro.learn.mvp.model.bean;

public class SearchContactBean {
    private String studId;
    private String headImage;
    private String studName;

    public String getStudId() {
        return studId;
    }

    public void setStudId(String studId) {
        this.studId = studId;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getStudName() {
        return studName;
    }

    public void setStudName(String studName) {
        this.studName = studName;
    }
}
