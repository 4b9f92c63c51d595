/*
 * Declares empty view and model interfaces that only inherit the IView and IModel members.
 */
package com.melvetro.learn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface ForgetPasswordContract {

    public interface View extends IView {

    }

    interface Model extends IModel {

    }
}
