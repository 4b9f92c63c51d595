/*
 * Declares Retrofit calls for the version check, for recording and updating login records, and for
 * the unread count; each takes caller-built timeStamp, nonce and signature values. Three are
 * form-encoded POSTs. The unread count is a GET, so its parameters travel in the query string and
 * it has no form annotation, since Retrofit rejects form encoding on a method without a body.
 */
package com.melvetro.learn.mvp.model.api.service;

import com.melvetro.learn.mvp.model.bean.AppBaseBean;
import com.melvetro.learn.mvp.model.bean.VersionBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * loginRecord and updAppLoginRecord share entityId and userType, and both return a raw AppBaseBean
 * with no payload type. The device details in loginRecord are plain Strings passed through
 * unchanged, and a null one is left out of the form.
 */
public interface MainService {
    /**
     * 查询最新版本信息接口
     */
    @FormUrlEncoded
    @POST("/app/center/getVersionInfo.json")
    Observable<AppBaseBean<VersionBean>> checkUpdate(@Field("APP_ID") String APP_ID, @Field("APP_FORM") String APP_FORM, @Field("APP_TYPE") String APP_TYPE,
                                                     @Field("timeStamp") String timeStamp, @Field("nonce") String nonce, @Field("signature") String signature);

    /**
     * 登录记录 接口
     */
    @FormUrlEncoded
    @POST("/app/center/addAppLoginRecord.json")
    Observable<AppBaseBean> loginRecord(@Field("timeStamp") String timeStamp, @Field("nonce") String nonce, @Field("signature") String signature,
                                        @Field("entityId") String entityId, @Field("userType") String userType, @Field("ipAddress") String ipAddress,
                                        @Field("ipIsp") String ipIsp, @Field("cModel") String cModel, @Field("cSystemType") String cSystemType,
                                        @Field("cSystemVersion") String cSystemVersion, @Field("cMacAddress") String cMacAddress,
                                        @Field("cResolution") String cResolution, @Field("cAppVersionName") String cAppVersionName);

    /**
     * 更新登录记录 接口
     */
    @FormUrlEncoded
    @POST("/app/center/updAppLoginRecord.json")
    Observable<AppBaseBean> updAppLoginRecord(@Field("timeStamp") String timeStamp, @Field("nonce") String nonce, @Field("signature") String signature,
                                              @Field("entityId") String entityId, @Field("userType") String userType);

    /**
     * 获取未读消息数目
     */
    @GET("/app/center/getUnReadInformNum.json")
    Observable<AppBaseBean<Integer>> getUnReadInformNum(@Query("timeStamp") String timeStamp, @Query("nonce") String nonce, @Query("signature") String signature, @Query("userId") String userId);

}
