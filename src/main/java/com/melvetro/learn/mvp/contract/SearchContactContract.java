package com.melvetro.learn.mvp.contract;

import com.melvetro.learn.mvp.model.bean.AppBaseBean;
import com.melvetro.learn.mvp.model.bean.SearchContactBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface SearchContactContract {

    interface View extends IView {
        /**
         * Both callbacks take List<SearchContactBean>, so the caller must route each result to the
         * matching one.
         */
        void searchStudDone(List<SearchContactBean> studentList);
        void searchContactDone(List<SearchContactBean> studentList);

        void showError();
    }

    interface Model extends IModel {
        /**
         * searchStud and searchContact share an identical parameter list and differ only by name.
         */
        Observable<AppBaseBean<List<SearchContactBean>>> searchStud(String schoolId, String searchData, String timeStamp, String nonce, String signature);
        Observable<AppBaseBean<List<SearchContactBean>>> searchContact(String schoolId, String searchData, String timeStamp, String nonce, String signature);
    }
}
