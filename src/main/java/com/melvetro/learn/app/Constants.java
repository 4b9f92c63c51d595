/*
 * Collects the app's fixed values: the server address, folders on external storage, request
 * identification values and H5 page addresses. Every page address is built from BASE_URL when the
 * class loads, so setting api.domain after that point changes none of them.
 */
package com.melvetro.learn.app;

import android.os.Environment;

import com.melvetro.learn.mvp.model.api.Api;

/**
 * App-wide constants. BASE_URL is Api.APP_DOMAIN unless the system property api.domain names
 * another server.
 */
public class Constants {
    /**
     * Forces CustomWebActivity to show its title bar; reset when that screen is destroyed.
     */
    public static boolean webNeedTitleFlag;

    public static final String BASE_URL = System.getProperty("api.domain", Api.APP_DOMAIN);

    /**
     * Evaluated once on class load by joining the external storage directory's path with
     * "/learn/". The sub-folders below also end in a slash, so file names can be appended
     * directly.
     */
    public static final String AppRootPath = Environment.getExternalStorageDirectory() + "/learn/";
    public static final String LubanPath = AppRootPath + "luban/";
    public static final String DownLoadPath = AppRootPath + "download/";

    /**
     * Shared with the server to sign requests.
     */
    public static final String SIGN_KEY = "learn-sign-2019";
    public static final String APP_ID = "learn";
    public static final String APP_FORM = "1";
    public static final String APP_TYPE = "1";

    public static final String HOME_URL = BASE_URL + "/h5/home.html";
    public static final String COURSE_URL = BASE_URL + "/h5/course.html";
    public static final String CLASS_URL = BASE_URL + "/h5/class.html";
    public static final String PERSONAL_URL = BASE_URL + "/h5/personal.html";
    public static final String MY_FOR_URL = BASE_URL + "/h5/myFor.html";
    public static final String MY_PROVE_URL = BASE_URL + "/h5/myProve.html";
    public static final String MY_SCORE_URL = BASE_URL + "/h5/myScore.html";
    public static final String INFORM_URL = BASE_URL + "/h5/inform.html";
    public static final String CHANGE_PASSWORD_URL = BASE_URL + "/h5/changePassword.html";
    public static final String FEEDBACK_URL = BASE_URL + "/h5/feedback.html";
    public static final String ABOUT_URL = BASE_URL + "/h5/about.html";
}
