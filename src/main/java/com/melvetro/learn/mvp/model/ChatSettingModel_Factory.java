/*
 * Creates ChatSettingModel instances for the injection graph. get hands off to provideInstance,
 * which builds the model with the repository manager and then fills its Gson and Application
 * fields through ChatSettingModel_MembersInjector. Each get call returns a new instance.
 * newChatSettingModel only runs the constructor and does no field injection.
 */
package com.melvetro.learn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatSettingModel_Factory implements Factory<ChatSettingModel> {
  /**
   * Providers are kept instead of values, so each dependency is resolved at the moment get is
   * called, not when the factory is built.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChatSettingModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChatSettingModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ChatSettingModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor comes first because the field setters need an existing object. Gson is set
    // before Application, but neither setter reads the other.
    ChatSettingModel instance = new ChatSettingModel(repositoryManagerProvider.get());
    ChatSettingModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChatSettingModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ChatSettingModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Only wraps the providers; nothing is resolved until get is called.
    return new ChatSettingModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model's Gson and Application fields stay null unless a caller injects them later.
   */
  public static ChatSettingModel newChatSettingModel(IRepositoryManager repositoryManager) {
    return new ChatSettingModel(repositoryManager);
  }
}
