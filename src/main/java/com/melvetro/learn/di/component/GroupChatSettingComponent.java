/*
 * Dagger component that injects GroupChatSettingActivity with bindings from GroupChatSettingModule
 * and from AppComponent; anything activity-scoped is single for each built instance.
 */
package com.melvetro.learn.di.component;

import com.melvetro.learn.di.module.GroupChatSettingModule;
import com.melvetro.learn.mvp.contract.GroupChatSettingContract;
import com.melvetro.learn.mvp.ui.activity.GroupChatSettingActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = GroupChatSettingModule.class, dependencies = AppComponent.class)
public interface GroupChatSettingComponent {
void inject(GroupChatSettingActivity activity);
    @Component.Builder
    interface Builder {
        @BindsInstance
        GroupChatSettingComponent.Builder view(GroupChatSettingContract.View view);
        GroupChatSettingComponent.Builder appComponent(AppComponent appComponent);
        /**
         * build fails unless view and appComponent were both called beforehand.
         */
        GroupChatSettingComponent build();
    }
}
