/*
 * Creates ClassmateContactModel instances. It stores three providers, and on each get it builds
 * the model from the repository manager and then sets the Gson and Application fields through
 * ClassmateContactModel_MembersInjector. create is the static way to build the factory.
 * newClassmateContactModel gives a model without field injection.
 */
package com.melvetro.learn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassmateContactModel_Factory implements Factory<ClassmateContactModel> {
  /**
   * Stored as a Provider, so the repository manager is looked up on each get, not when the factory
   * is created.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ClassmateContactModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ClassmateContactModel get() {
    // No caching here: every call builds and injects a separate model.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ClassmateContactModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The model has to exist before its fields can be assigned, so construction comes before the
    // two setter calls.
    ClassmateContactModel instance = new ClassmateContactModel(repositoryManagerProvider.get());
    ClassmateContactModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ClassmateContactModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ClassmateContactModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ClassmateContactModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson and Application are left null in the result, because only the constructor runs.
   */
  public static ClassmateContactModel newClassmateContactModel(
      IRepositoryManager repositoryManager) {
    return new ClassmateContactModel(repositoryManager);
  }
}
