/*
 * Loads one chat user's details for the chat settings screen. getUserInfo signs the request with a
 * fresh RequestSign, lets RxUtils apply the view's scheduling, and reports either the user or the
 * server's message to the view. Failed requests, as distinct from failed answers, go to the
 * injected RxErrorHandler through ErrorHandleSubscriber.
 */
package com.melvetro.learn.mvp.presenter;

import com.melvetro.learn.mvp.contract.ChatSettingContract;
import com.melvetro.learn.mvp.model.bean.AppBaseBean;
import com.melvetro.learn.mvp.model.bean.UserInfoBean;
import com.melvetro.learn.utils.RequestSign;
import com.melvetro.learn.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ChatSettingPresenter extends BasePresenter<ChatSettingContract.Model, ChatSettingContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public ChatSettingPresenter(ChatSettingContract.Model model, ChatSettingContract.View rootView) {
        super(model, rootView);
    }

    public void getUserInfo(String userId) {
        // Created per call and read field by field below, so the three values sent all come from
        // one sign.
        RequestSign s = RequestSign.create();
        mModel.getUserInfo(userId, s.timeStamp, s.nonce, s.signature)
                .compose(RxUtils.<AppBaseBean<UserInfoBean>>applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<AppBaseBean<UserInfoBean>>(mErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered with the presenter's disposables so the request can be cut
                        // off along with the presenter.
                        addDispose(d);
                    }

                    @Override
                    public void onNext(AppBaseBean<UserInfoBean> bean) {
                        if (bean.isSuccess()) {
                            mRootView.getUserInfoDone(bean.getData());
                        } else {
                            mRootView.showMessage(bean.getMessage());
                        }
                    }
                });
    }
}
