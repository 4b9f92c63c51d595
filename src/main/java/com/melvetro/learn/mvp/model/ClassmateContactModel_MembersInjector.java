/*
 * Assigns the Gson and Application fields on a ClassmateContactModel that already exists. The
 * instance method reads both values from providers; the static setters accept values directly and
 * are also called by the factory.
 */
package com.melvetro.learn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassmateContactModel_MembersInjector implements MembersInjector<ClassmateContactModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ClassmateContactModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ClassmateContactModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ClassmateContactModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ClassmateContactModel instance) {
    // A fresh provider value is taken on each call and replaces the current field value.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Works only because the field is package-private and this class is in the same package.
   */
  public static void injectMGson(ClassmateContactModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ClassmateContactModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
