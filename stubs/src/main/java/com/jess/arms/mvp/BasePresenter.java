// Stand-in for MVPArms (me.jessyan:arms): presenter holding model, view and subscriptions. Not the library's code.
package com.jess.arms.mvp;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BasePresenter<M extends IModel, V extends IView> implements IPresenter {
    protected M mModel;
    protected V mRootView;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public BasePresenter(M model, V rootView) {
        mModel = model;
        mRootView = rootView;
    }

    public BasePresenter(V rootView) {
        mRootView = rootView;
    }

    /**
     * Empty, and neither constructor here calls it, unlike the library, whose constructors call
     * onStart.
     */
    @Override
    public void onStart() {
    }

    public void addDispose(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    public void onDestroy() {
        disposables.clear();
        if (mModel != null) mModel.onDestroy();
        mModel = null;
        mRootView = null;
    }
}
