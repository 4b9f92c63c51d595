/*
 * Fills the package-private Gson and Application fields of an existing ChatSettingModel.
 * injectMembers takes the values from stored providers; the static setters take values directly,
 * as the factory uses them.
 */
package com.melvetro.learn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatSettingModel_MembersInjector implements MembersInjector<ChatSettingModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChatSettingModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChatSettingModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChatSettingModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ChatSettingModel instance) {
    // Each call pulls new values from the providers and overwrites whatever the fields held
    // before.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A plain field assignment. It compiles only because this class is in the model's package and
   * the field is not private.
   */
  public static void injectMGson(ChatSettingModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ChatSettingModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
