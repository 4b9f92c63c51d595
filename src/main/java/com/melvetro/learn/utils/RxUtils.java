/*
 * Supplies one reusable transformer that runs an observable's work on an io thread, delivers
 * results on the main thread and drives a view's loading indicator around the whole stream.
 */
package com.melvetro.learn.utils;

import com.jess.arms.mvp.IView;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class RxUtils {

    /**
     * Request on an io thread, results on the main thread; the view's loading is shown on
     * subscribe and hidden when the stream ends or is disposed.
     */
    public static <T> ObservableTransformer<T, T> applySchedulers(final IView view) {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> observable) {
                // Operator order matters: the first subscribeOn puts the upstream subscription on
                // io, and the later subscribeOn(mainThread) decides where doOnSubscribe runs, so
                // showLoading is called on the main thread; doFinally comes after observeOn, so
                // for completion or error hideLoading also runs on the main thread.
                return observable.subscribeOn(Schedulers.io())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) {
                                view.showLoading();
                            }
                        })
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(new Action() {
                            @Override
                            public void run() {
                                view.hideLoading();
                            }
                        });
            }
        };
    }
}
