/*
 * Plugs the app into the MVPArms setup. applyOptions sets the Retrofit base address and a handler
 * that turns request failures into a toast. injectAppLifecycle adds a hook that initialises the
 * app's singletons and libraries when the Application is created.
 */
package com.melvetro.learn.app;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.Toast;

import com.melvetro.learn.R;
import com.melvetro.learn.utils.RongGenerate;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

import io.rong.imkit.RongIM;

import java.io.IOException;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import ren.yale.android.cachewebviewlib.WebViewCacheInterceptorInst;

import retrofit2.HttpException;

/**
 * The app's configuration, named in the manifest's ConfigModule meta-data.
 */
public final class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        builder.baseurl(Constants.BASE_URL);
        builder.responseErrorListener(new ResponseErrorListener() {
            @Override
            public void handleResponseError(Context context, Throwable t) {
                // Network failures get the generic text, anything else its own message.
                String msg = t instanceof IOException || t instanceof HttpException
                        ? context.getString(R.string.api_error) : t.getMessage();
                // Skips the toast when the message is null or empty, which getMessage of a plain
                // Throwable can return.
                if (!TextUtils.isEmpty(msg)) {
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        lifecycles.add(new AppLifecycles() {
            @Override
            public void onCreate(@NonNull Application application) {
                // These run once when the Application is created, before any activity starts, so
                // screens can assume these objects are ready.
                RongGenerate.init(application);
                User.getInstance().init(application);
                RongIM.init(application);
                WebViewCacheInterceptorInst.getInstance().init(application);
            }
        });
    }
}
