/*
 * Home tab: shows Constants.HOME_URL through H5TabFragment, with HomePresenter injected by Dagger;
 * of the view callbacks only showMessage does anything.
 */
package com.melvetro.learn.mvp.ui.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;

import com.melvetro.learn.app.Constants;
import com.melvetro.learn.di.component.DaggerHomeComponent;
import com.melvetro.learn.mvp.contract.HomeContract;
import com.melvetro.learn.mvp.presenter.HomePresenter;
import com.jess.arms.di.component.AppComponent;

/**
 * The home tab's H5 page.
 */
public class HomeFragment extends H5TabFragment<HomePresenter> implements HomeContract.View {

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects HomePresenter with this fragment as its view.
        DaggerHomeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected String pageUrl() {
        return Constants.HOME_URL;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Messages go to the base fragment's general message display.
        disPlayGeneralMsg(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }
}
