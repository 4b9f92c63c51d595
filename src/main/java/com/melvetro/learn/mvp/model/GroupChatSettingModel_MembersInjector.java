/*
 * Fills the Gson and Application fields of an existing GroupChatSettingModel. The instance method
 * takes values from stored providers; the static setters take explicit values and are also called
 * by the factory.
 */
package com.melvetro.learn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupChatSettingModel_MembersInjector implements MembersInjector<GroupChatSettingModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GroupChatSettingModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GroupChatSettingModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GroupChatSettingModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(GroupChatSettingModel instance) {
    // Each call takes new values from the providers and overwrites both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct write to a package-private field; it needs this class to stay in the model's package.
   */
  public static void injectMGson(GroupChatSettingModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(GroupChatSettingModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
