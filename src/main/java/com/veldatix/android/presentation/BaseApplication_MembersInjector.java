/*
 * Injects a BaseApplication's members from five providers: an Android injector, a
 * SessionStateUseCase, a GetUserUseCase, a Retrofit instance and a LogcatLogger. injectMembers
 * resolves each provider once per call and routes each value through a static inject method. Four
 * of those methods write a field directly, while the last calls plantLogger on the application.
 * Because that call comes last, the four fields set here are already in place when plantLogger
 * runs.
 */
package com.veldatix.android.presentation;

import com.veldatix.android.domain.usecase.user.GetUserUseCase;
import com.veldatix.android.domain.usecase.user.SessionStateUseCase;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import logging2.LogcatLogger;

import retrofit2.Retrofit;

public final class BaseApplication_MembersInjector implements MembersInjector<BaseApplication> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<SessionStateUseCase> adjustIsFirstOpenUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<LogcatLogger> initializerProvider;

  public BaseApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<SessionStateUseCase> adjustIsFirstOpenUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider, Provider<Retrofit> retrofitProvider,
      Provider<LogcatLogger> initializerProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.adjustIsFirstOpenUseCaseProvider = adjustIsFirstOpenUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.retrofitProvider = retrofitProvider;
    this.initializerProvider = initializerProvider;
  }

  /**
   * Each provider is asked exactly once per call, so calling this twice assigns every member again
   * with whatever the providers return at that time.
   */
  @Override
  public void injectMembers(BaseApplication instance) {
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectSessionManager(instance, adjustIsFirstOpenUseCaseProvider.get());
    injectGetUserUseCase(instance, getUserUseCaseProvider.get());
    injectRetrofit(instance, retrofitProvider.get());
    injectInitializer(instance, initializerProvider.get());
  }

  /**
   * The static inject methods let other injection code set a single member from a value it already
   * holds. They write fields directly, so those fields must be visible from this class and cannot
   * be private.
   */
  public static void injectDispatchingAndroidInjector(BaseApplication instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectSessionManager(BaseApplication instance,
      SessionStateUseCase adjustIsFirstOpenUseCase) {
    // The SessionStateUseCase is stored in the mAdjustIsFirstOpenUseCase field.
    instance.mAdjustIsFirstOpenUseCase = adjustIsFirstOpenUseCase;
  }

  public static void injectGetUserUseCase(BaseApplication instance,
      GetUserUseCase getUserUseCase) {
    instance.mGetUserUseCase = getUserUseCase;
  }

  public static void injectRetrofit(BaseApplication instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }

  public static void injectInitializer(BaseApplication instance, LogcatLogger initializer) {
    // Hands the logger to plantLogger instead of a field, so that method's work runs during
    // injection.
    instance.plantLogger(initializer);
  }
}
