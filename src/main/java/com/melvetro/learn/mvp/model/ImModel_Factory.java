/*
 * Builds ImModel objects: get passes the stored providers to the static provideInstance. That
 * method constructs the model with an IRepositoryManager, then sets mGson and mApplication through
 * ImModel_MembersInjector's static setters. A new model is made on every call, and each provider
 * is read once per call.
 */
package com.melvetro.learn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImModel_Factory implements Factory<ImModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ImModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ImModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ImModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Fields are set only after the constructor returns, so they are null while it runs.
    ImModel instance = new ImModel(repositoryManagerProvider.get());
    ImModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ImModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers only; building waits until get is called.
   */
  public static ImModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ImModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor only, so mGson and mApplication stay null unless the caller sets them
   * later.
   */
  public static ImModel newImModel(IRepositoryManager repositoryManager) {
    return new ImModel(repositoryManager);
  }
}
