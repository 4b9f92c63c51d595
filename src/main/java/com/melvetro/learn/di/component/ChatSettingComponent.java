/*
 * Dagger component that injects ChatSettingActivity from ChatSettingModule plus the bindings
 * AppComponent exports; activity-scoped bindings live as long as one built component.
 */
package com.melvetro.learn.di.component;

import com.melvetro.learn.di.module.ChatSettingModule;
import com.melvetro.learn.mvp.contract.ChatSettingContract;
import com.melvetro.learn.mvp.ui.activity.ChatSettingActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ChatSettingModule.class, dependencies = AppComponent.class)
public interface ChatSettingComponent {
void inject(ChatSettingActivity activity);
    @Component.Builder
    interface Builder {
        @BindsInstance
        ChatSettingComponent.Builder view(ChatSettingContract.View view);
        ChatSettingComponent.Builder appComponent(AppComponent appComponent);
        /**
         * build fails if the view or the appComponent was never supplied.
         */
        ChatSettingComponent build();
    }
}
