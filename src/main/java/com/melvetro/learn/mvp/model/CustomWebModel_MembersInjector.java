/*
 * Writes the Gson and Application fields of a given CustomWebModel. injectMembers uses the stored
 * providers; the static setters take explicit values and are what the factory calls.
 */
package com.melvetro.learn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomWebModel_MembersInjector implements MembersInjector<CustomWebModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CustomWebModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CustomWebModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CustomWebModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CustomWebModel instance) {
    // Each call gets new values from the providers and overwrites both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment, possible only because this class is in the model's package and the field is
   * not private.
   */
  public static void injectMGson(CustomWebModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CustomWebModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
