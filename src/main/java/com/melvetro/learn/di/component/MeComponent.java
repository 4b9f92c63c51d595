/*
 * Dagger component that injects MeFragment with MeModule and the AppComponent's bindings;
 * fragment-scoped objects last as long as one built component.
 */
package com.melvetro.learn.di.component;

import com.melvetro.learn.di.module.MeModule;
import com.melvetro.learn.mvp.contract.MeContract;
import com.melvetro.learn.mvp.ui.fragment.MeFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = MeModule.class, dependencies = AppComponent.class)
public interface MeComponent {
void inject(MeFragment fragment);
    @Component.Builder
    interface Builder {
        @BindsInstance
        MeComponent.Builder view(MeContract.View view);
        MeComponent.Builder appComponent(AppComponent appComponent);
        /**
         * Both the view and the appComponent must be supplied before this, or it fails.
         */
        MeComponent build();
    }
}
