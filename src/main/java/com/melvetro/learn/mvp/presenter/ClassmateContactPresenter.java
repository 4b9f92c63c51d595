/*
 * Loads the classmate contact list for its fragment. getMailList sends a signed request with list
 * type "2" and hands the reply to a ContactListObserver: its done delivers the list to the view,
 * and its error puts the view into its error state. No RxErrorHandler is involved, so request
 * failures go only to showError.
 */
package com.melvetro.learn.mvp.presenter;

import com.melvetro.learn.mvp.contract.ClassmateContactContract;
import com.melvetro.learn.mvp.model.bean.AppBaseBean;
import com.melvetro.learn.mvp.model.bean.ContactBean;
import com.melvetro.learn.utils.RequestSign;
import com.melvetro.learn.utils.RxUtils;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class ClassmateContactPresenter extends BasePresenter<ClassmateContactContract.Model, ClassmateContactContract.View> {

    @Inject
    public ClassmateContactPresenter(ClassmateContactContract.Model model, ClassmateContactContract.View rootView) {
        super(model, rootView);
    }

    public void getMailList(String forId, String studId) {
        RequestSign s = RequestSign.create();
        mModel.getMailList(forId, studId, "2", s.timeStamp, s.nonce, s.signature)
                .compose(RxUtils.<AppBaseBean<List<ContactBean>>>applySchedulers(mRootView))
                .subscribe(new ContactListObserver<ContactBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Added to the presenter's disposables, so once they are disposed a late
                        // reply is no longer delivered.
                        addDispose(d);
                    }

                    @Override
                    protected void done(List<ContactBean> list) {
                        mRootView.getMailListDone(list);
                    }

                    @Override
                    protected void error() {
                        mRootView.showError();
                    }
                });
    }
}
