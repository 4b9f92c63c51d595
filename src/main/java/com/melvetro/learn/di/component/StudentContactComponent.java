/*
 * Dagger component that injects StudentContactFragment from StudentContactModule plus
 * AppComponent's exported bindings; fragment-scoped objects are created once for each built
 * component.
 */
package com.melvetro.learn.di.component;

import com.melvetro.learn.di.module.StudentContactModule;
import com.melvetro.learn.mvp.contract.StudentContactContract;
import com.melvetro.learn.mvp.ui.fragment.StudentContactFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = StudentContactModule.class, dependencies = AppComponent.class)
public interface StudentContactComponent {
void inject(StudentContactFragment fragment);
    @Component.Builder
    interface Builder {
        /**
         * The supplied view becomes its own binding and can be requested by the module's
         * providers.
         */
        @BindsInstance
        StudentContactComponent.Builder view(StudentContactContract.View view);
        StudentContactComponent.Builder appComponent(AppComponent appComponent);
        StudentContactComponent build();
    }
}
