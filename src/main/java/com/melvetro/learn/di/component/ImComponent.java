/*
 * Dagger component injecting ImFragment from ImModule plus the bindings AppComponent exports;
 * fragment-scoped objects are shared within one built instance.
 */
package com.melvetro.learn.di.component;

import com.melvetro.learn.di.module.ImModule;
import com.melvetro.learn.mvp.contract.ImContract;
import com.melvetro.learn.mvp.ui.fragment.ImFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = ImModule.class, dependencies = AppComponent.class)
public interface ImComponent {
void inject(ImFragment fragment);
    @Component.Builder
    interface Builder {
        @BindsInstance
        ImComponent.Builder view(ImContract.View view);
        ImComponent.Builder appComponent(AppComponent appComponent);
        /**
         * Fails unless both the view and the appComponent were set first.
         */
        ImComponent build();
    }
}
