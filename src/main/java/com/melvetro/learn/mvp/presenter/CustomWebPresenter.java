/*
 * Adds nothing to BasePresenter. Its @Inject constructor lets Dagger build it from the contract's
 * model and view to serve as the activity's mPresenter.
 */
package com.melvetro.learn.mvp.presenter;

import com.melvetro.learn.mvp.contract.CustomWebContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class CustomWebPresenter extends BasePresenter<CustomWebContract.Model, CustomWebContract.View> {

    @Inject
    public CustomWebPresenter(CustomWebContract.Model model, CustomWebContract.View rootView) {
        super(model, rootView);
    }
}
