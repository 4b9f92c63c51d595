/*
 * Declares the Retrofit calls for contacts, search, student lists and groups; each is a
 * form-encoded POST whose result arrives as an RxJava Observable of an AppBaseBean. Every method
 * takes timeStamp, nonce and signature form fields after its own parameters. None of these are
 * computed here, so callers must build them for each request. Paths start with a slash, so
 * Retrofit resolves them against the host of its base URL and drops any path the base URL has.
 */
package com.melvetro.learn.mvp.model.api.service;

import com.melvetro.learn.mvp.model.bean.AppBaseBean;
import com.melvetro.learn.mvp.model.bean.ContactBean;
import com.melvetro.learn.mvp.model.bean.SearchContactBean;
import com.melvetro.learn.mvp.model.bean.StudentBean;
import com.melvetro.learn.mvp.model.bean.UserInfoBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * getStudentList pages with int currentPage and pageSize, which are sent as decimal text.
 * searchContact keys on forId while searchStud keys on userId, and both return SearchContactBean
 * lists. getGroupInfo returns one ContactBean, where getGroupNumber returns the member list.
 * Retrofit leaves out any form field whose value is null.
 */
public interface ImService {
    /**
     * 获取用户信息
     */
    @FormUrlEncoded
    @POST("/app/chat/getUserInfo.json")
    Observable<AppBaseBean<UserInfoBean>> getUserInfo(@Field("userId") String userId, @Field("timeStamp") String timeStamp,
                                                      @Field("nonce") String nonce, @Field("signature") String signature);


    /**
     * 通讯录
     */
    @FormUrlEncoded
    @POST("/app/chat/addressList.json")
    Observable<AppBaseBean<List<ContactBean>>> getMailList(@Field("forId") String forId, @Field("studId") String studId, @Field("listType") String listType,
                                                           @Field("timeStamp") String timeStamp, @Field("nonce") String nonce, @Field("signature") String signature);


    /**
     * 搜索同事
     */
    @FormUrlEncoded
    @POST("/app/chat/searchUser.json")
    Observable<AppBaseBean<List<SearchContactBean>>> searchContact(@Field("forId") String forId, @Field("searchName") String searchName,
                                                                   @Field("timeStamp") String timeStamp, @Field("nonce") String nonce, @Field("signature") String signature);


    /**
     * 搜索学生
     */
    @FormUrlEncoded
    @POST("/app/chat/searchStud.json")
    Observable<AppBaseBean<List<SearchContactBean>>> searchStud(@Field("userId") String userId, @Field("searchName") String searchName,
                                                                @Field("timeStamp") String timeStamp, @Field("nonce") String nonce, @Field("signature") String signature);

    /**
     * 获取学生列表
     */
    @FormUrlEncoded
    @POST("/app/chat/studentList.json")
    Observable<AppBaseBean<List<StudentBean>>> getStudentList(@Field("userId") String userId, @Field("currentPage") int currentPage,
                                                              @Field("pageSize") int pageSize, @Field("timeStamp") String timeStamp, @Field("nonce") String nonce, @Field("signature") String signature);

    /**
     * 群组成员列表
     */
    @FormUrlEncoded
    @POST("/app/chat/getGroupList.json")
    Observable<AppBaseBean<List<ContactBean>>> getGroupNumber(@Field("groupId") String groupId, @Field("timeStamp") String timeStamp,
                                                              @Field("nonce") String nonce, @Field("signature") String signature);


    /**
     * 群组信息
     */
    @FormUrlEncoded
    @POST("/app/chat/getGroupInfo.json")
    Observable<AppBaseBean<ContactBean>> getGroupInfo(@Field("groupId") String groupId, @Field("timeStamp") String timeStamp,
                                                      @Field("nonce") String nonce, @Field("signature") String signature);

}
