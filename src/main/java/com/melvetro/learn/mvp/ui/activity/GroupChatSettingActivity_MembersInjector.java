/*
 * Supplies a GroupChatSettingActivity with its presenter for Dagger. The Provider is passed in
 * directly or through create and kept for later use. Each injectMembers call draws one presenter
 * from that Provider and passes it to the base activity's injectMPresenter helper, which sets the
 * activity's presenter field.
 */
package com.melvetro.learn.mvp.ui.activity;

import com.melvetro.learn.app.AppBaseActivity_MembersInjector;
import com.melvetro.learn.mvp.presenter.GroupChatSettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupChatSettingActivity_MembersInjector
    implements MembersInjector<GroupChatSettingActivity> {
  private final Provider<GroupChatSettingPresenter> mPresenterProvider;

  public GroupChatSettingActivity_MembersInjector(
      Provider<GroupChatSettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GroupChatSettingActivity> create(
      Provider<GroupChatSettingPresenter> mPresenterProvider) {
    return new GroupChatSettingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GroupChatSettingActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
