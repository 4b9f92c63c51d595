/*
 * Supplies a CustomWebActivity with its presenter for Dagger. A Provider is stored when the
 * injector is built, either directly or through create. Each injectMembers call takes one
 * presenter from that Provider and passes it to the base activity's injectMPresenter helper, which
 * keeps presenter assignment in one shared place.
 */
package com.melvetro.learn.mvp.ui.activity;

import com.melvetro.learn.app.AppBaseActivity_MembersInjector;
import com.melvetro.learn.mvp.presenter.CustomWebPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomWebActivity_MembersInjector
    implements MembersInjector<CustomWebActivity> {
  private final Provider<CustomWebPresenter> mPresenterProvider;

  public CustomWebActivity_MembersInjector(Provider<CustomWebPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CustomWebActivity> create(
      Provider<CustomWebPresenter> mPresenterProvider) {
    return new CustomWebActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CustomWebActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
