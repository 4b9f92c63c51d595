/*
 * Declares the login call: a form-encoded POST of username and password with timeStamp, nonce and
 * signature fields, emitting an AppBaseBean around a UserBean.
 */
package com.melvetro.learn.mvp.model.api.service;

import com.melvetro.learn.mvp.model.bean.AppBaseBean;
import com.melvetro.learn.mvp.model.bean.UserBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LoginService {
    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("/app/center/login.json")
    Observable<AppBaseBean<UserBean>> login(@Field("timeStamp") String timeStamp, @Field("nonce") String nonce,
                                            @Field("signature") String signature, @Field("username") String username, @Field("password") String password);


}
