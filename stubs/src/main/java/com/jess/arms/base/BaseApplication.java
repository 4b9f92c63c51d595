// Stand-in for MVPArms (me.jessyan:arms): application that reads the ConfigModules and builds the AppComponent. Not the library's code.
package com.jess.arms.base;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.google.gson.Gson;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;

import org.simple.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class BaseApplication extends Application implements App {
    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        GlobalConfigModule.Builder builder = new GlobalConfigModule.Builder();
        List<AppLifecycles> lifecycles = new ArrayList<>();
        try {
            Bundle meta = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData;
            if (meta != null) for (String key : meta.keySet())
                if ("ConfigModule".equals(meta.get(key))) {
                    // Only applyOptions and injectAppLifecycle are called, whereas the library's
                    // ConfigModule also supplies activity and fragment lifecycle callbacks.
                    ConfigModule module = (ConfigModule) Class.forName(key).newInstance();
                    module.applyOptions(this, builder);
                    module.injectAppLifecycle(this, lifecycles);
                }
        } catch (Exception e) {
            throw new RuntimeException("ConfigModule", e);
        }
        GlobalConfigModule config = builder.build();
        final Gson gson = new Gson();
        final IRepositoryManager repository = new RepositoryManager(config.baseUrl, gson);
        final ImageLoader imageLoader = new ImageLoader();
        final AppManager appManager = AppManager.getAppManager();
        final RxErrorHandler errorHandler = RxErrorHandler.builder().with(this)
                .responseErrorListener(config.responseErrorListener).build();
        appManager.init(this);
        EventBus.getDefault().clear();
        // Built by hand as an anonymous class over the objects made above, whereas the library
        // uses a Dagger-generated component.
        appComponent = new AppComponent() {
            public Application application() { return BaseApplication.this; }
            public Gson gson() { return gson; }
            public IRepositoryManager repositoryManager() { return repository; }
            public ImageLoader imageLoader() { return imageLoader; }
            public AppManager appManager() { return appManager; }
            public RxErrorHandler rxErrorHandler() { return errorHandler; }
        };
        registerActivityLifecycleCallbacks(appManager);
        for (AppLifecycles l : lifecycles) l.onCreate(this);
    }

    @Override
    public AppComponent getAppComponent() {
        return appComponent;
    }
}
