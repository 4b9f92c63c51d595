package com.melvetro.learn.mvp.presenter;

import com.melvetro.learn.mvp.model.bean.AppBaseBean;

import io.reactivex.Observer;

import java.util.ArrayList;
import java.util.List;

/**
 * Answers a contact list request (the contact pages, the search): the list, empty when the server
 * sends none, on success; the screen's error state on a failed answer or request.
 */
abstract class ContactListObserver<T> implements Observer<AppBaseBean<List<T>>> {

    protected abstract void done(List<T> list);

    protected abstract void error();

    @Override
    public void onNext(AppBaseBean<List<T>> bean) {
        if (bean.isSuccess()) {
            done(bean.getData() != null ? bean.getData() : new ArrayList<T>());
        } else {
            error();
        }
    }

    @Override
    public void onError(Throwable e) {
        error();
    }

    @Override
    public void onComplete() {
    }
}
