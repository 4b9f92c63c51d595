/*
 * Fills the Gson and Application fields of an ImModel that already exists. It keeps one Provider
 * per field. injectMembers takes Gson first, then Application, and hands each to a static setter
 * that writes the field directly. ImModel_Factory reuses these setters right after construction.
 */
package com.melvetro.learn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImModel_MembersInjector implements MembersInjector<ImModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ImModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ImModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ImModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ImModel instance) {
    // Each call reads both providers again, so a second injection may replace the fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ImModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ImModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
