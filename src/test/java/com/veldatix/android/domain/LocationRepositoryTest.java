/*
 * Checks that countries fetched from the server stay usable once the server can no longer be
 * reached. Each test first reads through a repository pointed at the running backend. It then
 * builds a second repository aimed at a local address the test treats as unreachable and expects
 * the same answers, which can only come from what the first read stored. Before each test the Rx
 * schedulers are swapped for the trampoline, so every stream runs on the calling thread and its
 * results are ready as soon as the call returns.
 */
package com.veldatix.android.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.model.Country2;
import backend.BackendServer;

import com.veldatix.android.core.exception.SEException;
import com.veldatix.android.core.scheduler.SchedulerProvider;
import com.veldatix.android.data.local.dao.AppPreferences;
import com.veldatix.android.data.remote.api.CountryApiImpl;
import com.veldatix.android.data.remote.service.CountryApiService;
import com.veldatix.android.data.repository.CountryRepositoryImpl;
import com.veldatix.android.di.module.DaoModule;
import com.veldatix.android.di.module.NetworkModule;
import com.veldatix.android.domain.usecase.search.SearchNationalityUseCase;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.TestSubscriber;
import io.realm.Realm;
import retrofit2.Retrofit;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The country repository: fresh lists from the server are kept in the local store and served from it when the server can't be reached. */
@RunWith(RobolectricTestRunner.class)
public class LocationRepositoryTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final SchedulerProvider schedulers = new SchedulerProvider();

    /**
     * Replacing the io, computation and main-thread schedulers with the trampoline makes
     * subscribeOn and observeOn run inline, so TestSubscriber values exist right after
     * submitKeyword. Realm is initialised here, ahead of any DAO the tests take from DaoModule.
     */
    @Before
    public void runRxInPlace() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        Realm.init(app);
    }

    /**
     * Restores the default scheduler handlers so the trampoline replacement does not carry over
     * into other test classes run in the same JVM.
     */
    @After
    public void resetRx() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /** The repository as the app builds it, asking the server at baseUrl. */
    private CountryRepositoryImpl repository(String baseUrl) {
        // The base URL is written into preferences through setPushToken before the Retrofit
        // instance is built, and that is how provideApiRetrofit gets the server address. Each call
        // therefore overwrites the address used by later builds.
        AppPreferences prefs = new AppPreferences(app);
        prefs.setPushToken(baseUrl);
        NetworkModule network = new NetworkModule();
        Retrofit retrofit = network.provideApiRetrofit(prefs,
                network.provideOkHttpClient(prefs, "device-1", network.provideChuckerInterceptor(app)), network.provideGson(), schedulers);
        return new CountryRepositoryImpl(new CountryApiImpl(retrofit.create(CountryApiService.class)), new DaoModule().provideCountryDao());
    }

    private static List<String> names(List<Country2> countries) {
        List<String> names = new ArrayList<>();
        for (Country2 c : countries) names.add(c.getName());
        return names;
    }

    private List<String> search(CountryRepositoryImpl repository, String keyword) {
        SearchNationalityUseCase search = new SearchNationalityUseCase(repository, schedulers);
        // The subscriber is attached before the keyword is submitted, and values().get(0) takes
        // the first list recorded after that. With the trampoline that list is already present
        // when submitKeyword returns; otherwise get(0) would throw IndexOutOfBoundsException.
        TestSubscriber<List<Country2>> results = search.execute().test();
        search.submitKeyword(keyword);
        return names(results.values().get(0));
    }

    @Test
    public void nationalitiesComeFromTheStoreWhenTheServerIsDown() {
        // An empty keyword asks for every nationality, and this first read is the one that puts
        // them into the store.
        List<String> online = search(repository(BackendServer.start().getBaseUrl()), "");
        assertTrue(online.contains("Indonesia") && online.contains("Japan"));

        // A new repository built on the same store but pointed at an unreachable address, so its
        // answers must come from what was stored above.
        CountryRepositoryImpl offline = repository("http://127.0.0.1:9");
        // the store keeps them sorted by name
        assertEquals(new TreeSet<>(online), new TreeSet<>(search(offline, "")));
        // Matching ignores case: the keyword in capitals still finds exactly one country.
        assertEquals(1, search(offline, "JAPAN").size());
    }

    @Test
    public void countriesOfARegionNeverFetchedFailWhenOffline() {
        CountryRepositoryImpl online = repository(BackendServer.start().getBaseUrl());
        // Fetching asia online stores its two countries. Oceania is never fetched, so offline the
        // repository has nothing stored for it and signals SEException rather than returning an
        // empty list.
        assertEquals(2, online.observeLocations("asia", true).blockingGet().size());

        CountryRepositoryImpl offline = repository("http://127.0.0.1:9");
        assertEquals(2, offline.observeLocations("asia", true).blockingGet().size());
        offline.observeLocations("oceania", true).test().assertError(SEException.class);
    }
}
