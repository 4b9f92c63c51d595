/*
 * Dagger component that injects HomeFragment using HomeModule and AppComponent's exported
 * bindings, keeping fragment-scoped objects for one built component.
 */
package com.melvetro.learn.di.component;

import com.melvetro.learn.di.module.HomeModule;
import com.melvetro.learn.mvp.contract.HomeContract;
import com.melvetro.learn.mvp.ui.fragment.HomeFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = HomeModule.class, dependencies = AppComponent.class)
public interface HomeComponent {
void inject(HomeFragment fragment);
    @Component.Builder
    interface Builder {
        /**
         * Makes this view instance itself injectable, so no provider method is needed for it.
         */
        @BindsInstance
        HomeComponent.Builder view(HomeContract.View view);
        HomeComponent.Builder appComponent(AppComponent appComponent);
        HomeComponent build();
    }
}
