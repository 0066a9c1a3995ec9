/*
 * Exercises the city pages' view models, use cases and paging source directly, with no activities,
 * against a locally started backend server and a configured Realm database. setUp replaces the
 * RxJava io scheduler and the Android main-thread scheduler with trampoline, so each subscription
 * runs synchronously on the test thread and LiveData values can be read right after a call.
 * tearDown resets both plugin hooks. The city repository built in setUp feeds the use cases each
 * test wraps around it; the album and photo spot checks build their own repositories over the same
 * Retrofit instance.
 */
package com.veldatix.android.presentation.ui.city;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.model.CityDetailEntity;
import app.model.CityEntity;
import app.model.CityFilterEntity;
import app.model.CityFilterResultEntity;
import app.model.LimitedOfferEntity;
import app.presenter.factory.CitySaveUseCase;
import app.presenter.factory.GetCityDetailUseCase;
import app.presenter.factory.GetCityFilterUseCase;
import app.presenter.factory.PromoPresenter;
import app.presenter.factory.RecentCitiesUseCase;
import app.presenter.factory.RegionsUseCase;
import app.presenter.factory.StatusPresenter;
import app.presenter.factory.PhotoSpotUseCase;
import app.realm.migration.AppRealmMigration;
import app.viewstate.DetailHeaderViewState;
import backend.BackendServer;
import com.veldatix.android.core.scheduler.SchedulerProvider;
import com.veldatix.android.data.local.dao.AppPreferences;
import com.veldatix.android.data.remote.api.CityApiImpl;
import com.veldatix.android.data.remote.api.CityAlbumApiImpl;
import com.veldatix.android.data.remote.api.PhotoSpotApiImpl;
import com.veldatix.android.data.repository.CityRepositoryImpl;
import com.veldatix.android.data.repository.CityAlbumRepositoryImpl;
import com.veldatix.android.data.repository.PhotoSpotRepoImpl;
import com.veldatix.android.di.module.ApiServiceModule;
import com.veldatix.android.di.module.DaoModule;
import com.veldatix.android.di.module.NetworkModule;
import com.veldatix.android.presentation.ui.city.allcities.defaultcitieslist.pagination.DefaultCitiesListPageKeyDataSource;
import com.veldatix.android.presentation.ui.city.citydetail.content.nearby.CityNearbyViewModel;
import com.veldatix.android.presentation.ui.city.citydetail.content.quavinix.CityAlbumViewModel;
import com.veldatix.android.presentation.ui.city.citydetail.content.syrebex.content.photospotlist.PhotoSpotListViewModel;
import com.veldatix.android.presentation.ui.city.explorecity.ExploreCityViewModel;
import com.veldatix.android.presentation.ui.components.detail.header.HeaderViewModel;

import androidx.paging.PageKeyedDataSource;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit2.Retrofit;

/**
 * The city pages' data as their view models, use cases, repositories and DAOs load it from the
 * backend stand-in: the rules the screens rest on (recent cities, filters, sorting, paging, sections).
 */
@RunWith(RobolectricTestRunner.class)
public class CityDiscoveryTest {

    /**
     * Module instances used as plain factories for API services and DAOs, in place of injection.
     */
    private final ApiServiceModule services = new ApiServiceModule();
    private final DaoModule daos = new DaoModule();
    private final SchedulerProvider schedulers = new SchedulerProvider();
    /**
     * Built in setUp and shared by every repository the tests create.
     */
    private Retrofit retrofit;
    /**
     * Pairs the city DAO with the city API; recent cities are saved through it, and regions,
     * filters, details and nearby cities are fetched through it.
     */
    private CityRepositoryImpl cities;

    @Before
    public void setUp() {
        // Trampoline runs scheduled work immediately on the calling thread, so blockingGet calls
        // and LiveData reads see finished results without waiting.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        Application app = RuntimeEnvironment.getApplication();
        Realm.init(app);
        // Set before any DAO is used, with the app's migration class attached to this name and
        // schema version.
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder()
                .name("veldatix-realm").schemaVersion(61).migration(new AppRealmMigration()).build());
        BackendServer server = BackendServer.start();
        server.getBackend().reset();
        AppPreferences settings = new AppPreferences(app);
        settings.setPushToken(server.getBaseUrl());
        NetworkModule network = new NetworkModule();
        retrofit = network.provideApiRetrofit(settings, network.provideOkHttpClient(settings, network.getDeviceId(app),
                network.provideChuckerInterceptor(app)), network.provideGson(), schedulers);
        // Created last, because it needs both the Retrofit instance and the Realm configuration
        // above.
        cities = new CityRepositoryImpl(daos.provideCityDao(), new CityApiImpl(services.provideCityApiService(retrofit)), schedulers);
    }

    @After
    public void tearDown() {
        // The plugin handlers are static, so without these resets the trampoline hooks would carry
        // into other test classes in the same JVM.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /** The regions come from the server, the recently viewed cities newest first. */
    @Test
    public void exploreCitiesShowsRegionsAndRecentCitiesNewestFirst() {
        // Bali is saved before Paris, so newest-first ordering must put Paris at index 0 and Bali
        // at index 1.
        CitySaveUseCase save = new CitySaveUseCase(cities);
        save.saveCity(city(1, "Bali", "bali"));
        save.saveCity(city(4, "Paris", "paris"));
        ExploreCityViewModel vm = new ExploreCityViewModel(new RecentCitiesUseCase(cities, schedulers), new RegionsUseCase(cities, schedulers));

        vm.loadRegion();
        vm.loadRecentViewed();
        // Selecting index 1 of the three server regions must publish the region name europe.
        vm.selectRegion(1);

        assertEquals(3, vm.getRegionLiveData().getValue().size());
        assertEquals("europe", vm.getRegionNameLiveData().getValue());
        assertEquals(Arrays.asList("Paris", "Bali"),
                Arrays.asList(vm.getRecentViewedLiveData().getValue().get(0).getName(), vm.getRecentViewedLiveData().getValue().get(1).getName()));
    }

    /** Region, sort and filter keys reach the server; the first page sets the total. */
    @Test
    public void citiesOfARegionAreFilteredSortedAndPaged() {
        GetCityFilterUseCase filter = new GetCityFilterUseCase(cities, schedulers);
        Map<String, List<String>> oneHour = Collections.singletonMap("duration", Collections.singletonList("one_hour"));
        // With no country list, region asia, sort price_asc, the one-hour duration filter, 10 per
        // page and page 1, three cities come back in price order: jakarta, bali, tokyo.
        CityFilterResultEntity asia = filter.execute(null, Collections.singletonList("asia"), "price_asc", oneHour, 10, 1).blockingGet();
        assertEquals(Arrays.asList("jakarta", "bali", "tokyo"), slugs(asia.getCities()));
        // The country france combined with the one-hour filter matches nothing, so the count is 0.
        assertEquals(0, filter.execute(Collections.singletonList("france"), null, "name", oneHour, 10, 1).blockingGet().getCount());

        // Empty country and region lists and an empty filter map with sort name apply no
        // narrowing, so all four cities come back ordered by name.
        DefaultCitiesListPageKeyDataSource source = new DefaultCitiesListPageKeyDataSource(filter,
                Collections.emptyList(), Collections.emptyList(), Collections.emptyMap(), "name", new CompositeDisposable());
        List<CityFilterEntity> page = new ArrayList<>();
        // Both onResult overloads collect data, because the source may call either one; with
        // trampoline schedulers the page is filled before loadInitial returns.
        source.loadInitial(new PageKeyedDataSource.LoadInitialParams<>(10, false), new PageKeyedDataSource.LoadInitialCallback<Integer, CityFilterEntity>() {
            @Override public void onResult(List<CityFilterEntity> data, int position, int total, Integer previous, Integer next) { page.addAll(data); }
            @Override public void onResult(List<CityFilterEntity> data, Integer previous, Integer next) { page.addAll(data); }
        });
        assertEquals(Arrays.asList("bali", "jakarta", "paris", "tokyo"), slugs(page));
        // Idling the main looper delivers any value posted to the main thread before the total and
        // the empty state are read.
        shadowOf(Looper.getMainLooper()).idle();
        // Four cities in total, so the empty state must be false.
        assertEquals(Integer.valueOf(4), source.getTotalCount().getValue());
        assertFalse(source.getEmptyState().getValue());
    }

    /** The city page's header, albums, photo spots and nearby cities. */
    @Test
    public void cityDetailLoadsItsSections() {
        // blockingFirst takes only the first emission of the detail stream for slug bali.
        CityDetailEntity bali = new GetCityDetailUseCase(cities, schedulers).getCityByPath("bali").blockingFirst();
        assertEquals("Bali", bali.getName());

        CityAlbumViewModel albums = new CityAlbumViewModel(new StatusPresenter(new CityAlbumRepositoryImpl(daos.provideDownloadDao(),
                new CityAlbumApiImpl(services.provideCityAlbumApiService(retrofit)), schedulers), schedulers));
        // Bali has two albums; selecting the second album's id must emit a gallery event with that
        // album's title and Bali's city id.
        albums.loadCity(bali);
        assertEquals(2, albums.getAlbumsEvent().getValue().size());
        int albumId = albums.getAlbumsEvent().getValue().get(1).getId();
        albums.selectAlbum(albumId);
        assertEquals(albums.getAlbumsEvent().getValue().get(1).getTitle(), albums.getGalleryEvent().getValue().getTitle());
        assertEquals(bali.getId(), albums.getGalleryEvent().getValue().getCityId());

        PhotoSpotListViewModel spots = new PhotoSpotListViewModel(new PhotoSpotUseCase(new PhotoSpotRepoImpl(daos.provideSyncDao(),
                new PhotoSpotApiImpl(services.providePhotoSpotApiService(retrofit)), schedulers), schedulers));
        // Bali's id yields two spots, and the source string passed here must come back on the
        // gallery event when a spot is selected.
        spots.loadPhotoSpotsFrom(bali.getId(), 4, "city_detail");
        assertEquals(2, spots.getPhotoSpotsEvent().getValue().size());
        spots.onPhotoSpotSelected(spots.getPhotoSpotsEvent().getValue().get(0));
        assertEquals("city_detail", spots.getGalleryEvent().getValue().getSource());
        // City id 2 has no photo spots, so the empty event must fire.
        spots.loadPhotoSpotsFrom(2, 4, "city_detail");
        assertTrue(spots.getEmptyEvent().isEventCalled());

        CityNearbyViewModel nearby = new CityNearbyViewModel(new PromoPresenter(cities, schedulers));
        // Nearby cities for Bali come back as three entries.
        nearby.loadNearbyCities(bali.getId(), "bali");
        assertEquals(3, nearby.getCitiesLiveData().getValue().size());
    }

    /** The header shows the covers, or the cover alone; an offer past its expiry is hidden. */
    @Test
    public void headerShowsCoverAndHidesExpiredOffer() {
        LimitedOfferEntity offer = new LimitedOfferEntity(7);
        // Expiry is in epoch seconds and set 60 seconds in the past, so the header must treat the
        // offer as expired and leave the countdown null.
        offer.setExpiryTime(System.currentTimeMillis() / 1000 - 60);
        HeaderViewModel header = new HeaderViewModel();
        // The image list is empty, so only the cover is used as the placeholder and the images
        // value stays null.
        header.bind(new DetailHeaderViewState("cover.jpg", Collections.emptyList(), 1, "Bali", "Indonesia", "bali", offer));

        assertEquals("cover.jpg", header.getPlaceholder().getValue());
        assertNull(header.getImages().getValue());
        assertNull(header.getCountdown().getValue());
        assertNotNull(header.getTitle().getValue());
    }

    /**
     * Builds an entity with only the id, name and slug set, which is all the recent-cities checks
     * read.
     */
    private static CityEntity city(int id, String name, String slug) {
        CityEntity city = new CityEntity();
        city.setId(id);
        city.setName(name);
        city.setSlug(slug);
        return city;
    }

    /**
     * Maps entities to slugs, so ordering can be compared as plain string lists.
     */
    private static List<String> slugs(List<CityFilterEntity> list) {
        List<String> out = new ArrayList<>();
        for (CityFilterEntity c : list) out.add(c.getSlug());
        return out;
    }
}
