/*
 * Dagger component that injects GroupContactFragment from GroupContactModule and the bindings
 * AppComponent exports; fragment-scoped objects live as long as one built component.
 */
package com.melvetro.learn.di.component;

import com.melvetro.learn.di.module.GroupContactModule;
import com.melvetro.learn.mvp.contract.GroupContactContract;
import com.melvetro.learn.mvp.ui.fragment.GroupContactFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = GroupContactModule.class, dependencies = AppComponent.class)
public interface GroupContactComponent {
void inject(GroupContactFragment fragment);
    @Component.Builder
    interface Builder {
        /**
         * The supplied view becomes a binding that other dependencies can request directly.
         */
        @BindsInstance
        GroupContactComponent.Builder view(GroupContactContract.View view);
        GroupContactComponent.Builder appComponent(AppComponent appComponent);
        GroupContactComponent build();
    }
}
