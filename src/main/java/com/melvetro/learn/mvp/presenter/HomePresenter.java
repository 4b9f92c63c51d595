/*
 * Binds the injected HomeContract model and view into BasePresenter in fragment scope. It issues
 * no requests of its own.
 */
package com.melvetro.learn.mvp.presenter;

import com.melvetro.learn.mvp.contract.HomeContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@FragmentScope
public class HomePresenter extends BasePresenter<HomeContract.Model, HomeContract.View> {

    @Inject
    public HomePresenter(HomeContract.Model model, HomeContract.View rootView) {
        super(model, rootView);
    }
}
