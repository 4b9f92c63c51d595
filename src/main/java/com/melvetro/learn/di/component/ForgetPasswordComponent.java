/*
 * Dagger component injecting ForgetPasswordActivity from ForgetPasswordModule and the
 * AppComponent's exported bindings; activity-scoped objects are created once for each built
 * component.
 */
package com.melvetro.learn.di.component;

import com.melvetro.learn.di.module.ForgetPasswordModule;
import com.melvetro.learn.mvp.contract.ForgetPasswordContract;
import com.melvetro.learn.mvp.ui.activity.ForgetPasswordActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ForgetPasswordModule.class, dependencies = AppComponent.class)
public interface ForgetPasswordComponent {
void inject(ForgetPasswordActivity activity);
    @Component.Builder
    interface Builder {
        /**
         * Binds the given view instance so the module and the activity's injected fields can
         * receive it.
         */
        @BindsInstance
        ForgetPasswordComponent.Builder view(ForgetPasswordContract.View view);
        ForgetPasswordComponent.Builder appComponent(AppComponent appComponent);
        ForgetPasswordComponent build();
    }
}
