/*
 * Course tab: shows Constants.COURSE_URL through H5TabFragment, with LearnPresenter injected by
 * Dagger; of the view callbacks only showMessage acts.
 */
package com.melvetro.learn.mvp.ui.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;

import com.melvetro.learn.app.Constants;
import com.melvetro.learn.di.component.DaggerLearnComponent;
import com.melvetro.learn.mvp.contract.LearnContract;
import com.melvetro.learn.mvp.presenter.LearnPresenter;
import com.jess.arms.di.component.AppComponent;

/**
 * The course tab's H5 page (students).
 */
public class LearnFragment extends H5TabFragment<LearnPresenter> implements LearnContract.View {

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects LearnPresenter with this fragment as its view.
        DaggerLearnComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected String pageUrl() {
        return Constants.COURSE_URL;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Routed to the base fragment's general message display.
        disPlayGeneralMsg(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }
}
