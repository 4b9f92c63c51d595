/*
 * Carries one contact row from server replies into lists and screens, and Parcelable lets it
 * travel in Intents and Bundles. The parcel form writes the four strings in a fixed order, and the
 * Parcel constructor reads them back in that same order.
 */
package com.melvetro.learn.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A contact, group or group member (addressList, getGroupList, getGroupInfo). For a group, userId
 * is the group id and userName its name.
 */
public class ContactBean implements Parcelable {
    private String userId;
    private String userName;
    private String headImage;
    private String userPhone;

    public ContactBean() {
    }

    /**
     * Must read userId, userName, headImage and userPhone in exactly the order writeToParcel
     * writes them. A swapped pair would silently swap values, because the strings carry no field
     * names.
     */
    protected ContactBean(Parcel in) {
        userId = in.readString();
        userName = in.readString();
        headImage = in.readString();
        userPhone = in.readString();
    }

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

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that no file descriptors are among the contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(userName);
        dest.writeString(headImage);
        dest.writeString(userPhone);
    }

    public static final Creator<ContactBean> CREATOR = new Creator<ContactBean>() {
        @Override
        public ContactBean createFromParcel(Parcel in) {
            return new ContactBean(in);
        }

        @Override
        public ContactBean[] newArray(int size) {
            return new ContactBean[size];
        }
    };
}
