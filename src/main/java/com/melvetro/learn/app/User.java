/*
 * Keeps the signed-in user's profile in one process-wide instance, restored from the on-disk cache
 * key "UserBean2" by init and written back by saveUserBean. The accessors return null when no
 * profile is loaded, and isLogin only checks that in-memory reference. logout ends the RongIM
 * session, drops the profile, wipes preferences except the last account name, and clears the
 * cache. connect opens the RongIM connection only in the app's main process; on success it
 * publishes the profile as the current chat user and posts a group refresh event.
 */
package com.melvetro.learn.app;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.melvetro.learn.mvp.model.bean.UserBean;
import com.melvetro.learn.mvp.ui.event.RefreshGroupEvent;
import com.melvetro.learn.utils.ACache;
import com.melvetro.learn.utils.JsonTool;
import com.melvetro.learn.utils.PhoneUtils;
import com.melvetro.learn.utils.PreferencesUtils;
import com.melvetro.learn.utils.RongGenerate;
import com.google.gson.Gson;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

import org.simple.eventbus.EventBus;

public class User {

    /**
     * Created eagerly when the class loads; getInstance and getOurInstance both return this same
     * object.
     */
    private static final User ourInstance = new User();
    /**
     * A null value means logged out, and every accessor below returns null or false in that case.
     */
    private UserBean userBean;

    public static User getInstance() {
        return ourInstance;
    }

    private User() {
    }

    public static User getOurInstance() {
        return ourInstance;
    }

    public UserBean getUserBean() {
        return userBean;
    }

    public void setUserBean(UserBean userBean) {
        this.userBean = userBean;
    }

    /**
     * Until this or setUserBean runs, isLogin is false even when the cache holds a profile; a
     * missing or empty entry leaves the current value untouched.
     */
    public void init(Context context) {
        String json = ACache.get(context).getAsString("UserBean2");
        if (!TextUtils.isEmpty(json)) {
            setUserBean(JsonTool.fromJson(json, UserBean.class));
        }
    }

    public void logout(Context context) {
        RongIM.getInstance().logout();
        userBean = null;
        // Clearing the cache afterwards removes the saved profile too, so a later init finds
        // nothing and the user stays logged out.
        cleanSharedPreference(context);
        ACache.get(context).clear();
    }

    private void cleanSharedPreference(Context context) {
        // The account name is read before clearData wipes everything and is then written back, so
        // it is the only preference that survives.
        String username = PreferencesUtils.getString(context,"last_account","");
        PreferencesUtils.clearData(context);
        PreferencesUtils.putString(context,"last_account",username);
    }

    /**
     * Writes only to the cache and not to the in-memory field, so the caller must also call
     * setUserBean for isLogin to change; a null bean is ignored and leaves the old cached entry.
     */
    public void saveUserBean(Context context, UserBean userBean) {
        if(userBean!=null)
            ACache.get(context).put("UserBean2", new Gson().toJson(userBean));
    }

    public boolean isLogin() {
        return this.userBean != null;
    }

    public String getHead() {
        if (userBean != null)
            return userBean.getStudImg();
        return null;
    }

    public String getName() {
        if (userBean != null)
            return userBean.getStudName();
        return null;
    }

    public String getStudId() {
        if (userBean != null)
            return userBean.getStudId();
        return null;
    }

    public String getForId() {
        if (userBean != null)
            return userBean.getForId();
        return null;
    }

    public String getUserType() {
        if (userBean != null)
            return userBean.getUserType();
        return null;
    }

    public boolean isStudent(){
        // Only the exact string "1" counts; a null bean, a null type or any other value gives
        // false.
        if(userBean!=null&&"1".equals(userBean.getUserType()))
            return true;
        return false;
    }

    public String getRongToken() {
        if (userBean != null)
            return userBean.getRongToken();
        return null;
    }

    public void connect(Context context, String token) {

        // The package name equals the process name only in the main process, so calls from other
        // processes of the app do nothing.
        if (context.getApplicationInfo().packageName.equals(PhoneUtils.getCurProcessName(context))) {

            RongIM.connect(token, new RongIMClient.ConnectCallback() {
                @Override
                public void onSuccess(String s) {
                    // The profile can be gone by the time the callback runs, so it is checked
                    // again here.
                    if (RongIM.getInstance() != null && getUserBean()!= null) {
                        RongIM.getInstance().setCurrentUserInfo(new UserInfo(s, getUserBean().getStudName(), Uri.parse(getUserBean().getStudImg())));
                        RongIM.getInstance().setMessageAttachedUserInfo(true);
                        // Posted with the tag "RefreshGroup", so only subscribers registered under
                        // that tag receive it.
                        EventBus.getDefault().post(new RefreshGroupEvent(),"RefreshGroup");
                    }
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {

                }

                @Override
                public void onTokenIncorrect() {
                }
            });
        }
    }

    /**
     * Prefers a non-empty portrait URI string, then a generated default avatar when the name is
     * non-null, else null; for example an empty URI with name "Ann" yields the generated avatar,
     * and a null URI with a null name yields null.
     */
    public String getPortraitUri(UserInfo userInfo) {
        if (userInfo != null) {
            if (userInfo.getPortraitUri() != null) {
                if (TextUtils.isEmpty(userInfo.getPortraitUri().toString())) {
                    if (userInfo.getName() != null) {
                        return RongGenerate.generateDefaultAvatar(userInfo);
                    } else {
                        return null;
                    }
                } else {
                    return userInfo.getPortraitUri().toString();
                }
            } else {
                if (userInfo.getName() != null) {
                    return RongGenerate.generateDefaultAvatar(userInfo);
                } else {
                    return null;
                }
            }
        } else {
            return null;
        }
    }
}
