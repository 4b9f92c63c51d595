/*
 * Dagger component that injects RegisterActivity using RegisterModule and what AppComponent
 * exports; activity-scoped bindings are kept for the life of one built component.
 */
package com.melvetro.learn.di.component;

import com.melvetro.learn.di.module.RegisterModule;
import com.melvetro.learn.mvp.contract.RegisterContract;
import com.melvetro.learn.mvp.ui.activity.RegisterActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = RegisterModule.class, dependencies = AppComponent.class)
public interface RegisterComponent {
void inject(RegisterActivity activity);
    @Component.Builder
    interface Builder {
        /**
         * Binds the given view directly, so nothing in the module has to construct it.
         */
        @BindsInstance
        RegisterComponent.Builder view(RegisterContract.View view);
        RegisterComponent.Builder appComponent(AppComponent appComponent);
        RegisterComponent build();
    }
}
