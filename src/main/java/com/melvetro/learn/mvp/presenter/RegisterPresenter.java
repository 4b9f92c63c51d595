/*
 * Binds the injected RegisterContract model and view into BasePresenter in activity scope. It
 * issues no requests of its own.
 */
package com.melvetro.learn.mvp.presenter;

import com.melvetro.learn.mvp.contract.RegisterContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class RegisterPresenter extends BasePresenter<RegisterContract.Model, RegisterContract.View> {

    @Inject
    public RegisterPresenter(RegisterContract.Model model, RegisterContract.View rootView) {
        super(model, rootView);
    }
}
