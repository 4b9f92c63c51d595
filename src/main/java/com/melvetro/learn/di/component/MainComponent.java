/*
 * Dagger component injecting MainActivity from MainModule plus AppComponent's exported bindings;
 * activity-scoped objects are created once for each built component.
 */
package com.melvetro.learn.di.component;

import com.melvetro.learn.di.module.MainModule;
import com.melvetro.learn.mvp.contract.MainContract;
import com.melvetro.learn.mvp.ui.activity.MainActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MainModule.class, dependencies = AppComponent.class)
public interface MainComponent {
void inject(MainActivity activity);
    @Component.Builder
    interface Builder {
        /**
         * Binds this exact view instance, so the module and the activity fields can receive it.
         */
        @BindsInstance
        MainComponent.Builder view(MainContract.View view);
        MainComponent.Builder appComponent(AppComponent appComponent);
        MainComponent build();
    }
}
