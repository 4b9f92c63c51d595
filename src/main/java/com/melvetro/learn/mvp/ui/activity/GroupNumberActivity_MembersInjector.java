/*
 * Supplies a GroupNumberActivity with its presenter for Dagger. The injector holds a Provider
 * given to its constructor or to create. Every injectMembers call takes one presenter from that
 * Provider and passes it to the base activity's injectMPresenter helper, which assigns the
 * presenter field.
 */
package com.melvetro.learn.mvp.ui.activity;

import com.melvetro.learn.app.AppBaseActivity_MembersInjector;
import com.melvetro.learn.mvp.presenter.GroupNumberPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupNumberActivity_MembersInjector
    implements MembersInjector<GroupNumberActivity> {
  private final Provider<GroupNumberPresenter> mPresenterProvider;

  public GroupNumberActivity_MembersInjector(Provider<GroupNumberPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GroupNumberActivity> create(
      Provider<GroupNumberPresenter> mPresenterProvider) {
    return new GroupNumberActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GroupNumberActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
