/*
 * Serves the me tab: the unread-notice marker, a manual update check, and a set of page openers.
 * Each opener passes one fixed Constants URL to the view's gotoPage. Network calls are signed with
 * a fresh RequestSign and handled by an ErrorHandleSubscriber tied to the injected RxErrorHandler,
 * and their disposables are kept by the presenter. The update check reuses
 * MainPresenter.newerVersion, so this tab compares versions exactly as the main screen does.
 */
package com.melvetro.learn.mvp.presenter;

import android.app.Application;

import com.melvetro.learn.app.Constants;
import com.melvetro.learn.app.User;
import com.melvetro.learn.mvp.contract.MeContract;
import com.melvetro.learn.mvp.model.bean.AppBaseBean;
import com.melvetro.learn.mvp.model.bean.VersionBean;
import com.melvetro.learn.utils.RequestSign;
import com.melvetro.learn.utils.RxUtils;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.vector.update_app.UpdateAppBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class MePresenter extends BasePresenter<MeContract.Model, MeContract.View> {
    @Inject
    Application mApplication;
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public MePresenter(MeContract.Model model, MeContract.View rootView) {
        super(model, rootView);
    }

    public void getUnReadInformNum() {
        // As on the main screen, nothing is requested without a login.
        if (!User.getInstance().isLogin()) return;
        RequestSign s = RequestSign.create();
        // This request uses plain io and main-thread schedulers, not the view-bound
        // RxUtils.applySchedulers that checkUpdate uses.
        mModel.getUnReadInformNum(s.timeStamp, s.nonce, s.signature, User.getInstance().getStudId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<AppBaseBean<Integer>>(mErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(AppBaseBean<Integer> bean) {
                        // For example, data of 2 shows the marker, while 0, null or a failed reply
                        // hide it.
                        if (bean.isSuccess() && bean.getData() != null && bean.getData() > 0) {
                            mRootView.showUnRead();
                        } else {
                            mRootView.hideUnRead();
                        }
                    }
                });
    }

    public void checkUpdate() {
        RequestSign s = RequestSign.create();
        mModel.checkUpdate(Constants.APP_ID, Constants.APP_FORM, Constants.APP_TYPE, s.timeStamp, s.nonce, s.signature)
                .compose(RxUtils.<AppBaseBean<VersionBean>>applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<AppBaseBean<VersionBean>>(mErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(AppBaseBean<VersionBean> bean) {
                        UpdateAppBean update = MainPresenter.newerVersion(bean, mApplication);
                        if (update != null) {
                            mRootView.checkUpdateSuccess(update);
                        } else {
                            // newerVersion returns null for no newer version, for a failed reply
                            // and for missing data, and all three cases show this same message.
                            mRootView.showMessage("已是最新版本");
                        }
                    }
                });
    }

    /**
     * This opener and the ones below only forward a fixed Constants URL; how the page is shown is
     * up to the view's gotoPage.
     */
    public void getPersonalData() {
        mRootView.gotoPage(Constants.PERSONAL_URL);
    }

    public void getMyForPage() {
        mRootView.gotoPage(Constants.MY_FOR_URL);
    }

    public void getMyProvePage() {
        mRootView.gotoPage(Constants.MY_PROVE_URL);
    }

    public void getMyScorePage() {
        mRootView.gotoPage(Constants.MY_SCORE_URL);
    }

    public void getInformPage() {
        mRootView.gotoPage(Constants.INFORM_URL);
    }

    public void getForgetPasswordPage() {
        mRootView.gotoPage(Constants.CHANGE_PASSWORD_URL);
    }

    public void getFeedbackPage() {
        mRootView.gotoPage(Constants.FEEDBACK_URL);
    }

    public void getAboutPage() {
        mRootView.gotoPage(Constants.ABOUT_URL);
    }
}
