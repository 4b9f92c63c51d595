/*
 * Dagger component injecting GroupNumberActivity from GroupNumberModule together with
 * AppComponent's exported bindings; activity-scoped objects are kept for the life of one
 * component.
 */
package com.melvetro.learn.di.component;

import com.melvetro.learn.di.module.GroupNumberModule;
import com.melvetro.learn.mvp.contract.GroupNumberContract;
import com.melvetro.learn.mvp.ui.activity.GroupNumberActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = GroupNumberModule.class, dependencies = AppComponent.class)
public interface GroupNumberComponent {
void inject(GroupNumberActivity activity);
    @Component.Builder
    interface Builder {
        @BindsInstance
        GroupNumberComponent.Builder view(GroupNumberContract.View view);
        GroupNumberComponent.Builder appComponent(AppComponent appComponent);
        /**
         * Requires both builder calls first; a missing view or appComponent makes build fail.
         */
        GroupNumberComponent build();
    }
}
