// Stand-in for MVPArms (me.jessyan:arms): model base interface. Not the library's code.
package com.jess.arms.mvp;

public interface IModel {
    void onDestroy();
}
