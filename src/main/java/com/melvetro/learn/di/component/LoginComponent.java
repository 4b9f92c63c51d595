/*
 * Dagger component that injects LoginActivity from LoginModule and the bindings AppComponent
 * exposes; activity-scoped objects live with one built component.
 */
package com.melvetro.learn.di.component;

import com.melvetro.learn.di.module.LoginModule;
import com.melvetro.learn.mvp.contract.LoginContract;
import com.melvetro.learn.mvp.ui.activity.LoginActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = LoginModule.class, dependencies = AppComponent.class)
public interface LoginComponent {
void inject(LoginActivity activity);
    @Component.Builder
    interface Builder {
        @BindsInstance
        LoginComponent.Builder view(LoginContract.View view);
        LoginComponent.Builder appComponent(AppComponent appComponent);
        /**
         * build fails if the view or the appComponent is missing.
         */
        LoginComponent build();
    }
}
