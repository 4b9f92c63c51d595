package com.melvetro.learn.mvp.contract;

import com.melvetro.learn.mvp.model.bean.AppBaseBean;
import com.melvetro.learn.mvp.model.bean.ContactBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface TeacherContactContract {

    interface View extends IView {
        void getMailListDone(List<ContactBean> mailList);

        void showError();
    }

    interface Model extends IModel {
        /**
         * Takes schoolId and classId, then the signing triple, and ends with the token.
         */
        Observable<AppBaseBean<List<ContactBean>>> getMailList(String schoolId, String classId, String timeStamp, String nonce, String signature, String token);
    }
}
