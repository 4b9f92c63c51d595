/*
 * Loads a group's details and member list for the group chat settings screen. Each method creates
 * a fresh RequestSign, sends the signed call through the model, applies RxUtils' scheduling for
 * the view, and passes the view either the payload or the server's message. The two requests are
 * independent, so the view may receive their results in either order. Request failures go through
 * ErrorHandleSubscriber to the injected RxErrorHandler.
 */
package com.melvetro.learn.mvp.presenter;

import com.melvetro.learn.mvp.contract.GroupChatSettingContract;
import com.melvetro.learn.mvp.model.bean.AppBaseBean;
import com.melvetro.learn.mvp.model.bean.ContactBean;
import com.melvetro.learn.utils.RequestSign;
import com.melvetro.learn.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class GroupChatSettingPresenter extends BasePresenter<GroupChatSettingContract.Model, GroupChatSettingContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public GroupChatSettingPresenter(GroupChatSettingContract.Model model, GroupChatSettingContract.View rootView) {
        super(model, rootView);
    }

    public void getGroupInfo(String groupId) {
        RequestSign s = RequestSign.create();
        mModel.getGroupInfo(groupId, s.timeStamp, s.nonce, s.signature)
                .compose(RxUtils.<AppBaseBean<ContactBean>>applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<AppBaseBean<ContactBean>>(mErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(AppBaseBean<ContactBean> bean) {
                        if (bean.isSuccess()) {
                            // The data is passed on as received, so a success without a payload
                            // reaches the view as null.
                            mRootView.getGroupInfo(bean.getData());
                        } else {
                            mRootView.showMessage(bean.getMessage());
                        }
                    }
                });
    }

    public void getGroupNumber(String groupId) {
        RequestSign s = RequestSign.create();
        mModel.getGroupNumber(groupId, s.timeStamp, s.nonce, s.signature)
                .compose(RxUtils.<AppBaseBean<List<ContactBean>>>applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<AppBaseBean<List<ContactBean>>>(mErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the Disposable lets the presenter cancel this call when it
                        // is destroyed.
                        addDispose(d);
                    }

                    @Override
                    public void onNext(AppBaseBean<List<ContactBean>> bean) {
                        if (bean.isSuccess()) {
                            // Unlike ContactListObserver, nothing replaces a missing payload with
                            // an empty list here, so getGroupNumber may receive null.
                            mRootView.getGroupNumber(bean.getData());
                        } else {
                            mRootView.showMessage(bean.getMessage());
                        }
                    }
                });
    }
}
