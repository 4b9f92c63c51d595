/*
 * Welcome screen with a transparent status bar. It opens MainActivity after a 3000 ms delay and
 * then closes itself. If the screen is not the task root it finishes at once, and the delayed jump
 * is skipped when the screen is already finishing.
 */
package com.melvetro.learn.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.melvetro.learn.R;
import com.melvetro.learn.app.AppBaseActivity;
import com.melvetro.learn.utils.WeakHandlerTool;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

/**
 * 欢迎界面
 */
public class SplashActivity extends AppBaseActivity {

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // When other activities already sit below it in the task, it closes without making the
        // status bar transparent and without scheduling the jump.
        if (!isTaskRoot()) {
            finish();
            return;
        }

        // 状态栏透明
        ImmersionBar.with(this)
                .transparentStatusBar()
                .init();

        // 延迟3秒跳转到主页
        WeakHandlerTool.Instance().getWeakHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Guards against the user leaving during the delay, which would otherwise still
                // launch MainActivity.
                if (isFinishing()) {
                    return;//欢迎界面已退出,不再跳转
                }
                ArmsUtils.startActivity(MainActivity.class);
                SplashActivity.this.finish();
            }
        }, 3000);
    }

    /**
     * Left empty because this screen injects nothing and uses no presenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }
}
