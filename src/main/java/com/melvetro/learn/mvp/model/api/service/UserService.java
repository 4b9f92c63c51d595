/*
 * Declares one form-encoded POST that asks for the latest version details, using the same path and
 * fields as MainService.checkUpdate and emitting an AppBaseBean around a VersionBean.
 */
package com.melvetro.learn.mvp.model.api.service;

import com.melvetro.learn.mvp.model.bean.AppBaseBean;
import com.melvetro.learn.mvp.model.bean.VersionBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Callers supply timeStamp, nonce and signature themselves.
 */
public interface UserService {


    /**
     * 查询最新版本信息接口
     */
    @FormUrlEncoded
    @POST("/app/center/getVersionInfo.json")
    Observable<AppBaseBean<VersionBean>> checkUpdate(@Field("APP_ID") String APP_ID, @Field("APP_FORM") String APP_FORM, @Field("APP_TYPE") String APP_TYPE,
                                                     @Field("timeStamp") String timeStamp, @Field("nonce") String nonce, @Field("signature") String signature);

}
