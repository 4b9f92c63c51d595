// Stand-in for MVPArms (me.jessyan:arms): gives access to the AppComponent. Not the library's code.
package com.jess.arms.base;

import com.jess.arms.di.component.AppComponent;

public interface App {
    AppComponent getAppComponent();
}
