/*
 * Creates GroupChatSettingModel instances. get delegates to provideInstance, which builds the
 * model with the repository manager and then injects Gson and Application via
 * GroupChatSettingModel_MembersInjector. Each get returns its own instance.
 * newGroupChatSettingModel only calls the constructor, so no field injection happens.
 */
package com.melvetro.learn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupChatSettingModel_Factory implements Factory<GroupChatSettingModel> {
  /**
   * Stored as a Provider so the repository manager is resolved on each get rather than at factory
   * creation.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GroupChatSettingModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GroupChatSettingModel get() {
    // Builds a new, fully injected model on every call; nothing is reused.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static GroupChatSettingModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The model is constructed before field injection because the setters write to an existing
    // instance.
    GroupChatSettingModel instance = new GroupChatSettingModel(repositoryManagerProvider.get());
    GroupChatSettingModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GroupChatSettingModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static GroupChatSettingModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GroupChatSettingModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model with Gson and Application still null, since no setters run.
   */
  public static GroupChatSettingModel newGroupChatSettingModel(
      IRepositoryManager repositoryManager) {
    return new GroupChatSettingModel(repositoryManager);
  }
}
