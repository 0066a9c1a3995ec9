/*
 * Wires a SearchViewModel to seven collaborators: use cases that read, save and delete recent
 * searches, a featured-list lookup by id, a moments use case, a combined city-and-moment search,
 * and a session URL store. The factory keeps one provider per collaborator and resolves them only
 * in get(). get() forwards the results to newInstance in the view model's constructor order. Every
 * parameter type is distinct, so an argument in the wrong position fails compilation instead of
 * silently crossing dependencies.
 */
package com.veldatix.android.presentation.ui.search;

import app.di.GetFeaturedListById;
import app.moment2.MomentsUseCase;

import com.veldatix.android.domain.usecase.search.DeleteRecentSearchUseCase;
import com.veldatix.android.domain.usecase.search.GetRecentSearchesUseCase;
import com.veldatix.android.domain.usecase.search.SaveRecentSearchUseCase;
import com.veldatix.android.domain.usecase.search.SearchCityAndMomentUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

import session.SessionUrlStore;

public final class SearchViewModelFactory implements Factory<SearchViewModel> {
  /**
   * Provider field names do not track their types here: this one holds GetRecentSearchesUseCase,
   * and the next two hold the providers for saving and deleting recent searches.
   */
  public final Provider<GetRecentSearchesUseCase> searchCityUseCaseProvider;

  public final Provider<SaveRecentSearchUseCase> searchMomentUseCaseProvider;

  public final Provider<DeleteRecentSearchUseCase> searchHistoryUseCaseProvider;

  /**
   * Supplies GetFeaturedListById, the fourth constructor argument; the next field supplies
   * MomentsUseCase.
   */
  public final Provider<GetFeaturedListById> trackerUseCaseProvider;

  public final Provider<MomentsUseCase> configUseCaseProvider;

  public final Provider<SearchCityAndMomentUseCase> searchCityAndMomentUseCaseProvider;

  /**
   * Supplies the SessionUrlStore, which is passed last to the view model.
   */
  public final Provider<SessionUrlStore> resultMapperProvider;

  public SearchViewModelFactory(Provider<GetRecentSearchesUseCase> searchCityUseCaseProvider,
      Provider<SaveRecentSearchUseCase> searchMomentUseCaseProvider,
      Provider<DeleteRecentSearchUseCase> searchHistoryUseCaseProvider,
      Provider<GetFeaturedListById> trackerUseCaseProvider,
      Provider<MomentsUseCase> configUseCaseProvider,
      Provider<SearchCityAndMomentUseCase> searchCityAndMomentUseCaseProvider,
      Provider<SessionUrlStore> resultMapperProvider) {
    this.searchCityUseCaseProvider = searchCityUseCaseProvider;
    this.searchMomentUseCaseProvider = searchMomentUseCaseProvider;
    this.searchHistoryUseCaseProvider = searchHistoryUseCaseProvider;
    this.trackerUseCaseProvider = trackerUseCaseProvider;
    this.configUseCaseProvider = configUseCaseProvider;
    this.searchCityAndMomentUseCaseProvider = searchCityAndMomentUseCaseProvider;
    this.resultMapperProvider = resultMapperProvider;
  }

  /**
   * Static counterpart of the constructor; it takes the same seven providers in the same order and
   * returns a factory that has not resolved any of them yet.
   */
  public static SearchViewModelFactory create(
      Provider<GetRecentSearchesUseCase> searchCityUseCaseProvider,
      Provider<SaveRecentSearchUseCase> searchMomentUseCaseProvider,
      Provider<DeleteRecentSearchUseCase> searchHistoryUseCaseProvider,
      Provider<GetFeaturedListById> trackerUseCaseProvider,
      Provider<MomentsUseCase> configUseCaseProvider,
      Provider<SearchCityAndMomentUseCase> searchCityAndMomentUseCaseProvider,
      Provider<SessionUrlStore> resultMapperProvider) {
    return new SearchViewModelFactory(searchCityUseCaseProvider, searchMomentUseCaseProvider, searchHistoryUseCaseProvider, trackerUseCaseProvider, configUseCaseProvider, searchCityAndMomentUseCaseProvider, resultMapperProvider);
  }

  public static SearchViewModel newInstance(GetRecentSearchesUseCase getRecentSearchesUseCase,
      SaveRecentSearchUseCase saveRecentSearchUseCase,
      DeleteRecentSearchUseCase deleteRecentSearchUseCase,
      GetFeaturedListById getFeaturedListById, MomentsUseCase momentsUseCase,
      SearchCityAndMomentUseCase searchCityAndMomentUseCase, SessionUrlStore sessionUrlStore) {
    return new SearchViewModel(getRecentSearchesUseCase, saveRecentSearchUseCase, deleteRecentSearchUseCase, getFeaturedListById, momentsUseCase, searchCityAndMomentUseCase, sessionUrlStore);
  }

  @Override
  public SearchViewModel get() {
    // All seven providers are resolved left to right on each call; if one throws, the remaining
    // providers are not queried and no view model is built.
    return newInstance(searchCityUseCaseProvider.get(), searchMomentUseCaseProvider.get(), searchHistoryUseCaseProvider.get(), trackerUseCaseProvider.get(), configUseCaseProvider.get(), searchCityAndMomentUseCaseProvider.get(), resultMapperProvider.get());
  }
}
