/*
 * Dagger component injecting SearchContactActivity from SearchContactModule together with
 * AppComponent's exported bindings; activity-scoped objects are shared only within one built
 * component.
 */
package com.melvetro.learn.di.component;

import com.melvetro.learn.di.module.SearchContactModule;
import com.melvetro.learn.mvp.contract.SearchContactContract;
import com.melvetro.learn.mvp.ui.activity.SearchContactActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SearchContactModule.class, dependencies = AppComponent.class)
public interface SearchContactComponent {
void inject(SearchContactActivity activity);
    @Component.Builder
    interface Builder {
        @BindsInstance
        SearchContactComponent.Builder view(SearchContactContract.View view);
        SearchContactComponent.Builder appComponent(AppComponent appComponent);
        /**
         * build fails unless the view and the appComponent were both set.
         */
        SearchContactComponent build();
    }
}
