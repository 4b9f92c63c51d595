/*
 * Binds the injected GroupNumberContract model and view into BasePresenter in activity scope. It
 * issues no requests of its own.
 */
package com.melvetro.learn.mvp.presenter;

import com.melvetro.learn.mvp.contract.GroupNumberContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class GroupNumberPresenter extends BasePresenter<GroupNumberContract.Model, GroupNumberContract.View> {

    @Inject
    public GroupNumberPresenter(GroupNumberContract.Model model, GroupNumberContract.View rootView) {
        super(model, rootView);
    }
}
