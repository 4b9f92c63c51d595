/*
 * Creates LearnModel objects: get passes its three providers to the static provideInstance. That
 * method builds the model with the IRepositoryManager, then injects mGson and mApplication through
 * LearnModel_MembersInjector's static setters. Each call yields a new model and reads every
 * provider exactly once.
 */
package com.melvetro.learn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LearnModel_Factory implements Factory<LearnModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LearnModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LearnModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static LearnModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor completes before either field is assigned, so it cannot rely on mGson or
    // mApplication.
    LearnModel instance = new LearnModel(repositoryManagerProvider.get());
    LearnModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LearnModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only keeps the providers; construction happens later, in get.
   */
  public static LearnModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LearnModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls the constructor alone, so the result has null mGson and mApplication until someone
   * assigns them.
   */
  public static LearnModel newLearnModel(IRepositoryManager repositoryManager) {
    return new LearnModel(repositoryManager);
  }
}
