/*
 * Dagger component that injects LearnFragment with ImModule-style wiring from LearnModule and
 * AppComponent's bindings; fragment-scoped objects are single for each component.
 */
package com.melvetro.learn.di.component;

import com.melvetro.learn.di.module.LearnModule;
import com.melvetro.learn.mvp.contract.LearnContract;
import com.melvetro.learn.mvp.ui.fragment.LearnFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = LearnModule.class, dependencies = AppComponent.class)
public interface LearnComponent {
void inject(LearnFragment fragment);
    @Component.Builder
    interface Builder {
        /**
         * The view passed here is bound as-is and becomes available to the module's providers.
         */
        @BindsInstance
        LearnComponent.Builder view(LearnContract.View view);
        LearnComponent.Builder appComponent(AppComponent appComponent);
        LearnComponent build();
    }
}
