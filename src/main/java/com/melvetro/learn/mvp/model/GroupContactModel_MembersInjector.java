/*
 * Sets the Gson and Application fields of a GroupContactModel that already exists. The two
 * Providers are kept from the constructor or create. injectMembers draws one value from each, Gson
 * first and then Application, and passes it to the static setters. Those setters assign the fields
 * directly and can also be called on their own with ready values.
 */
package com.melvetro.learn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupContactModel_MembersInjector implements MembersInjector<GroupContactModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GroupContactModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GroupContactModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GroupContactModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(GroupContactModel instance) {
    // Each injectMembers call asks both providers again, so injecting the same model twice may
    // replace the earlier values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(GroupContactModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(GroupContactModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
