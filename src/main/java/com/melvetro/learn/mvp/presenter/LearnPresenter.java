/*
 * Binds the injected LearnContract model and view into BasePresenter in fragment scope. It adds no
 * requests of its own.
 */
package com.melvetro.learn.mvp.presenter;

import com.melvetro.learn.mvp.contract.LearnContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@FragmentScope
public class LearnPresenter extends BasePresenter<LearnContract.Model, LearnContract.View> {

    @Inject
    public LearnPresenter(LearnContract.Model model, LearnContract.View rootView) {
        super(model, rootView);
    }
}
