package com.melvetro.learn.mvp.ui.fragment;

import android.support.annotation.NonNull;

import com.melvetro.learn.app.Constants;
import com.jess.arms.di.component.AppComponent;

/**
 * The class tab's H5 page (head teachers). It has no presenter, so nothing is injected.
 */
public class ClassmateFragment extends H5TabFragment {

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    protected String pageUrl() {
        return Constants.CLASS_URL;
    }
}
