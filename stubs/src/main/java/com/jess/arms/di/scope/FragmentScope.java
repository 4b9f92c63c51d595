// Stand-in for MVPArms (me.jessyan:arms): Dagger scope of one fragment's component. Not the library's code.
package com.jess.arms.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentScope {
}
