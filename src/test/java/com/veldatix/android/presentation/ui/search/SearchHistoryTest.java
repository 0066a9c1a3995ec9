/*
 * Builds the search screen's view model from the app's real use cases, repositories, Realm store
 * and backend, with every Rx scheduler swapped for trampoline so each call completes on the test
 * thread before it returns. Because of that, LiveData values can be read right after each
 * view-model call without waiting. One search-history repository is shared by the suggestion,
 * filter and history use cases, so a save through one is seen by the others. The Rx plugin
 * handlers set while building the view model are reset after each test so they do not leak into
 * other tests.
 */
package com.veldatix.android.presentation.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.di.RepoSchedulerFactoryTwo;
import app.model.SearchEntity;
import app.moment2.MomentsUseCaseFactory;
import app.realm.migration.AppRealmMigration;
import backend.BackendServer;
import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.local.dao.AppPreferences;
import com.veldatix.android.data.remote.api.CityApiImpl;
import com.veldatix.android.data.remote.api.CountryApiImpl;
import com.veldatix.android.data.remote.api.FeaturedApiImpl;
import com.veldatix.android.data.remote.api.MomentApiImpl;
import com.veldatix.android.data.repository.AppSessionRepositoryImpl;
import com.veldatix.android.data.repository.CityRepositoryImpl;
import com.veldatix.android.data.repository.CountryRepositoryImplFactory;
import com.veldatix.android.data.repository.FeaturedRepositoryImplFactory;
import com.veldatix.android.data.repository.MomentRepoImpl;
import com.veldatix.android.data.repository.MomentRepoImplFactory;
import com.veldatix.android.data.repository.ScheduledRepositoryFactory;
import com.veldatix.android.data.repository.SearchRepositoryImpl;
import com.veldatix.android.di.module.ApiServiceModule;
import com.veldatix.android.di.module.DaoModule;
import com.veldatix.android.di.module.NetworkModule;
import com.veldatix.android.domain.usecase.search.SearchCityAndMomentUseCaseFactory;
import com.veldatix.android.domain.usecase.search.SearchFilterUseCaseFactory;
import com.veldatix.android.domain.usecase.search.SearchHistoryUseCaseFactory;
import com.veldatix.android.domain.usecase.search.SearchSuggestionUseCaseFactory;

import io.reactivex.Scheduler;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import session.SessionUrlStore;

import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit2.Retrofit;

/** The search screen's view model with the app's use cases, Realm store and backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SearchHistoryTest {

    @After
    public void tearDown() {
        // Undoes the scheduler handlers installed in searchViewModel.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void recentSearchesAreSavedListedDeletedAndOpenedByType() {
        SearchViewModel vm = searchViewModel();
        vm.updateSearchMode(false);
        // Popular cities come from the backend; the screen shows at most four.
        assertTrue(vm.getPopularCitiesEvent().getValue().size() <= 4);
        assertTrue(vm.getRecentSearchesEvent().getValue().isEmpty());

        SearchEntity bali = new SearchEntity(1, "Bali", "Indonesia", 3, "bali");
        SearchEntity japan = new SearchEntity(0, "Japan", "", 2, "japan");
        // Saves go through the history use case, and the recent list is read back from the same
        // repository.
        vm.saveRecentSearch(bali);
        vm.saveRecentSearch(japan);
        assertEquals(2, vm.getRecentSearchesEvent().getValue().size());
        vm.deleteRecentSearch(japan);
        assertEquals(Collections.singletonList(bali), vm.getRecentSearchesEvent().getValue());

        // The routing follows each entry's fourth constructor value: 3 sends bali to the
        // type-three event, and 2 sends japan to the type-two event.
        vm.onSearchItemClicked(bali);
        vm.onSearchItemClicked(japan);
        assertEquals(bali, vm.getTypeThreeSelectedEvent().getValue());
        assertEquals(japan, vm.getTypeTwoSelectedEvent().getValue());

        // Typing after a search is shown must fire the clear event.
        vm.textChanged("ba");
        assertTrue(vm.getClearSearchEvent().isEventCalled());
    }

    @Test
    public void newestSearchStaysListedWhenTheRecentListIsFull() {
        SearchViewModel vm = searchViewModel();
        vm.updateSearchMode(false);
        // Eleven saves against a cap of ten: the list stays at ten and the newest entry, City 11,
        // is last.
        for (int i = 1; i <= 11; i++) vm.saveRecentSearch(new SearchEntity(i, "City " + i, "", 3, "city-" + i));
        List<SearchEntity> recent = vm.getRecentSearchesEvent().getValue();
        assertEquals(10, recent.size());
        assertEquals("City 11", recent.get(9).getName());
    }

    private SearchViewModel searchViewModel() {
        // Code that uses Schedulers.io() or the main thread directly, not the provider below, also
        // runs on the test thread.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        Application app = RuntimeEnvironment.getApplication();
        // Realm must be initialised before a default configuration can be set; the DAOs built
        // below open this configuration.
        Realm.init(app);
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder()
                .name("veldatix-realm").schemaVersion(61).migration(new AppRealmMigration()).build());
        BackendServer server = BackendServer.start();
        server.getBackend().reset();
        AppPreferences settings = new AppPreferences(app);
        settings.setPushToken(server.getBaseUrl());
        // The store's disk scheduler is the provider's own executor: all work runs on the test thread instead.
        BaseSchedulerProvider schedulers = new BaseSchedulerProvider() {
            // A zero debounce lets textChanged act at once instead of waiting on a timer.
            @Override public long debounceTime() { return 0; }
            @Override public Scheduler computation() { return Schedulers.trampoline(); }
            @Override public Scheduler io() { return Schedulers.trampoline(); }
            @Override public Scheduler ui() { return Schedulers.trampoline(); }
            @Override public Scheduler disk() { return Schedulers.trampoline(); }
        };
        NetworkModule network = new NetworkModule();
        Retrofit retrofit = network.provideApiRetrofit(settings, network.provideOkHttpClient(settings, network.getDeviceId(app),
                network.provideChuckerInterceptor(app)), network.provideGson(), schedulers);
        ApiServiceModule services = new ApiServiceModule();
        DaoModule daos = new DaoModule();
        // This one repository instance is passed to all three search use cases.
        SearchRepositoryImpl history = ScheduledRepositoryFactory.newInstance(daos.provideRegionDao(), schedulers);
        // The moments repository is shared by the moments use case and the city-and-moment search.
        MomentRepoImpl moments = MomentRepoImplFactory.newInstance(new MomentApiImpl(services.provideMomentApiService(retrofit)),
                daos.provideMomentDao(), daos.provideMomentAlbumDao());
        return new SearchViewModel(
                SearchSuggestionUseCaseFactory.newInstance(history, schedulers),
                SearchFilterUseCaseFactory.newInstance(history, schedulers),
                SearchHistoryUseCaseFactory.newInstance(history, schedulers),
                RepoSchedulerFactoryTwo.newInstance(FeaturedRepositoryImplFactory.newInstance(daos.provideFeaturedDao(),
                        new FeaturedApiImpl(services.provideFeaturedApiService(retrofit)), schedulers), schedulers),
                MomentsUseCaseFactory.newInstance(moments, schedulers),
                SearchCityAndMomentUseCaseFactory.newInstance(
                        CountryRepositoryImplFactory.newInstance(new CountryApiImpl(services.provideCountryApiService(retrofit)), daos.provideCountryDao()),
                        new CityRepositoryImpl(daos.provideCityDao(), new CityApiImpl(services.provideCityApiService(retrofit)), schedulers),
                        moments, schedulers),
                new SessionUrlStore(new AppSessionRepositoryImpl(settings)));
    }
}
