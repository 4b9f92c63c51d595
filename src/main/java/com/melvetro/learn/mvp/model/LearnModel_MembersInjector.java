/*
 * Injects Gson and Application into a LearnModel that has already been constructed. A Provider for
 * each field is stored at construction. injectMembers reads Gson first, then Application, and
 * passes each to a static setter that assigns the field directly. LearnModel_Factory calls those
 * setters itself after building the model.
 */
package com.melvetro.learn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LearnModel_MembersInjector implements MembersInjector<LearnModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LearnModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LearnModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LearnModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LearnModel instance) {
    // Both providers are read on every call, so repeated injection can overwrite the previous
    // values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(LearnModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LearnModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
