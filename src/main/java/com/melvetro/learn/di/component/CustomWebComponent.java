/*
 * Dagger component that injects CustomWebActivity, drawing on CustomWebModule and on what
 * AppComponent exports; activity-scoped bindings last as long as this component.
 */
package com.melvetro.learn.di.component;

import com.melvetro.learn.di.module.CustomWebModule;
import com.melvetro.learn.mvp.contract.CustomWebContract;
import com.melvetro.learn.mvp.ui.activity.CustomWebActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CustomWebModule.class, dependencies = AppComponent.class)
public interface CustomWebComponent {
void inject(CustomWebActivity activity);
    @Component.Builder
    interface Builder {
        @BindsInstance
        CustomWebComponent.Builder view(CustomWebContract.View view);
        CustomWebComponent.Builder appComponent(AppComponent appComponent);
        /**
         * Both the view and the appComponent must be set before build, or it fails.
         */
        CustomWebComponent build();
    }
}
