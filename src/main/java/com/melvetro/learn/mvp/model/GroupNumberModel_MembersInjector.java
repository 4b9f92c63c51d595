/*
 * Injects Gson and Application into a GroupNumberModel after it has been built. The constructor or
 * create keeps one Provider per field. injectMembers reads them in order, Gson before Application,
 * and hands each value to a static setter. GroupNumberModel_Factory calls those same setters
 * directly after construction.
 */
package com.melvetro.learn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupNumberModel_MembersInjector implements MembersInjector<GroupNumberModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GroupNumberModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GroupNumberModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GroupNumberModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(GroupNumberModel instance) {
    // Providers are queried on every call, so injecting the same model twice may swap in different
    // objects.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(GroupNumberModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(GroupNumberModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
