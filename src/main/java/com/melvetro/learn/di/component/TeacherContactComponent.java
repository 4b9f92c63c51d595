/*
 * Dagger component injecting TeacherContactFragment with TeacherContactModule and the bindings
 * AppComponent exposes; fragment-scoped objects live as long as one built component.
 */
package com.melvetro.learn.di.component;

import com.melvetro.learn.di.module.TeacherContactModule;
import com.melvetro.learn.mvp.contract.TeacherContactContract;
import com.melvetro.learn.mvp.ui.fragment.TeacherContactFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = TeacherContactModule.class, dependencies = AppComponent.class)
public interface TeacherContactComponent {
void inject(TeacherContactFragment fragment);
    @Component.Builder
    interface Builder {
        @BindsInstance
        TeacherContactComponent.Builder view(TeacherContactContract.View view);
        TeacherContactComponent.Builder appComponent(AppComponent appComponent);
        /**
         * Fails if the view or the appComponent was not set before this call.
         */
        TeacherContactComponent build();
    }
}
