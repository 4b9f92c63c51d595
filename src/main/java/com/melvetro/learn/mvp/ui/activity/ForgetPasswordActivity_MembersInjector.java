/*
 * Supplies a ForgetPasswordActivity with its presenter for Dagger. The injector keeps a Provider
 * given at construction or through create. On each injectMembers call it takes one presenter from
 * that Provider and passes it to the base activity's shared injectMPresenter helper, which sets
 * the presenter field.
 */
package com.melvetro.learn.mvp.ui.activity;

import com.melvetro.learn.app.AppBaseActivity_MembersInjector;
import com.melvetro.learn.mvp.presenter.ForgetPasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPasswordActivity_MembersInjector
    implements MembersInjector<ForgetPasswordActivity> {
  private final Provider<ForgetPasswordPresenter> mPresenterProvider;

  public ForgetPasswordActivity_MembersInjector(
      Provider<ForgetPasswordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ForgetPasswordActivity> create(
      Provider<ForgetPasswordPresenter> mPresenterProvider) {
    return new ForgetPasswordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ForgetPasswordActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
