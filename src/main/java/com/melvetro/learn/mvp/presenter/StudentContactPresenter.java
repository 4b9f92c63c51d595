package com.melvetro.learn.mvp.presenter;

import com.melvetro.learn.mvp.contract.StudentContactContract;
import com.melvetro.learn.mvp.model.bean.AppBaseBean;
import com.melvetro.learn.mvp.model.bean.StudentBean;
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
public class StudentContactPresenter extends BasePresenter<StudentContactContract.Model, StudentContactContract.View> {

    @Inject
    public StudentContactPresenter(StudentContactContract.Model model, StudentContactContract.View rootView) {
        super(model, rootView);
    }

    public void getStudentList(String userId, int page, int pageSize) {
        RequestSign s = RequestSign.create();
        mModel.getStudentList(userId, page, pageSize, s.timeStamp, s.nonce, s.signature)
                .compose(RxUtils.<AppBaseBean<List<StudentBean>>>applySchedulers(mRootView))
                .subscribe(new Observer<AppBaseBean<List<StudentBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(AppBaseBean<List<StudentBean>> bean) {
                        if (bean.isSuccess()) {
                            mRootView.getStudentListDone(bean.getData() != null ? bean.getData() : new ArrayList<StudentBean>());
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
