// Stand-in for MVPArms (me.jessyan:arms): hook run by BaseApplication.onCreate. Not the library's code.
package com.jess.arms.base.delegate;

import android.app.Application;
import android.support.annotation.NonNull;

public interface AppLifecycles {
    void onCreate(@NonNull Application application);
}
