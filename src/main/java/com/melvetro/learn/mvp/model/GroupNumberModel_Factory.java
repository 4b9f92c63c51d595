/*
 * Creates GroupNumberModel objects in two steps: the constructor receives the IRepositoryManager,
 * then GroupNumberModel_MembersInjector's static setters fill Gson and Application. get forwards
 * its three stored providers to the static provideInstance. That method reads each provider once
 * per call and returns a new model every time.
 */
package com.melvetro.learn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupNumberModel_Factory implements Factory<GroupNumberModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GroupNumberModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GroupNumberModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static GroupNumberModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs before the fields are set, so mGson and mApplication are still null
    // inside it.
    GroupNumberModel instance = new GroupNumberModel(repositoryManagerProvider.get());
    GroupNumberModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GroupNumberModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; no model is built until get is called.
   */
  public static GroupNumberModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GroupNumberModel_Factory(repositoryManagerProvider, mGsonProvider,
        mApplicationProvider);
  }

  /**
   * Runs only the constructor, so mGson and mApplication stay null unless the caller sets them.
   */
  public static GroupNumberModel newGroupNumberModel(IRepositoryManager repositoryManager) {
    return new GroupNumberModel(repositoryManager);
  }
}
