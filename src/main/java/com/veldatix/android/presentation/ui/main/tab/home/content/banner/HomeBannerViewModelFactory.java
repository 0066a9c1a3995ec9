/*
 * Dagger factory that produces HomeBannerViewModel from a single HomeBannersUseCase provider. get
 * resolves the provider and forwards the result to newInstance, which calls the view model
 * constructor, so each get yields a new view model. create is a static alternative to the
 * constructor.
 */
package com.veldatix.android.presentation.ui.main.tab.home.content.banner;

import com.veldatix.android.domain.usecase.HomeBannersUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class HomeBannerViewModelFactory implements Factory<HomeBannerViewModel> {
  public final Provider<HomeBannersUseCase> homeBannerUseCaseProvider;

  public HomeBannerViewModelFactory(Provider<HomeBannersUseCase> homeBannerUseCaseProvider) {
    this.homeBannerUseCaseProvider = homeBannerUseCaseProvider;
  }

  @Override
  public HomeBannerViewModel get() {
    return newInstance(homeBannerUseCaseProvider.get());
  }

  public static HomeBannerViewModelFactory create(
      Provider<HomeBannersUseCase> homeBannerUseCaseProvider) {
    return new HomeBannerViewModelFactory(homeBannerUseCaseProvider);
  }

  public static HomeBannerViewModel newInstance(HomeBannersUseCase homeBannerUseCase) {
    return new HomeBannerViewModel(homeBannerUseCase);
  }
}
