/*
 * Hosts the app's main screen: a tab host with five fragment tabs driven by a radio-button bar,
 * where the course and class tabs swap visibility by whether the user is a student, and the
 * course, class and IM tabs require login. initData builds the tabs, asks for notification and
 * phone-state access, starts a periodic login-record timer and connects the chat client after a
 * delay. The presenter answers through the View callbacks, which toggle the unread dot and
 * register chat user info. EventBus subscribers tagged Login, Logout, UserLogout, RefreshGroup and
 * GoStudy adjust tabs and login state, and currentTabIndex with clickTabIndex decides which tab
 * onStart restores.
 */
package com.melvetro.learn.mvp.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationManagerCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TabHost;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetro.learn.R;
import com.melvetro.learn.app.AppBaseActivity;
import com.melvetro.learn.app.Constants;
import com.melvetro.learn.app.User;
import com.melvetro.learn.di.component.DaggerMainComponent;
import com.melvetro.learn.mvp.contract.MainContract;
import com.melvetro.learn.mvp.model.bean.ContactBean;
import com.melvetro.learn.mvp.model.bean.UserInfoBean;
import com.melvetro.learn.mvp.presenter.MainPresenter;
import com.melvetro.learn.mvp.ui.event.GoStudyEvent;
import com.melvetro.learn.mvp.ui.event.LoginEvent;
import com.melvetro.learn.mvp.ui.event.LogoutEvent;
import com.melvetro.learn.mvp.ui.event.RefreshGroupEvent;
import com.melvetro.learn.mvp.ui.event.UserLogoutEvent;
import com.melvetro.learn.mvp.ui.fragment.ClassmateFragment;
import com.melvetro.learn.mvp.ui.fragment.HomeFragment;
import com.melvetro.learn.mvp.ui.fragment.ImFragment;
import com.melvetro.learn.mvp.ui.fragment.LearnFragment;
import com.melvetro.learn.mvp.ui.fragment.MeFragment;
import com.melvetro.learn.utils.CustomCountDownTimer;
import com.melvetro.learn.utils.FileUtils;
import com.melvetro.learn.utils.UpdateAppHttpUtil;
import com.melvetro.learn.utils.WeakHandlerTool;
import com.melvetro.learn.widget.CommonFragmentTabHost;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppManager;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class MainActivity extends AppBaseActivity<MainPresenter> implements MainContract.View {

    private CommonFragmentTabHost tabhost;
    private RadioGroup tabRgMenu;
    /**
     * Parallel to fragments: index i of tabIds is the radio button of the tab holding
     * fragments[i], so changeTab can select both with one index; both arrays must keep the same
     * order and length.
     */
    private int[] tabIds = new int[]{R.id.tab_home, R.id.tab_course, R.id.tab_class, R.id.tab_im, R.id.tab_me};
    private final Class[] fragments = new Class[]{HomeFragment.class, LearnFragment.class,
            ClassmateFragment.class, ImFragment.class, MeFragment.class};
    //当前tab 索引
    private int currentTabIndex = 0;
    /**
     * Set together with currentTabIndex on every tab click and by GoStudy; onStart reads it only
     * when logged out, to decide whether to keep the last clicked tab (0 or 3) or fall back to
     * home.
     */
    private int clickTabIndex = 0;
    /**
     * Time of the last back press that showed the exit hint; it starts at 0, so the first press
     * always shows the hint.
     */
    private long mExitTime;

    /**
     * Counts down 43200000 ms in 120000 ms steps, 360 intervals, and each tick asks the presenter
     * to update the login record; it is cancelled in onDestroy.
     */
    private CustomCountDownTimer mCustomCountDownTimer;
    //倒计时总时间 12小时
    private static final int millisInFuture = 43200000;
    //间隔 2分钟
    private static final int countDownInterval = 120000;

    @BindView(R.id.viewRemind)
    View viewRemind;
    @BindView(R.id.tab_course)
    RadioButton tabCourse;
    @BindView(R.id.tab_class)
    RadioButton tabClass;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view and injects the
        // presenter; mPresenter is still null-checked before each use in this class.
        DaggerMainComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tabhost = findViewById(android.R.id.tabhost);
        tabRgMenu = findViewById(R.id.tab_rg_menu);
        // setup must run before addTab; the tab fragments are placed in the realtabcontent
        // container.
        tabhost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);
        int count = fragments.length;
        for (int i = 0; i < count; i++) {
            // 为每一个Tab设置标识和内容
            TabHost.TabSpec tabSpec = tabhost.newTabSpec("" + i).setIndicator("" + i);
            // Tab tags are the indexes "0" to "4", matching the positions changeTab selects by.
            tabhost.addTab(tabSpec, fragments[i], null);
        }
        // currentTabIndex starts at 0, so the home tab is shown first.
        changeTab(currentTabIndex);
        //判断是否是学生，学生显示学习、否则显示我的班级
        if (User.getInstance().isLogin()) {
            if (User.getInstance().isStudent()) {
                tabCourse.setVisibility(View.VISIBLE);
                tabClass.setVisibility(View.GONE);
            } else {
                tabCourse.setVisibility(View.GONE);
                tabClass.setVisibility(View.VISIBLE);
            }
        } else {
            // Guests see the student layout: course tab shown, class tab hidden.
            tabCourse.setVisibility(View.VISIBLE);
            tabClass.setVisibility(View.GONE);
        }

        isOpenNotification();
        getPermission();
        if (mPresenter != null) {
            mPresenter.checkUpdate();
            // If phone-state access is already granted the login record is sent at once; otherwise
            // it is sent from getPermission's success callback.
            if (new RxPermissions(this).isGranted("android.permission.READ_PHONE_STATE")) {
                mPresenter.loginRecord();
            }
        }
        mCustomCountDownTimer = new CustomCountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (mPresenter != null) {
                    mPresenter.updAppLoginRecord();
                }
            }

            @Override
            public void onFinish() {
            }
        };
        mCustomCountDownTimer.start();
        //链接融云聊天
        WeakHandlerTool.Instance().getWeakHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs 3000 ms after initData; the login and token are checked when it runs, not
                // when it is posted, and guests or users with no chat token are skipped.
                if (!User.getInstance().isLogin() || TextUtils.isEmpty(User.getInstance().getRongToken())) {
                    return;
                }
                User.getInstance().connect(MainActivity.this, User.getInstance().getRongToken());
            }
        }, 3000);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * 是否使用 EventBus
     */
    @Override
    public boolean useEventBus() {
        //设置成 true
        return true;
    }

    /**
     * 是否开启 Fragment 支持
     */
    @Override
    public boolean useFragment() {
        //设置成 true
        return true;
    }

    /**
     * 是否开启滑动返回
     */
    @Override
    public boolean useSwipeBack() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        //判断当前账号是否已登录,是否有未读通知信息
        if (User.getInstance().isLogin() && mPresenter != null) {
            // showUnRead and hideUnRead are the View callbacks that toggle the unread dot.
            mPresenter.getUnReadInformNum();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the tick callbacks before teardown, so the timer does not keep calling the
        // presenter for the rest of its 12 hours.
        mCustomCountDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void showUnRead() {
        // viewRemind is the unread-notification dot; the Logout and UserLogout subscribers also
        // hide it.
        viewRemind.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideUnRead() {
        viewRemind.setVisibility(View.GONE);
    }

    @Override
    public void getGroupDone(List<ContactBean> list) {

    }

    /**
     * A null or empty list does nothing. Each pass replaces the global provider, so the provider
     * keeps only the last entry and answers only its id. Every entry is also pushed through
     * refreshUserInfoCache.
     */
    @Override
    public void getTeacherDone(List<ContactBean> list) {
        if (list != null && list.size() != 0) {
            for (ContactBean bean : list) {
                // A missing head image becomes an empty Uri string rather than null.
                String iconUrl = "";
                if (!TextUtils.isEmpty(bean.getHeadImage())) {
                    iconUrl = bean.getHeadImage();
                }
                final UserInfo userInfo = new UserInfo(bean.getUserId(), bean.getUserName(), Uri.parse(iconUrl));
                RongIM.setUserInfoProvider(new RongIM.UserInfoProvider() {
                    @Override
                    public UserInfo getUserInfo(String s) {
                        return userInfo.getUserId().equals(s) ? userInfo : null;
                    }
                }, true);
                RongIM.getInstance().refreshUserInfoCache(userInfo);
            }
        }
    }

    @Override
    public void getClassmateDone(List<ContactBean> list) {

    }

    /**
     * The bean is dereferenced without a null check. The provider set here answers only this
     * user's id.
     */
    @Override
    public void getUserInfoDone(UserInfoBean bean) {
        String iconUrl = "";
        if (!TextUtils.isEmpty(bean.getUserImage())) {
            iconUrl = bean.getUserImage();
        }
        final UserInfo userInfo = new UserInfo(bean.getUserId(), bean.getUserName(), Uri.parse(iconUrl));
        RongIM.setUserInfoProvider(new RongIM.UserInfoProvider() {
            @Override
            public UserInfo getUserInfo(String s) {
                return userInfo.getUserId().equals(s) ? userInfo : null;
            }
        }, true);
        RongIM.getInstance().refreshUserInfoCache(userInfo);
    }

    @Override
    public void checkUpdateSuccess(UpdateAppBean updateAppBean) {
        //检测新版本信息
        String json = new Gson().toJson(updateAppBean);
        // The bean is serialized to JSON and passed through setUpdateUrl, so UpdateAppHttpUtil
        // receives that JSON text in place of an address.
        new UpdateAppManager
                .Builder()
                //当前Activity必传
                .setActivity(this)
                //更新地址必传
                .setUpdateUrl(json)
                //实现httpManager接口根据项目需求对应实现
                .setHttpManager(new UpdateAppHttpUtil())
                .build()
                .update();

    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Two back presses within 2000 ms leave the app: a press at t sets mExitTime, a second
            // at t+1500 has a gap of 1500, not over 2000, and goes home; a gap of 2500 shows the
            // hint again.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                disPlayGeneralMsg("再按一次退出");
                mExitTime = System.currentTimeMillis();
            } else {
                //直接返回到桌面
                Intent mHomeIntent = new Intent(Intent.ACTION_MAIN);
                mHomeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mHomeIntent.addCategory(Intent.CATEGORY_HOME);
                startActivity(mHomeIntent);
            }
            // The back key is consumed in both branches, so the default finish never runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Home and me switch without a login check; course, class and IM send guests to LoginActivity
     * and leave both tab indexes unchanged.
     */
    @OnClick({R.id.tab_home, R.id.tab_course, R.id.tab_class, R.id.tab_im, R.id.tab_me})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tab_home:
                currentTabIndex = 0;
                clickTabIndex = 0;
                changeTab(currentTabIndex);
                break;
            case R.id.tab_course:
                if (!checkLogin()) {
                    return;
                }
                currentTabIndex = 1;
                clickTabIndex = 1;
                changeTab(currentTabIndex);
                break;
            case R.id.tab_class:
                if (!checkLogin()) {
                    return;
                }
                currentTabIndex = 2;
                clickTabIndex = 2;
                changeTab(currentTabIndex);
                break;
            case R.id.tab_im:
                if (!checkLogin()) {
                    return;
                }
                currentTabIndex = 3;
                clickTabIndex = 3;
                changeTab(currentTabIndex);
                break;
            case R.id.tab_me:
                currentTabIndex = 4;
                clickTabIndex = 4;
                changeTab(currentTabIndex);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        //未登录时 clickTabIndex 为0或3则保持不变,否则回到首页
        if (User.getInstance().isLogin()) {
            // Logged in: reselect currentTabIndex.
            changeTab(currentTabIndex);
        } else {
            // Guests keep only home or IM; a clickTabIndex of 1, 2 or 4 falls back to home, while
            // currentTabIndex itself is left as it was.
            if (clickTabIndex == 0) {
                changeTab(0);
            } else if (clickTabIndex == 3) {
                changeTab(3);
            } else {
                changeTab(0);
            }
        }
    }

    /**
     * 切换tab
     *
     * @param tabIndex tab索引
     */
    private void changeTab(int tabIndex) {
        // tabIndex must be 0 to 4, or tabIds fails; the radio bar is checked too so it matches the
        // tab when the switch comes from code.
        tabhost.setCurrentTab(tabIndex);
        tabRgMenu.check(tabIds[tabIndex]);

    }

    /**
     * 请求读取手机状态权限
     */
    private void getPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // On grant, storage access is requested next and the login record is sent; denial,
        // including never-ask-again, does nothing, and errors go to an empty listener.
        PermissionUtil.readPhonestate(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                getStoragePermission();
                if (mPresenter != null) {
                    mPresenter.loginRecord();
                }
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {

            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {

            }
        }, rxPermissions, RxErrorHandler.builder()
                .with(this)
                .responseErrorListener(new ResponseErrorListener() {
                    @Override
                    public void handleResponseError(Context context, Throwable t) {
                    }
                })
                .build());
    }

    private void getStoragePermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                // These directories are created only once storage access is granted.
                FileUtils.createOrExistsDir(Constants.AppRootPath);
                FileUtils.createOrExistsDir(Constants.LubanPath);
                FileUtils.createOrExistsDir(Constants.DownLoadPath);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {

            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {

            }
        }, rxPermissions, RxErrorHandler.builder()
                .with(this)
                .responseErrorListener(new ResponseErrorListener() {
                    @Override
                    public void handleResponseError(Context context, Throwable t) {
                    }
                })
                .build());
    }


    /**
     * 是否开启通知
     */
    private void isOpenNotification() {
        // The prompt appears only when notifications are off for the app; the first button just
        // dismisses, the second dismisses and opens settings.
        boolean isOpened = NotificationManagerCompat.from(this).areNotificationsEnabled();
        if (!isOpened) {
            final NormalDialog dialog = new NormalDialog(this);
            // Touches outside do not close the dialog, so the user must pick a button.
            dialog.setCanceledOnTouchOutside(false);
            dialog.content("是否前往开启系统通知？")
                    .btnNum(2)
                    .btnText("取消", "立即前往").show();
            dialog.setOnBtnClickL(new OnBtnClickL() {
                @Override
                public void onBtnClick() {
                    dialog.dismiss();
                }
            }, new OnBtnClickL() {
                @Override
                public void onBtnClick() {
                    dialog.dismiss();
                    goToSetting();
                }
            });
        }
    }

    private void goToSetting() {
        // Opens the settings page with the extras each Android range reads: the package extra on
        // 8.0 and up, package and uid on 5.0 to 7.1, the app details page on 4.4; below 4.4
        // nothing opens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // android 8.0引导
            Intent intent = new Intent();
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
            startActivity(intent);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // android 5.0-7.1
            Intent intent = new Intent();
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", getPackageName());
            intent.putExtra("app_uid", getApplicationInfo().uid);
            startActivity(intent);
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
            // android 4.4
            Intent intent = new Intent();
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivity(intent);
        }
    }

    /**
     * 判断是否登录,未登录时跳转登录页
     */
    private boolean checkLogin() {
        // Returns false after starting LoginActivity so callers can stop early.
        if (User.getInstance().isLogin()) {
            return true;
        } else {
            ArmsUtils.startActivity(LoginActivity.class);
            return false;
        }
    }

    /**
     * Called on each RefreshGroup event; each call sets the chat client's connection, receive and
     * send listeners again.
     */
    private void setImListener() {
        RongIM.setConnectionStatusListener(new RongIMClient.ConnectionStatusListener() {
            @Override
            public void onChanged(ConnectionStatus connectionStatus) {
                // Only being kicked by a login on another device is handled; other statuses are
                // ignored.
                if (connectionStatus == ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT) {
                    // The dialog attaches to whichever activity is on top, since this callback can
                    // fire while another screen is showing.
                    final NormalDialog dialog = new NormalDialog(AppManager.getAppManager().getTopActivity());
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.content("你的账号已在其它手机登录，请重新登录")
                            .btnNum(1)
                            .btnText("退出").show();
                    // Back is swallowed so the dialog can only close through the exit button,
                    // which posts the Logout event handled by updateWithTag(LogoutEvent).
                    dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                        @Override
                        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                            if (keyCode == KeyEvent.KEYCODE_BACK) {
                                return true;
                            }
                            return false;
                        }
                    });
                    dialog.setOnBtnClickL(new OnBtnClickL() {
                        @Override
                        public void onBtnClick() {
                            EventBus.getDefault().post(new LogoutEvent(), "Logout");
                            dialog.dismiss();
                        }
                    });
                }
            }
        });
        RongIM.setOnReceiveMessageListener(new RongIMClient.OnReceiveMessageListener() {
            @Override
            public boolean onReceived(Message message, int i) {
                // For non-students each received message triggers a lookup of its target id, and
                // getUserInfoDone is the View callback that registers that name and avatar.
                if (!User.getInstance().isStudent()) {
                    if (mPresenter != null) {
                        mPresenter.getUserInfo(message.getTargetId());
                    }
                }
                return false;
            }
        });
        RongIM.getInstance().setSendMessageListener(new RongIM.OnSendMessageListener() {
            @Override
            public Message onSend(Message message) {
                // The outgoing message is passed on unchanged.
                return message;
            }

            @Override
            public boolean onSent(Message message, RongIM.SentMessageErrorCode sentMessageErrorCode) {
                // Same lookup after a send, so the other party's info is registered as well.
                if (!User.getInstance().isStudent()) {
                    if (mPresenter != null) {
                        mPresenter.getUserInfo(message.getTargetId());
                    }
                }
                return false;
            }
        });
    }

    /**
     * Full logout: resets the tab bar to the guest layout, clears the session, closes every
     * activity except MainActivity and opens LoginActivity.
     */
    @Subscriber(tag = "Logout")
    private void updateWithTag(LogoutEvent msg) {
        viewRemind.setVisibility(View.GONE);
        tabCourse.setVisibility(View.VISIBLE);
        tabClass.setVisibility(View.GONE);
        User.getInstance().logout(this);
        currentTabIndex = 0;
        AppManager.getAppManager().killAll(MainActivity.class);
        ArmsUtils.startActivity(LoginActivity.class);
    }

    @Subscriber(tag = "RefreshGroup")
    private void updateWithTag(RefreshGroupEvent msg) {
        // Sets the chat listeners first, then for students requests the teacher list;
        // getTeacherDone is the View callback for that list.
        this.setImListener();
        //学生身份时拉取老师列表
        if (User.getInstance().isStudent()) {
            if (mPresenter != null) {
                mPresenter.getTeacherList(User.getInstance().getForId(), User.getInstance().getStudId(), "1");
            }
        }

    }

    @Subscriber(tag = "GoStudy")
    private void updateWithTag(GoStudyEvent msg) {
        // Other activities are closed before the login check, so even a guest is returned to this
        // screen.
        AppManager.getAppManager().killAll(MainActivity.class);
        if (!checkLogin()) {
            return;
        }
        //跳转学习
        currentTabIndex = 1;
        clickTabIndex = 1;
        changeTab(currentTabIndex);
    }

    @Subscriber(tag = "Login")
    private void updateWithTag(LoginEvent msg) {
        // Called after login to show course for students and class for other roles, as initData
        // does.
        if (User.getInstance().isStudent()) {
            tabCourse.setVisibility(View.VISIBLE);
            tabClass.setVisibility(View.GONE);
        } else {
            tabCourse.setVisibility(View.GONE);
            tabClass.setVisibility(View.VISIBLE);
        }
    }

    @Subscriber(tag = "UserLogout")
    private void updateWithTag(UserLogoutEvent msg) {
        // Only resets the tab bar and unread dot; unlike the Logout handler it neither clears the
        // session nor navigates.
        viewRemind.setVisibility(View.GONE);
        tabCourse.setVisibility(View.VISIBLE);
        tabClass.setVisibility(View.GONE);
    }

}
