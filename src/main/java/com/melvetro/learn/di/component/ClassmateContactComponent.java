/*
 * Dagger component that injects ClassmateContactFragment, combining ClassmateContactModule with
 * the bindings AppComponent exposes; fragment-scoped bindings are shared only within one built
 * component.
 */
package com.melvetro.learn.di.component;

import com.melvetro.learn.di.module.ClassmateContactModule;
import com.melvetro.learn.mvp.contract.ClassmateContactContract;
import com.melvetro.learn.mvp.ui.fragment.ClassmateContactFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = ClassmateContactModule.class, dependencies = AppComponent.class)
public interface ClassmateContactComponent {
void inject(ClassmateContactFragment fragment);
    @Component.Builder
    interface Builder {
        /**
         * The view given here becomes injectable directly, so the module needs no provider for it.
         */
        @BindsInstance
        ClassmateContactComponent.Builder view(ClassmateContactContract.View view);
        ClassmateContactComponent.Builder appComponent(AppComponent appComponent);
        ClassmateContactComponent build();
    }
}
