/*
 * Supplies a ChatSettingActivity with its presenter. The constructor and create only store the
 * provider. Each injectMembers call takes a presenter from that provider and passes it to the base
 * activity's injector, which sets the inherited presenter field.
 */
package com.melvetro.learn.mvp.ui.activity;

import com.melvetro.learn.app.AppBaseActivity_MembersInjector;
import com.melvetro.learn.mvp.presenter.ChatSettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatSettingActivity_MembersInjector implements MembersInjector<ChatSettingActivity> {
  private final Provider<ChatSettingPresenter> mPresenterProvider;

  public ChatSettingActivity_MembersInjector(
      Provider<ChatSettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChatSettingActivity> create(
      Provider<ChatSettingPresenter> mPresenterProvider) {
    return new ChatSettingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChatSettingActivity instance) {
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
