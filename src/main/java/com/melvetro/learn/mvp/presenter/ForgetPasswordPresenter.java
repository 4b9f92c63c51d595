/*
 * Holds no logic beyond BasePresenter. Dagger builds it through the @Inject constructor from the
 * forgotten-password contract's model and view, scoped to one activity.
 */
package com.melvetro.learn.mvp.presenter;

import com.melvetro.learn.mvp.contract.ForgetPasswordContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class ForgetPasswordPresenter extends BasePresenter<ForgetPasswordContract.Model, ForgetPasswordContract.View> {

    @Inject
    public ForgetPasswordPresenter(ForgetPasswordContract.Model model, ForgetPasswordContract.View rootView) {
        super(model, rootView);
    }
}
