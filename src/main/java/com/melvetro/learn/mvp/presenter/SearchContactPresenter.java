/*
 * Runs two signed searches by name: searchContact, which takes a forId, and searchStud, which
 * takes a userId. Both feed their observable into the shared search pipeline. search applies the
 * view-bound schedulers and reads the list with a ContactListObserver. It then routes the result
 * to searchStudDone or searchContactDone by the stud flag, and calls showError on failure.
 */
package com.melvetro.learn.mvp.presenter;

import com.melvetro.learn.mvp.contract.SearchContactContract;
import com.melvetro.learn.mvp.model.bean.AppBaseBean;
import com.melvetro.learn.mvp.model.bean.SearchContactBean;
import com.melvetro.learn.utils.RequestSign;
import com.melvetro.learn.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class SearchContactPresenter extends BasePresenter<SearchContactContract.Model, SearchContactContract.View> {

    @Inject
    public SearchContactPresenter(SearchContactContract.Model model, SearchContactContract.View rootView) {
        super(model, rootView);
    }

    public void searchContact(String forId, String name) {
        RequestSign s = RequestSign.create();
        // Passing false routes the result to searchContactDone.
        search(mModel.searchContact(forId, name, s.timeStamp, s.nonce, s.signature), false);
    }

    public void searchStud(String userId, String name) {
        RequestSign s = RequestSign.create();
        // Passing true routes the result to searchStudDone. Both searches yield SearchContactBean
        // items, so one pipeline serves both.
        search(mModel.searchStud(userId, name, s.timeStamp, s.nonce, s.signature), true);
    }

    /**
     * stud is read inside the anonymous observer after search has returned, so it must be final.
     */
    private void search(Observable<AppBaseBean<List<SearchContactBean>>> o, final boolean stud) {
        o.compose(RxUtils.<AppBaseBean<List<SearchContactBean>>>applySchedulers(mRootView))
                .subscribe(new ContactListObserver<SearchContactBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The disposable is handed to the presenter so it is disposed along with
                        // the presenter's other subscriptions.
                        addDispose(d);
                    }

                    @Override
                    protected void done(List<SearchContactBean> list) {
                        if (stud) {
                            mRootView.searchStudDone(list);
                        } else {
                            mRootView.searchContactDone(list);
                        }
                    }

                    @Override
                    protected void error() {
                        mRootView.showError();
                    }
                });
    }
}
