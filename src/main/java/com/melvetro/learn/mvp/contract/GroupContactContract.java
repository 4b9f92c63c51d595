/*
 * Declares the group contact list; its model method has the same six-string signature as the
 * classmate and teacher contact contracts, and its view takes either the unwrapped ContactBean
 * list or a showError call with no detail.
 */
package com.melvetro.learn.mvp.contract;

import com.melvetro.learn.mvp.model.bean.AppBaseBean;
import com.melvetro.learn.mvp.model.bean.ContactBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface GroupContactContract {

    interface View extends IView {
        void getMailListDone(List<ContactBean> mailList);

        void showError();
    }

    interface Model extends IModel {
        /**
         * Same parameter order as MainContract.Model.getMailList: forId, studId, listType, then
         * the signing triple.
         */
        Observable<AppBaseBean<List<ContactBean>>> getMailList(String forId, String studId, String listType, String timeStamp, String nonce, String signature);
    }
}
