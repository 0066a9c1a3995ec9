/*
 * Dagger factory for TabHomeViewModel, holding six providers for the rating, news-popup,
 * login-check and app-flag use cases. The constructor or create stores them, and get resolves each
 * provider once per call. The results go to newInstance, which constructs a new view model. Fields
 * map to constructor slots by type, not by name, so the argument order in get, create and
 * newInstance must stay aligned with the TabHomeViewModel constructor.
 */
package com.veldatix.android.presentation.ui.main.tab.home;

import app.rating.CheckRatingUseCase;
import app.rating.CreateRatingUseCase;
import app.rating.PendingRatingsUseCase;

import com.veldatix.android.domain.usecase.NewsPopupsUseCase;
import com.veldatix.android.domain.usecase.user.AppFlagUseCase;
import com.veldatix.android.domain.usecase.user.CheckIsLoggedInUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TabHomeViewModelFactory implements Factory<TabHomeViewModel> {
  /**
   * Supplies CreateRatingUseCase, the first view model argument.
   */
  public final Provider<CreateRatingUseCase> homeUseCaseProvider;

  /**
   * Supplies NewsPopupsUseCase, passed second.
   */
  public final Provider<NewsPopupsUseCase> homeListUseCaseProvider;

  /**
   * Supplies PendingRatingsUseCase, passed third.
   */
  public final Provider<PendingRatingsUseCase> homeDataProvider;

  /**
   * Supplies CheckRatingUseCase, passed fourth.
   */
  public final Provider<CheckRatingUseCase> homeSourceProvider;

  public final Provider<CheckIsLoggedInUseCase> checkIsLoggedInUseCaseProvider;

  /**
   * Supplies AppFlagUseCase, passed last.
   */
  public final Provider<AppFlagUseCase> chatViewModelFactoryProvider;

  public TabHomeViewModelFactory(Provider<CreateRatingUseCase> homeUseCaseProvider,
      Provider<NewsPopupsUseCase> homeListUseCaseProvider,
      Provider<PendingRatingsUseCase> homeDataProvider,
      Provider<CheckRatingUseCase> homeSourceProvider,
      Provider<CheckIsLoggedInUseCase> checkIsLoggedInUseCaseProvider,
      Provider<AppFlagUseCase> chatViewModelFactoryProvider) {
    this.homeUseCaseProvider = homeUseCaseProvider;
    this.homeListUseCaseProvider = homeListUseCaseProvider;
    this.homeDataProvider = homeDataProvider;
    this.homeSourceProvider = homeSourceProvider;
    this.checkIsLoggedInUseCaseProvider = checkIsLoggedInUseCaseProvider;
    this.chatViewModelFactoryProvider = chatViewModelFactoryProvider;
  }

  @Override
  public TabHomeViewModel get() {
    // Resolves all six providers on every call, so each returned view model gets the instances the
    // bindings yield at that moment.
    return newInstance(homeUseCaseProvider.get(), homeListUseCaseProvider.get(), homeDataProvider.get(), homeSourceProvider.get(), checkIsLoggedInUseCaseProvider.get(), chatViewModelFactoryProvider.get());
  }

  public static TabHomeViewModelFactory create(
      Provider<CreateRatingUseCase> homeUseCaseProvider,
      Provider<NewsPopupsUseCase> homeListUseCaseProvider,
      Provider<PendingRatingsUseCase> homeDataProvider,
      Provider<CheckRatingUseCase> homeSourceProvider,
      Provider<CheckIsLoggedInUseCase> checkIsLoggedInUseCaseProvider,
      Provider<AppFlagUseCase> chatViewModelFactoryProvider) {
    return new TabHomeViewModelFactory(homeUseCaseProvider, homeListUseCaseProvider, homeDataProvider, homeSourceProvider, checkIsLoggedInUseCaseProvider, chatViewModelFactoryProvider);
  }

  public static TabHomeViewModel newInstance(CreateRatingUseCase homeUseCase,
      NewsPopupsUseCase homeListUseCase, PendingRatingsUseCase homeData,
      CheckRatingUseCase homeSource, CheckIsLoggedInUseCase checkIsLoggedInUseCase,
      AppFlagUseCase chatViewModelFactory) {
    return new TabHomeViewModel(homeUseCase, homeListUseCase, homeData, homeSource, checkIsLoggedInUseCase, chatViewModelFactory);
  }
}
