/*
 * Sets the presenter on a SearchContactActivity. injectMembers takes a value from
 * mPresenterProvider on each call.
 */
package com.melvetro.learn.mvp.ui.activity;

import com.melvetro.learn.app.AppBaseActivity_MembersInjector;
import com.melvetro.learn.mvp.presenter.SearchContactPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchContactActivity_MembersInjector
    implements MembersInjector<SearchContactActivity> {
  private final Provider<SearchContactPresenter> mPresenterProvider;

  public SearchContactActivity_MembersInjector(
      Provider<SearchContactPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchContactActivity> create(
      Provider<SearchContactPresenter> mPresenterProvider) {
    return new SearchContactActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchContactActivity instance) {
    // Delegates to the base activity's injector because mPresenter is inherited from
    // AppBaseActivity.
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
