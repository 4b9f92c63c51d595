// Stand-in for MVPArms (me.jessyan:arms): presenter base interface. Not the library's code.
package com.jess.arms.mvp;

public interface IPresenter {
    void onStart();

    void onDestroy();
}
