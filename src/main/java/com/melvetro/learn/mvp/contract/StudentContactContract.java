package com.melvetro.learn.mvp.contract;

import com.melvetro.learn.mvp.model.bean.AppBaseBean;
import com.melvetro.learn.mvp.model.bean.StudentBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface StudentContactContract {

    interface View extends IView {
        void getStudentListDone(List<StudentBean> studentList);

        void showError();
    }

    interface Model extends IModel {
        /**
         * currentPage and pageSize are ints, so this list is fetched in pages while the other contact
         * lists come back whole.
         */
        Observable<AppBaseBean<List<StudentBean>>> getStudentList(String userId, int currentPage, int pageSize, String timeStamp, String nonce, String signature);
    }
}
