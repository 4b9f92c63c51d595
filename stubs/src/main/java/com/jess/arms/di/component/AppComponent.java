// Stand-in for MVPArms (me.jessyan:arms): app-wide objects the Dagger components depend on. Not the library's code.
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public interface AppComponent {
    Application application();

    Gson gson();

    IRepositoryManager repositoryManager();

    ImageLoader imageLoader();

    AppManager appManager();

    RxErrorHandler rxErrorHandler();
}
