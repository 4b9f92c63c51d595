/*
 * Creates GroupContactModel instances. It keeps three providers, and on each get it calls the
 * constructor with the repository manager, then sets Gson and Application through
 * GroupContactModel_MembersInjector. create is the static way to build the factory.
 * newGroupContactModel returns a model without field injection.
 */
package com.melvetro.learn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupContactModel_Factory implements Factory<GroupContactModel> {
  /**
   * Providers delay resolving each dependency until get is called.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GroupContactModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GroupContactModel get() {
    // Each call builds and injects a new model; no instance is kept between calls.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static GroupContactModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs first because the field setters need a live object.
    GroupContactModel instance = new GroupContactModel(repositoryManagerProvider.get());
    GroupContactModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GroupContactModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static GroupContactModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GroupContactModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson and Application stay null on the result because only the constructor runs.
   */
  public static GroupContactModel newGroupContactModel(IRepositoryManager repositoryManager) {
    return new GroupContactModel(repositoryManager);
  }
}
