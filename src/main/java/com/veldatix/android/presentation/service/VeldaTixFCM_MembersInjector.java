package com.veldatix.android.presentation.service;

import com.google.gson.Gson;
import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.domain.usecase.SaveTokenUseCase;
import com.veldatix.android.domain.usecase.user.GetUserUseCase;


/**
 * Writes VeldaTixFCM fields directly from another class, so none of those fields can be
 * private.
 */
public final class VeldaTixFCM_MembersInjector {
  public static void injectGson(VeldaTixFCM instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectGetUserUseCase(VeldaTixFCM instance, GetUserUseCase getUserUseCase) {
    instance.mGetUserUseCase = getUserUseCase;
  }

  public static void injectSchedulerProvider(VeldaTixFCM instance,
      BaseSchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectAuthenticatedUseCase(VeldaTixFCM instance,
      SaveTokenUseCase pushTokenUseCase) {
    // Takes a SaveTokenUseCase and stores it in the mSetPushTokenUseCase field.
    instance.mSetPushTokenUseCase = pushTokenUseCase;
  }
}
