/*
 * Declares two separate fetches keyed by the same groupId: one for the group's own ContactBean and
 * one for its member list, each wrapped in AppBaseBean.
 */
package com.melvetro.learn.mvp.contract;

import com.melvetro.learn.mvp.model.bean.AppBaseBean;
import com.melvetro.learn.mvp.model.bean.ContactBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface GroupChatSettingContract {

    interface View extends IView {
        /**
         * Though named like a fetch, this view method receives the unwrapped group record, and
         * getGroupNumber below receives the member list.
         */
        void getGroupInfo(ContactBean contactBean);

        void getGroupNumber(List<ContactBean> contactBeanList);
    }

    interface Model extends IModel {
        Observable<AppBaseBean<ContactBean>> getGroupInfo(String groupId, String timeStamp, String nonce, String signature);

        /**
         * Keyed by groupId, like getGroupInfo above.
         */
        Observable<AppBaseBean<List<ContactBean>>> getGroupNumber(String groupId, String timeStamp, String nonce, String signature);
    }
}
