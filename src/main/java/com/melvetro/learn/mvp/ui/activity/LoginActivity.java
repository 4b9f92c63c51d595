/*
 * Password login screen: it binds its views through ButterKnife, gets its dependencies injected by
 * Dagger, and keeps the login button disabled until both the account and password fields hold
 * text. Focus listeners toggle each field's hint label and border, and text watchers update two
 * fill flags that gate the button. The eye icon switches the password between masked and plain
 * text. Tapping login validates the input, saves the space-stripped account under "last_account"
 * and passes both values to the presenter, which reports back through loginSuccess or loginFailed.
 * On success the screen may connect the user with a stored token, posts a LoginEvent tagged
 * "Login", and closes.
 */
package com.melvetro.learn.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetro.learn.R;
import com.melvetro.learn.app.AppBaseActivity;
import com.melvetro.learn.app.User;
import com.melvetro.learn.di.component.DaggerLoginComponent;
import com.melvetro.learn.mvp.contract.LoginContract;
import com.melvetro.learn.mvp.presenter.LoginPresenter;
import com.melvetro.learn.mvp.ui.event.LoginEvent;
import com.melvetro.learn.utils.PreferencesUtils;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import org.simple.eventbus.EventBus;

/**
 * Description : 常规密码登录
 */
public class LoginActivity extends AppBaseActivity<LoginPresenter> implements LoginContract.View {
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.txtAccountHint)
    TextView txtAccountHint;
    @BindView(R.id.edtAccount)
    EditText edtAccount;
    @BindView(R.id.layoutAccount)
    LinearLayout layoutAccount;
    @BindView(R.id.txtPasswordHint)
    TextView txtPasswordHint;
    @BindView(R.id.edtPassword)
    EditText edtPassword;
    @BindView(R.id.imgSee)
    ImageView imgSee;
    @BindView(R.id.layoutPassword)
    LinearLayout layoutPassword;
    @BindView(R.id.txtLogin)
    TextView txtLogin;


    /**
     * Flipped only by the eye icon click, so the icon and the password's transformation always
     * change together.
     */
    private boolean isSee = false;//密码是否显示
    /**
     * These two flags record whether each field is non-empty; each watcher updates its own flag
     * and then tests both, so the button turns on only when the second of the two fields gets
     * text.
     */
    private boolean isFullAccount;
    private boolean isFullPassword;

    /**
     * Both of these do nothing, so presenter calls to them have no effect on this screen.
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the view and injects it; loginCheck skips the
        // login call while mPresenter is still null.
        DaggerLoginComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //标题
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Only the left title-bar button is handled, and it closes the screen; every other
                // action is ignored.
                switch (action) {
                    case CommonTitleBar.ACTION_LEFT_BUTTON:
                        finish();
                        break;
                    default:
                        break;
                }
            }
        });
        // Starts disabled; only the text watchers below re-enable it, once both fields have text.
        txtLogin.setEnabled(false);

        //设置监听
        edtAccount.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The hint label appears on focus, but on blur it hides only when the field is
                // empty, so a filled field keeps its label; the border drawable follows focus
                // either way.
                if (hasFocus) {//获取焦点
                    txtAccountHint.setVisibility(View.VISIBLE);
                    layoutAccount.setBackgroundResource(R.drawable.bg_phone_login_selected);
                } else {
                    if (TextUtils.isEmpty(edtAccount.getText().toString())) {//手机号为空
                        txtAccountHint.setVisibility(View.INVISIBLE);
                    }
                    layoutAccount.setBackgroundResource(R.drawable.bg_phone_login_no_selected);
                }
            }
        });
        // Same hint and border rule as the account field, applied to the password field.
        edtPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {//获取焦点
                    txtPasswordHint.setVisibility(View.VISIBLE);
                    layoutPassword.setBackgroundResource(R.drawable.bg_phone_login_selected);
                } else {
                    if (TextUtils.isEmpty(edtPassword.getText().toString())) {//密码为空
                        txtPasswordHint.setVisibility(View.INVISIBLE);
                    }
                    layoutPassword.setBackgroundResource(R.drawable.bg_phone_login_no_selected);
                }
            }
        });

        //输入框的监听
        edtAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // TextUtils.isEmpty tests only length, so any character, including a single space,
                // sets the flag.
                if (!TextUtils.isEmpty(s.toString())) {
                    isFullAccount = true;
                } else {
                    isFullAccount = false;
                }

                // Shared gate: for example, account "138" with an empty password leaves the button
                // gray and disabled, and typing one password character lets the password watcher
                // enable it.
                if (isFullAccount && isFullPassword) {
                    txtLogin.setBackgroundResource(R.drawable.bg_login_btn_blue);
                    txtLogin.setEnabled(true);
                } else {
                    txtLogin.setBackgroundResource(R.drawable.bg_login_btn_gray);
                    txtLogin.setEnabled(false);
                }
            }
        });

        edtPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirrors the account watcher: the password flag is updated first, then the same
                // two-flag test sets the button.
                if (!TextUtils.isEmpty(s.toString())) {
                    isFullPassword = true;
                } else {
                    isFullPassword = false;
                }

                if (isFullAccount && isFullPassword) {
                    txtLogin.setBackgroundResource(R.drawable.bg_login_btn_blue);
                    txtLogin.setEnabled(true);
                } else {
                    txtLogin.setBackgroundResource(R.drawable.bg_login_btn_gray);
                    txtLogin.setEnabled(false);
                }
            }
        });

        //填充上一次登录的帐号名
        if (!TextUtils.isEmpty(PreferencesUtils.getString(this, "last_account"))) {
            // Runs after the watchers are attached, so setText fires afterTextChanged and sets
            // isFullAccount; with the password still empty, the button stays disabled until a
            // password is typed.
            edtAccount.setText(PreferencesUtils.getString(this, "last_account"));
        }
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
    public void killMyself() {
        finish();
    }

    @Override
    public void loginSuccess() {
        // The connect call is skipped when there is no token, but the event is still posted and
        // the screen still closes.
        if (!TextUtils.isEmpty(User.getInstance().getRongToken())) {
            User.getInstance().connect(this, User.getInstance().getRongToken());
        }
        // Subscribers registered for the "Login" tag receive the event before this screen
        // finishes.
        EventBus.getDefault().post(new LoginEvent(), "Login");
        finish();
    }

    @Override
    public void loginFailed(String message) {
        // Shows the failure message and leaves the screen open with both fields intact so the user
        // can retry.
        disPlayFailMsg(message);
    }

    @OnClick({R.id.imgSee, R.id.txtLogin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgSee:
                // PasswordTransformationMethod masks the characters and
                // HideReturnsTransformationMethod shows them as plain text; the icon is swapped to
                // match the new state.
                if (isSee) {//隐藏密码
                    isSee = false;
                    edtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    imgSee.setImageResource(R.mipmap.not_seen);
                } else {//显示密码
                    isSee = true;
                    edtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    imgSee.setImageResource(R.mipmap.can_seen);
                }
                break;
            case R.id.txtLogin:
                // loginCheck repeats the empty checks even though the button is disabled while
                // either field is empty.
                loginCheck();
                break;
        }
    }

    /**
     * Empty checks run on the raw text and spaces are removed from the account afterwards. For
     * example, "138 0013" is stored and sent as "1380013". The password is sent as typed.
     */
    private void loginCheck() {
        String account = edtAccount.getText().toString();
        if (TextUtils.isEmpty(account)) {
            disPlayGeneralMsg(getString(R.string.login_account_empty));
            return;
        }

        String password = edtPassword.getText().toString();
        if (TextUtils.isEmpty(password)) {
            disPlayGeneralMsg(getString(R.string.login_password_empty));
            return;
        }
        // Only the space character is removed; other whitespace such as tabs stays in the account.
        account = account.replace(" ", "");
        // Saved before the presenter call, so the account is remembered even if the login then
        // fails, and initData pre-fills it on the next visit.
        PreferencesUtils.putString(this, "last_account", account);

        // Without a presenter nothing is sent and no message is shown.
        if (mPresenter != null) {
            mPresenter.login(account, password);
        }
    }
}
