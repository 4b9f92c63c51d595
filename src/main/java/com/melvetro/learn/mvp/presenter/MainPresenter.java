/*
 * Runs the main screen's background calls: the update check, recording a login and updating that
 * record, the unread-notice count, a user-info lookup and a teacher list. Every request is signed
 * with a fresh RequestSign and passed through io(). Each one is subscribed with an
 * ErrorHandleSubscriber tied to the injected RxErrorHandler, and its disposable is added to the
 * presenter. Calls that need the logged-in student return early when User reports no login.
 * newerVersion is also called by MePresenter, so both screens apply one rule for offering an
 * update.
 */
package com.melvetro.learn.mvp.presenter;

import android.app.Application;
import android.os.Build;
import android.util.DisplayMetrics;

import com.melvetro.learn.app.Constants;
import com.melvetro.learn.app.User;
import com.melvetro.learn.mvp.contract.MainContract;
import com.melvetro.learn.mvp.model.bean.AppBaseBean;
import com.melvetro.learn.mvp.model.bean.ContactBean;
import com.melvetro.learn.mvp.model.bean.UserInfoBean;
import com.melvetro.learn.mvp.model.bean.VersionBean;
import com.melvetro.learn.utils.RequestSign;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DeviceUtils;
import com.vector.update_app.UpdateAppBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MainPresenter extends BasePresenter<MainContract.Model, MainContract.View> {
    /**
     * Supplies the resources, version code and version name of the installed app.
     */
    @Inject
    Application mApplication;
    /**
     * Errors from each request below end up here, because none of the subscribers overrides
     * onError.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public MainPresenter(MainContract.Model model, MainContract.View rootView) {
        super(model, rootView);
    }

    // io thread, results on the main thread, no loading UI
    private static <T> Observable<T> io(Observable<T> o) {
        return o.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public void checkUpdate() {
        RequestSign s = RequestSign.create();
        // The three Constants values go out unchanged with every update check. Only the signature
        // fields differ from call to call.
        io(mModel.checkUpdate(Constants.APP_ID, Constants.APP_FORM, Constants.APP_TYPE, s.timeStamp, s.nonce, s.signature))
                .subscribe(new ErrorHandleSubscriber<AppBaseBean<VersionBean>>(mErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(AppBaseBean<VersionBean> bean) {
                        // A null result means there is nothing to offer, and the main screen then
                        // stays silent, unlike the me tab.
                        UpdateAppBean update = newerVersion(bean, mApplication);
                        if (update != null) {
                            mRootView.checkUpdateSuccess(update);
                        }
                    }
                });
    }

    /**
     * The update offer when the server's version is newer than the installed app, else null.
     * The me tab's check uses the same rule.
     */
    static UpdateAppBean newerVersion(AppBaseBean<VersionBean> bean, Application app) {
        VersionBean v = bean.getData();
        // The check compares integers. For example, a server VERSION_NO of 12 against an installed
        // versionCode of 11 offers an update, while a VERSION_NO of 11 or lower returns null. A
        // failed reply or missing data also returns null.
        if (bean.isSuccess() && v != null && v.getVERSION_NO() > DeviceUtils.getVersionCode(app)) {
            // The update is a constraint only when IS_FORCE is exactly "1". Any other value,
            // including null, gives false, because equals is called on the literal.
            return new UpdateAppBean().setUpdate("Yes").setNewVersion(v.getVERSION_INFO())
                    .setApkFileUrl(v.getFILE_URL()).setUpdateLog(v.getEXPLAIN()).setConstraint("1".equals(v.getIS_FORCE()));
        }
        return null;
    }

    public void loginRecord() {
        // Without a login there is no student id or user type to record, so nothing is sent.
        if (!User.getInstance().isLogin()) return;
        RequestSign s = RequestSign.create();
        DisplayMetrics dm = mApplication.getResources().getDisplayMetrics();
        // After the signature come these arguments, in order: the student id, the user type, the
        // first non-loopback IPv4 address (or ""), an empty field, the device model, a fixed
        // "Android", the OS release, another empty field, the screen size as width x height in
        // pixels (for example "1080x1920"), and the app's version name.
        ignore(mModel.loginRecord(s.timeStamp, s.nonce, s.signature, User.getInstance().getStudId(), User.getInstance().getUserType(),
                ipAddress(), "", Build.MODEL, "Android", Build.VERSION.RELEASE, "", dm.widthPixels + "x" + dm.heightPixels,
                DeviceUtils.getVersionName(mApplication)));
    }

    public void updAppLoginRecord() {
        if (!User.getInstance().isLogin()) return;
        RequestSign s = RequestSign.create();
        // Sends the same student id and user type as loginRecord, and its reply is discarded in
        // the same way.
        ignore(mModel.updAppLoginRecord(s.timeStamp, s.nonce, s.signature, User.getInstance().getStudId(), User.getInstance().getUserType()));
    }

    /**
     * Subscribes only for the request's side effect. The reply body is never inspected, so only
     * stream errors reach mErrorHandler.
     */
    private void ignore(Observable<AppBaseBean> o) {
        io(o).subscribe(new ErrorHandleSubscriber<AppBaseBean>(mErrorHandler) {
            @Override
            public void onSubscribe(Disposable d) {
                addDispose(d);
            }

            @Override
            public void onNext(AppBaseBean bean) {
            }
        });
    }

    private static String ipAddress() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress a : Collections.list(ni.getInetAddresses())) {
                    if (!a.isLoopbackAddress() && a instanceof Inet4Address) return a.getHostAddress();
                }
            }
        } catch (Exception ignored) {
        }
        // Any exception while listing interfaces yields this empty string, and so does a device
        // with no matching address.
        return "";
    }

    public void getUnReadInformNum() {
        // A logged-out user has no student id to query.
        if (!User.getInstance().isLogin()) return;
        RequestSign s = RequestSign.create();
        io(mModel.getUnReadInformNum(s.timeStamp, s.nonce, s.signature, User.getInstance().getStudId()))
                .subscribe(new ErrorHandleSubscriber<AppBaseBean<Integer>>(mErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(AppBaseBean<Integer> bean) {
                        // Only a positive count shows the marker. For example, 3 shows it, while
                        // 0, null data or an unsuccessful reply hide it.
                        if (bean.isSuccess() && bean.getData() != null && bean.getData() > 0) {
                            mRootView.showUnRead();
                        } else {
                            mRootView.hideUnRead();
                        }
                    }
                });
    }

    public void getUserInfo(String targetId) {
        RequestSign s = RequestSign.create();
        io(mModel.getUserInfo(targetId, s.timeStamp, s.nonce, s.signature))
                .subscribe(new ErrorHandleSubscriber<AppBaseBean<UserInfoBean>>(mErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(AppBaseBean<UserInfoBean> bean) {
                        // Unlike the unread count, a failed or empty reply leaves the view
                        // unchanged.
                        if (bean.isSuccess() && bean.getData() != null) {
                            mRootView.getUserInfoDone(bean.getData());
                        }
                    }
                });
    }

    public void getTeacherList(String forId, String studId, String listType) {
        RequestSign s = RequestSign.create();
        // listType goes straight through to getMailList, whereas the contact presenters fix that
        // argument at "1" or "3".
        io(mModel.getMailList(forId, studId, listType, s.timeStamp, s.nonce, s.signature))
                .subscribe(new ErrorHandleSubscriber<AppBaseBean<List<ContactBean>>>(mErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(AppBaseBean<List<ContactBean>> bean) {
                        // Only the success flag is checked. getTeacherDone receives whatever data
                        // the reply holds, including null.
                        if (bean.isSuccess()) {
                            mRootView.getTeacherDone(bean.getData());
                        }
                    }
                });
    }
}
