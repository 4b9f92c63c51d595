package com.melvetro.learn.mvp.presenter;

import com.melvetro.learn.mvp.contract.ClassmateContactContract;
import com.melvetro.learn.mvp.model.bean.AppBaseBean;
import com.melvetro.learn.mvp.model.bean.ContactBean;
import com.melvetro.learn.utils.RequestSign;
import com.melvetro.learn.utils.RxUtils;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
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
                .subscribe(new Observer<AppBaseBean<List<ContactBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(AppBaseBean<List<ContactBean>> bean) {
                        if (bean.isSuccess()) {
                            mRootView.getMailListDone(bean.getData() != null ? bean.getData() : new ArrayList<ContactBean>());
                        } else {
                            mRootView.showError();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.showError();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
