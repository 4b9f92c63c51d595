/*
 * Declares contact search with two model queries that differ only in their first id argument, and
 * two view callbacks, one per query, each taking a list of SearchContactBean.
 */
package com.melvetro.learn.mvp.contract;

import com.melvetro.learn.mvp.model.bean.AppBaseBean;
import com.melvetro.learn.mvp.model.bean.SearchContactBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface SearchContactContract {

    interface View extends IView {
        void searchStudDone(List<SearchContactBean> studentList);
        /**
         * Receives searchContact results even though its parameter name repeats searchStudDone's
         * studentList.
         */
        void searchContactDone(List<SearchContactBean> studentList);

        void showError();
    }

    interface Model extends IModel {
        /**
         * searchStud takes the teacher's userId and searchContact the student's forId; the rest is alike.
         */
        Observable<AppBaseBean<List<SearchContactBean>>> searchStud(String userId, String searchName, String timeStamp, String nonce, String signature);
        Observable<AppBaseBean<List<SearchContactBean>>> searchContact(String forId, String searchName, String timeStamp, String nonce, String signature);
    }
}
