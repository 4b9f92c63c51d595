/*
 * Loads one page of students for a user id and hands the list to the view. The request is signed
 * with a fresh RequestSign and runs through RxUtils.applySchedulers, which is bound to the view. A
 * ContactListObserver reads the reply and calls getStudentListDone on success or showError on
 * failure.
 */
package com.melvetro.learn.mvp.presenter;

import com.melvetro.learn.mvp.contract.StudentContactContract;
import com.melvetro.learn.mvp.model.bean.AppBaseBean;
import com.melvetro.learn.mvp.model.bean.StudentBean;
import com.melvetro.learn.utils.RequestSign;
import com.melvetro.learn.utils.RxUtils;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.disposables.Disposable;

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
        // page and pageSize go to the model exactly as given. Nothing here checks their range, so
        // the caller must pass values the server accepts.
        mModel.getStudentList(userId, page, pageSize, s.timeStamp, s.nonce, s.signature)
                .compose(RxUtils.<AppBaseBean<List<StudentBean>>>applySchedulers(mRootView))
                .subscribe(new ContactListObserver<StudentBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The disposable is handed to the presenter so it is disposed along with
                        // the presenter's other subscriptions.
                        addDispose(d);
                    }

                    @Override
                    protected void done(List<StudentBean> list) {
                        mRootView.getStudentListDone(list);
                    }

                    @Override
                    protected void error() {
                        mRootView.showError();
                    }
                });
    }
}
