/*
 * Binds the injected ImContract model and view into BasePresenter in fragment scope. It issues no
 * requests of its own.
 */
package com.melvetro.learn.mvp.presenter;

import com.melvetro.learn.mvp.contract.ImContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@FragmentScope
public class ImPresenter extends BasePresenter<ImContract.Model, ImContract.View> {

    @Inject
    public ImPresenter(ImContract.Model model, ImContract.View rootView) {
        super(model, rootView);
    }
}
