/*
 * Builds MainOrderSelectCityViewModel objects from a city search use case, GetFeaturedListById, a
 * SetMainOrderUseCase, a CityRequestUrlBuilder and a BaseSchedulerProvider. The constructor or
 * create stores providers for these. get reads each provider in that order and forwards the values
 * through newInstance to the view model constructor.
 */
package com.veldatix.android.presentation.ui.mainorder.selectcity;

import app.di.GetFeaturedListById;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.domain.usecase.mainorder.SetMainOrderUseCase;
import com.veldatix.android.domain.usecase.search.SearchCityUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

import request.CityRequestUrlBuilder;

public final class MainOrderSelectCityViewModelFactory implements Factory<MainOrderSelectCityViewModel> {
    public final Provider<SearchCityUseCase> searchCityUseCase;
    public final Provider<GetFeaturedListById> cityUseCase;
    public final Provider<SetMainOrderUseCase> selectionUseCase;
    /**
     * Supplies the CityRequestUrlBuilder passed as the fourth view model argument.
     */
    public final Provider<CityRequestUrlBuilder> sessionProvider;
    /**
     * Supplies the BaseSchedulerProvider, the last constructor argument; the view model receives
     * whatever instance this provider returns.
     */
    public final Provider<BaseSchedulerProvider> schedulerProvider;

    public MainOrderSelectCityViewModelFactory(
    Provider<SearchCityUseCase> searchCityUseCase,
    Provider<GetFeaturedListById> cityUseCase,
    Provider<SetMainOrderUseCase> selectionUseCase,
    Provider<CityRequestUrlBuilder> sessionProvider,
    Provider<BaseSchedulerProvider> schedulerProvider
    ){
        this.searchCityUseCase = searchCityUseCase;
        this.cityUseCase = cityUseCase;
        this.selectionUseCase = selectionUseCase;
        this.sessionProvider = sessionProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static MainOrderSelectCityViewModelFactory create(
     Provider<SearchCityUseCase> searchCityUseCase,
     Provider<GetFeaturedListById> cityUseCase,
     Provider<SetMainOrderUseCase> selectionUseCase,
     Provider<CityRequestUrlBuilder> sessionProvider,
     Provider<BaseSchedulerProvider> schedulerProvider
    ){
        // Returns a new factory on every call, unlike the holder-based shared instance used for
        // PhotoDateViewModelFactory.
        return new MainOrderSelectCityViewModelFactory
            (
            searchCityUseCase,
            cityUseCase,
            selectionUseCase,
            sessionProvider,
            schedulerProvider
        );
        }

    /**
     * Builds the view model from ready-made objects, keeping the parameter order identical to the
     * constructor.
     */
    public static MainOrderSelectCityViewModel newInstance(
     SearchCityUseCase searchCityUseCase,
     GetFeaturedListById cityUseCase,
     SetMainOrderUseCase selectionUseCase,
     CityRequestUrlBuilder sessionProvider,
     BaseSchedulerProvider schedulerProvider) {
        return new MainOrderSelectCityViewModel(
        searchCityUseCase,
        cityUseCase,
        selectionUseCase,
        sessionProvider,
        schedulerProvider);
    }

    @Override
    public MainOrderSelectCityViewModel get() {
        // Makes five provider calls per get, then builds one new view model; any provider
        // exception propagates out and leaves nothing built.
        return newInstance(
            searchCityUseCase.get(),
            cityUseCase.get(),
            selectionUseCase.get(),
            sessionProvider.get(),
            schedulerProvider.get()
        );
    }
}
