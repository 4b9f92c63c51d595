/*
 * Members injector for MeFragment. It holds a presenter provider, and on each injectMembers call
 * it takes one presenter from it and stores it in the fragment through
 * AppBaseFragment_MembersInjector.injectMPresenter.
 */
package com.melvetro.learn.mvp.ui.fragment;

import com.melvetro.learn.app.AppBaseFragment_MembersInjector;
import com.melvetro.learn.mvp.presenter.MePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeFragment_MembersInjector implements MembersInjector<MeFragment> {
  private final Provider<MePresenter> mPresenterProvider;

  public MeFragment_MembersInjector(Provider<MePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MeFragment> create(Provider<MePresenter> mPresenterProvider) {
    return new MeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MeFragment instance) {
    // Provider.get() is called on every injection. Whether it returns a new presenter depends on
    // how the provider is scoped.
    AppBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
