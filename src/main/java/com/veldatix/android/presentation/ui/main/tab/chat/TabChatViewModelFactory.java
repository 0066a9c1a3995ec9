/*
 * Dagger factory that builds TabChatViewModel from three use-case providers. The constructor or
 * create only stores the providers. Each get call asks every provider for an instance and hands
 * the three to newInstance, which calls the view model constructor directly. Because newInstance
 * uses new, every get returns a separate view model.
 */
package com.veldatix.android.presentation.ui.main.tab.chat;

import com.veldatix.android.domain.usecase.GetUserPreferenceUseCase;
import com.veldatix.android.domain.usecase.user.CheckIsLoggedInUseCase;
import com.veldatix.android.domain.usecase.user.GetUserUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TabChatViewModelFactory implements Factory<TabChatViewModel> {
  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  /**
   * Supplies the GetUserPreferenceUseCase, passed as the view model's second constructor argument.
   */
  public final Provider<GetUserPreferenceUseCase> chatUseCaseProvider;

  public final Provider<CheckIsLoggedInUseCase> checkIsLoggedInUseCaseProvider;

  public TabChatViewModelFactory(Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetUserPreferenceUseCase> chatUseCaseProvider,
      Provider<CheckIsLoggedInUseCase> checkIsLoggedInUseCaseProvider) {
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.chatUseCaseProvider = chatUseCaseProvider;
    this.checkIsLoggedInUseCaseProvider = checkIsLoggedInUseCaseProvider;
  }

  @Override
  public TabChatViewModel get() {
    // Each call resolves all three providers again, in the order the view model constructor
    // expects.
    return newInstance(getUserUseCaseProvider.get(), chatUseCaseProvider.get(), checkIsLoggedInUseCaseProvider.get());
  }

  public static TabChatViewModelFactory create(Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetUserPreferenceUseCase> chatUseCaseProvider,
      Provider<CheckIsLoggedInUseCase> checkIsLoggedInUseCaseProvider) {
    return new TabChatViewModelFactory(getUserUseCaseProvider, chatUseCaseProvider, checkIsLoggedInUseCaseProvider);
  }

  /**
   * Builds the view model from use cases that are already resolved, without using any provider.
   */
  public static TabChatViewModel newInstance(GetUserUseCase getUserUseCase,
      GetUserPreferenceUseCase chatUseCase, CheckIsLoggedInUseCase checkIsLoggedInUseCase) {
    return new TabChatViewModel(getUserUseCase, chatUseCase, checkIsLoggedInUseCase);
  }
}
