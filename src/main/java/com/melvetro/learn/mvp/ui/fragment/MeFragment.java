/*
 * Account screen: it shows who is signed in, opens per-user pages, shows the app version and cache
 * size, and offers update checking, cache clearing and logout. onStart redraws the header and row
 * visibility from the User singleton and, when signed in, asks the presenter for the unread count;
 * the contract's showUnRead and hideUnRead then toggle the red dot. Clicks on all eleven bound
 * rows go through onViewClicked, which sends logged-out users to login for most rows and otherwise
 * hands the request to the presenter. gotoPage opens a URL in CustomWebActivity, and
 * checkUpdateSuccess starts the update dialog flow.
 */
package com.melvetro.learn.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetro.learn.R;
import com.melvetro.learn.app.AppBaseFragment;
import com.melvetro.learn.app.User;
import com.melvetro.learn.di.component.DaggerMeComponent;
import com.melvetro.learn.mvp.contract.MeContract;
import com.melvetro.learn.mvp.presenter.MePresenter;
import com.melvetro.learn.mvp.ui.activity.CustomWebActivity;
import com.melvetro.learn.mvp.ui.activity.LoginActivity;
import com.melvetro.learn.mvp.ui.event.UserLogoutEvent;
import com.melvetro.learn.utils.DataCleanManager;
import com.melvetro.learn.utils.UpdateAppHttpUtil;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppManager;

import de.hdodenhof.circleimageview.CircleImageView;

import org.simple.eventbus.EventBus;

import ren.yale.android.cachewebviewlib.WebViewCacheInterceptorInst;

public class MeFragment extends AppBaseFragment<MePresenter> implements MeContract.View{

    @BindView(R.id.userIcon)
    CircleImageView userIcon;
    @BindView(R.id.userState)
    TextView userState;
    @BindView(R.id.userLayout)
    LinearLayout userLayout;
    @BindView(R.id.studentOption)
    LinearLayout studentOption;
    @BindView(R.id.baoDu)
    TextView baoDu;
    @BindView(R.id.xueJi)
    TextView xueJi;
    @BindView(R.id.chengJi)
    TextView chengJi;
    @BindView(R.id.gongGao)
    TextView gongGao;
    @BindView(R.id.updateTxt)
    TextView updateTxt;
    @BindView(R.id.cacheTxt)
    TextView cacheTxt;
    @BindView(R.id.forgetPassword)
    RelativeLayout forgetPassword;
    @BindView(R.id.feedBack)
    RelativeLayout feedBack;
    @BindView(R.id.checkUpdate)
    RelativeLayout checkUpdate;
    @BindView(R.id.clearCache)
    RelativeLayout clearCache;
    @BindView(R.id.aboutUs)
    RelativeLayout aboutUs;
    @BindView(R.id.logout)
    RelativeLayout logout;
    /**
     * Unread marker, shown by showUnRead and hidden by hideUnRead and also by showUserState when
     * no one is logged in.
     */
    @BindView(R.id.viewRemind)
    View viewRemind;
    /**
     * Root view kept across initView calls, so the layout is inflated once per fragment instance
     * and reused after that.
     */
    private View mView;
    /**
     * Taken from the app component in initData and read only by showUserState to load the avatar.
     */
    private ImageLoader mImageLoader;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the shared app component, with this fragment as the contract
        // view. mPresenter stays null until inject(this) runs, and every presenter call below
        // checks for that.
        DaggerMeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // On a repeat call the cached root is first detached from its old parent. Android will not
        // add a view that already has a parent, so returning it still attached would throw when
        // the fragment adds it again.
        if (mView != null) {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
            return mView;
        }
        // attachToRoot is false because the fragment attaches the returned view itself.
        mView = inflater.inflate(R.layout.fragment_me, container, false);
        return mView;
    }

    @Override
    protected void loadData() {

    }


    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs on every start, not only on creation, so the header follows a login or logout
        // done on another screen.
        showUserState();
        //直接调用接口，获取数据
        if (User.getInstance().isLogin() && mPresenter != null) {
            // The unread count is only requested when logged in. When logged out, showUserState hides
            // the dot instead.
            mPresenter.getUnReadInformNum();
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The version name and cache size are read once here. After that, cacheTxt is recomputed
        // only when the clear-cache dialog is confirmed.
        updateTxt.setText(DeviceUtils.getVersionName(getActivity()));
        cacheTxt.setText(DataCleanManager.getTotalCacheSize(getActivity()));
        // showUserState uses mImageLoader whenever a logged-in user has a head URL, so this assignment
        // has to happen before that path runs.
        mImageLoader = ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {
        disPlayLoading();
    }

    @Override
    public void hideLoading() {
        closeLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        disPlayGeneralMsg(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showUnRead() {
        viewRemind.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideUnRead() {
        viewRemind.setVisibility(View.GONE);
    }

    @Override
    public void gotoPage(String url) {
        CustomWebActivity.startActivity(getActivity(), url, true);
    }

    @Override
    public void checkUpdateSuccess(UpdateAppBean updateAppBean) {
        // The update bean is turned back into JSON, and that text is passed to setUpdateUrl.
        // UpdateAppHttpUtil supplies the HTTP layer, and update() starts the flow from the hosting
        // activity.
        String json = new Gson().toJson(updateAppBean);
        new UpdateAppManager
                .Builder()
                .setActivity(getActivity())
                .setUpdateUrl(json)
                .setHttpManager(new UpdateAppHttpUtil())
                .build()
                .update();
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .init();
    }

    /**
     * The first seven cases send a logged-out user to LoginActivity and return without touching
     * the presenter. checkUpdate, clearCache, aboutUs and logout work without a login. Each
     * presenter call is skipped while mPresenter is null.
     */
    @OnClick({R.id.userLayout, R.id.baoDu, R.id.xueJi, R.id.chengJi, R.id.gongGao, R.id.forgetPassword, R.id.checkUpdate, R.id.clearCache, R.id.feedBack, R.id.aboutUs, R.id.logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.userLayout://个人资料
                if (!User.getInstance().isLogin()) {
                    ArmsUtils.startActivity(LoginActivity.class);
                    return;
                }
                // When a logged-in user who is not a student taps the header, nothing happens.
                // Only students trigger the personal-data request.
                if (!User.getInstance().isStudent()) {
                    return;
                }
                if (mPresenter != null) {
                    mPresenter.getPersonalData();
                }
                break;
            case R.id.baoDu://我的报读
                if (!User.getInstance().isLogin()) {
                    ArmsUtils.startActivity(LoginActivity.class);
                    return;
                }
                if (mPresenter != null) {
                    mPresenter.getMyForPage();
                }
                break;
            case R.id.xueJi://学籍卡片
                if (!User.getInstance().isLogin()) {
                    ArmsUtils.startActivity(LoginActivity.class);
                    return;
                }
                if (mPresenter != null) {
                    mPresenter.getMyProvePage();
                }
                break;
            case R.id.chengJi://我的成绩
                if (!User.getInstance().isLogin()) {
                    ArmsUtils.startActivity(LoginActivity.class);
                    return;
                }
                if (mPresenter != null) {
                    mPresenter.getMyScorePage();
                }
                break;
            case R.id.gongGao://公告
                if (!User.getInstance().isLogin()) {
                    ArmsUtils.startActivity(LoginActivity.class);
                    return;
                }
                if (mPresenter != null) {
                    mPresenter.getInformPage();
                }
                break;
            case R.id.forgetPassword://修改密码
                if (!User.getInstance().isLogin()) {
                    ArmsUtils.startActivity(LoginActivity.class);
                    return;
                }
                if (mPresenter != null) {
                    mPresenter.getForgetPasswordPage();
                }
                break;
            case R.id.feedBack://我的反馈
                if (!User.getInstance().isLogin()) {
                    ArmsUtils.startActivity(LoginActivity.class);
                    return;
                }
                if (mPresenter != null) {
                    mPresenter.getFeedbackPage();
                }
                break;
            case R.id.checkUpdate://版本检查
                if (mPresenter != null) {
                    mPresenter.checkUpdate();
                }
                break;
            case R.id.clearCache://清除缓存
                // Only a confirmation dialog opens here. Nothing is deleted until its second
                // button is pressed.
                clearCacheDialog();
                break;
            case R.id.aboutUs://关于我们
                if (mPresenter != null) {
                    mPresenter.getAboutPage();
                }
                break;
            case R.id.logout://退出登录
                logoutDialog();
                break;
        }
    }

    /**
     * Two-button confirmation for clearing cached content. The listeners are attached right after
     * show(). The first only closes the dialog. The second closes it, clears the WebView cache
     * interceptor's store and the caches DataCleanManager handles, then refreshes the size shown.
     */
    public void clearCacheDialog() {
        final NormalDialog dialog = new NormalDialog(getActivity());
        dialog.title("清除缓存")
                .content("清除缓存会导致下载的内容删除，是否清除？")
                .style(NormalDialog.STYLE_TWO)
                .titleTextSize(23)
                .show();
        dialog.setOnBtnClickL(
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                    }
                },
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                        WebViewCacheInterceptorInst.getInstance().clearCache();
                        DataCleanManager.clearAllCache(getActivity());
                        // The size is measured again instead of being set to a fixed value, so any
                        // cache the clear did not remove is still reported.
                        cacheTxt.setText(DataCleanManager.getTotalCacheSize(getActivity()));
                    }
                });
    }

    /**
     * Each branch sets the logout, studentOption and forgetPassword visibility explicitly. This
     * way, state left by an earlier user or session is overwritten on every onStart. The logged-in
     * branch leaves viewRemind to the unread-count calls.
     */
    private void showUserState() {
        if (User.getInstance().isLogin()) {
            String headUrl = User.getInstance().getHead();
            // A null or empty head URL skips the loader and shows the default avatar. A URL that
            // fails to load falls back to the same image through errorPic and fallback.
            if (!TextUtils.isEmpty(headUrl)) {
                mImageLoader.loadImage(mContext, ImageConfigImpl.builder()
                        .errorPic(R.mipmap.img_moren)
                        .fallback(R.mipmap.img_moren)
                        .url(headUrl)
                        .imageView(userIcon)
                        .build());
            } else {
                userIcon.setImageResource(R.mipmap.img_moren);
            }
            logout.setVisibility(View.VISIBLE);
            if (User.getInstance().isStudent()) {//学生
                userState.setText(User.getInstance().getName());
                studentOption.setVisibility(View.VISIBLE);
                forgetPassword.setVisibility(View.VISIBLE);
            } else {
                // A non-student gets a suffix after the name, and the student rows and the
                // password row are hidden.
                userState.setText(User.getInstance().getName() + "(班主任)");
                studentOption.setVisibility(View.GONE);
                forgetPassword.setVisibility(View.GONE);
            }
        } else {//未登录
            viewRemind.setVisibility(View.GONE);
            userIcon.setImageResource(R.mipmap.img_moren);
            userState.setText("请点击登录");
            logout.setVisibility(View.GONE);
            // The student rows stay visible while logged out. Tapping them leads to LoginActivity
            // through onViewClicked.
            studentOption.setVisibility(View.VISIBLE);
            forgetPassword.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Logout confirmation. On the second button the steps run in this order: close the dialog,
     * post UserLogoutEvent with the tag UserLogout, clear the User session, then open
     * LoginActivity. The event is therefore posted before User.logout runs.
     */
    public void logoutDialog() {
        final NormalDialog dialog = new NormalDialog(getActivity());
        dialog.content("确定要退出当前账号吗？")
                .style(NormalDialog.STYLE_TWO)
                .titleTextSize(23)
                .show();
        dialog.setOnBtnClickL(
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                    }
                },
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                        EventBus.getDefault().post(new UserLogoutEvent(),
                                "UserLogout");
                        User.getInstance().logout(getActivity());
                        ArmsUtils.startActivity(LoginActivity.class);
                    }
                });
    }
}
