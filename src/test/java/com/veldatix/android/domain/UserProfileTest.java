/*
 * Drives the profile and questionnaire view models and the startup preload against the running
 * backend, then checks the outcome by reading the user back from the server. Setup resets the
 * backend's data, signs in through UserRepositoryImpl and stores the token, so the repositories
 * built on the shared Retrofit act as that user. The view models update LiveData on the main
 * looper and the schedulers are not replaced, so tests poll with await, which idles the looper
 * between checks. The preload test rebuilds the whole startup chain per call against a chosen base
 * URL.
 */
package com.veldatix.android.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.model.UserEntity;
import app.realm.migration.AppRealmMigration;
import backend.BackendServer;
import com.veldatix.android.core.scheduler.SchedulerProvider;
import com.veldatix.android.data.local.dao.AppPreferences;
import com.veldatix.android.data.remote.api.AppApiImpl;
import com.veldatix.android.data.remote.api.UserApiImpl;
import com.veldatix.android.data.repository.AppRepositoryImpl;
import com.veldatix.android.data.repository.AppSessionRepositoryImpl;
import com.veldatix.android.data.repository.UserRepositoryImpl;
import com.veldatix.android.di.module.ApiServiceModule;
import com.veldatix.android.di.module.DaoModule;
import com.veldatix.android.di.module.NetworkModule;
import com.veldatix.android.data.remote.api.CountryApiImpl;
import com.veldatix.android.data.remote.api.MomentApiImpl;
import com.veldatix.android.data.repository.CountryRepositoryImpl;
import com.veldatix.android.data.repository.MomentRepoImpl;
import com.veldatix.android.domain.usecase.PreloadUseCase;
import com.veldatix.android.domain.usecase.GetConfigUseCase;
import com.veldatix.android.domain.usecase.GetProfileUseCase;
import com.veldatix.android.domain.usecase.user.AdditionalInfoUpdateProfileUseCase;
import com.veldatix.android.domain.usecase.user.CheckIsLoggedInUseCase;
import com.veldatix.android.domain.usecase.user.GetUserUseCase;
import com.veldatix.android.domain.usecase.user.UpdateProfileUseCase;
import com.veldatix.android.presentation.ui.user.profile.ProfileViewModel;
import com.veldatix.android.presentation.ui.user.profileadditionalinfo.ProfileAdditionalInfoViewModel;
import com.veldatix.android.presentation.ui.user.profileadditionalinfo.viewparam.ProfileAdditionalInfoEnum;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.concurrent.atomic.AtomicReference;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import retrofit2.Retrofit;

/** The user's profile use cases as the profile and questionnaire screens drive them, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserProfileTest {

    private final ApiServiceModule services = new ApiServiceModule();
    private final SchedulerProvider schedulers = new SchedulerProvider();
    /**
     * Built in setUp against the running server; serverCopy and the view model tests use it, while
     * preload builds its own.
     */
    private Retrofit retrofit;
    /**
     * Shared by every Retrofit built here: retrofit() writes the base URL into it, so the most
     * recent call decides the stored address.
     */
    private AppPreferences settings;
    private String serverUrl;
    private AppSessionRepositoryImpl session;
    private UserRepositoryImpl users;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        Realm.init(app);
        // Sets the configuration that Realm.getDefaultInstance() uses, with a fixed name, schema
        // version and AppRealmMigration, before any DAO is created.
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder()
                .name("veldatix-realm").schemaVersion(61).migration(new AppRealmMigration()).build());
        BackendServer server = BackendServer.start();
        // Resets the backend's state so profile edits made by one test are not seen by the next.
        server.getBackend().reset();
        settings = new AppPreferences(app);
        serverUrl = server.getBaseUrl();
        // settings must be assigned before this call because retrofit() writes into it; swapping
        // the two lines would throw NullPointerException.
        retrofit = retrofit(serverUrl);
        session = new AppSessionRepositoryImpl(settings);
        users = new UserRepositoryImpl(new UserApiImpl(services.provideUserApiService(retrofit)), new DaoModule().provideOrderDao(), schedulers);
        // Signs in through the repository and stores the returned token, so later calls act as the
        // signed-in user.
        session.setRefreshToken(users.login("maya@example.com", "secret123", "device", "push").blockingGet().getToken());
    }

    private Retrofit retrofit(String baseUrl) {
        Application app = RuntimeEnvironment.getApplication();
        // The URL goes into the shared settings before the client and Retrofit are built from
        // them, and the device id is read from the application.
        settings.setPushToken(baseUrl);
        NetworkModule network = new NetworkModule();
        return network.provideApiRetrofit(settings, network.provideOkHttpClient(settings, network.getDeviceId(app),
                network.provideChuckerInterceptor(app)), network.provideGson(), schedulers);
    }

    /**
     * Polls done for up to 10 seconds (10 × 10^9 ns), idling the main looper each round so work
     * posted there, such as LiveData updates, gets to run. It sleeps 5 ms between rounds and turns
     * a timeout or an interrupt into an AssertionError.
     */
    private static void await(BooleanSupplier done) {
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        while (!done.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            if (System.nanoTime() > end) throw new AssertionError("timed out");
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private UserEntity serverCopy() {
        // Reads the user straight from the API rather than through UserRepositoryImpl, so the
        // asserts see what the server stored.
        return new UserApiImpl(services.provideUserApiService(retrofit)).userDetail().blockingGet();
    }

    /** Each questionnaire page finds its question, and the answers are sent with the user's own profile, not blanks. */
    @Test
    public void questionnaireAsksEveryPageAndKeepsTheProfile() {
        AppRepositoryImpl app = new AppRepositoryImpl(new DaoModule().provideBookmarkDao(), new AppApiImpl(services.provideAppApiService(retrofit)),
                new DaoModule().provideCityDao(), new UserApiImpl(services.provideUserApiService(retrofit)));
        ProfileAdditionalInfoViewModel vm = new ProfileAdditionalInfoViewModel(new GetConfigUseCase(new CheckIsLoggedInUseCase(session, schedulers), app, schedulers),
                new AdditionalInfoUpdateProfileUseCase(users, session, schedulers), new GetProfileUseCase(users, schedulers));
        vm.loadData();
        // Waits for the config load to finish before asking for any page's question.
        await(() -> vm.getQuestionsLoadedEvent().isEventCalled());
        // One getQuestion call per page alias; the following await holds until all five question
        // LiveData values are set.
        for (ProfileAdditionalInfoEnum page : ProfileAdditionalInfoEnum.getAll()) vm.getQuestion(page.getAlias());
        await(() -> vm.getDomicileQuestionLiveData().getValue() != null && vm.getRelationshipQuestionLiveData().getValue() != null
                && vm.getFestiveQuestionLiveData().getValue() != null && vm.getPhotoshootQuestionLiveData().getValue() != null
                && vm.getDestinationQuestionLiveData().getValue() != null);
        assertEquals("Candid", vm.getPhotoshootQuestionLiveData().getValue().getOptions().get(0).getName());

        // Answers are keyed by page alias and given as option values; the server's copy below
        // returns them as display names.
        vm.putAnswer(ProfileAdditionalInfoEnum.DOMICILE.getAlias(), "place-jakarta");
        vm.putAnswer(ProfileAdditionalInfoEnum.RELATIONSHIP.getAlias(), "2");
        vm.putAnswer(ProfileAdditionalInfoEnum.FESTIVE.getAlias(), "3");
        vm.putAnswer(ProfileAdditionalInfoEnum.PHOTOSHOOT.getAlias(), "6");
        vm.putAnswer(ProfileAdditionalInfoEnum.DESTINATION.getAlias(), "Kyoto");
        // The first assertion after the save checks that the name, contact, gender and birthday
        // the view model sent match the signed-in user's existing profile.
        vm.submitData();
        await(() -> vm.getSaveSuccessEvent().isEventCalled());
        UserEntity saved = serverCopy();
        assertEquals(Arrays.asList("Maya Putri", "maya@example.com", "+62", "8123456789", "ID", "female", "1992-04-12"),
                Arrays.asList(saved.getName(), saved.getEmail(), saved.getPhoneCode(), saved.getPhone(), saved.getNationalityCode(),
                        saved.getGender(), saved.getBirthday()));
        assertEquals(Arrays.asList("Jakarta, Indonesia", "Married", "New Year", "Posed", "Kyoto"), Arrays.asList(saved.getDomicile().getName(),
                saved.getRelationshipStatus().getName(), saved.getFestiveCelebrate().getName(), saved.getPhotoShootPreferences().getName(),
                saved.getDreamPhotoShootDestination()));
    }

    /** Without a domicile the extra questions may stay unanswered: they go out as 0 and the save goes through. */
    @Test
    public void profileSavesWithUnansweredQuestions() {
        ProfileViewModel vm = new ProfileViewModel(new UpdateProfileUseCase(users, session, schedulers),
                new GetUserUseCase(users, session, schedulers), new GetProfileUseCase(users, schedulers));
        vm.loadAdditionalInfoQuestion();
        // Boolean.FALSE.equals copes with the null a LiveData holds before any value is set, so
        // the wait ends only once loading has finished.
        await(() -> Boolean.FALSE.equals(vm.getUserDetailLoading().getValue()));
        // Only the name, contact, gender and birthday are given; the remaining arguments are null
        // or empty strings.
        vm.saveProfile("Maya Lestari", "maya@example.com", "+62", "8123456789", "female", "1992-04-12", null, null, "", null, "");
        // Waiting on either outcome means a failed save ends the wait at once and is reported by
        // the assertion below rather than by a timeout.
        await(() -> vm.getSaveSuccessEvent().isEventCalled() || vm.getShowErrorToastEvent().getValue() != null);
        assertNull(vm.getShowErrorToastEvent().getValue());
        UserEntity saved = serverCopy();
        assertEquals("Maya Lestari", saved.getName());
        // An unanswered relationship question comes back from the server as null.
        assertNull(saved.getRelationshipStatus());
    }

    /** The start's preload, as the splash screen runs it, against the server at baseUrl: null when it completes. */
    private Throwable preload(String baseUrl) {
        Retrofit api = retrofit(baseUrl);
        DaoModule daos = new DaoModule();
        PreloadUseCase preload = new PreloadUseCase(
                new MomentRepoImpl(new MomentApiImpl(services.provideMomentApiService(api)), daos.provideMomentDao(), daos.provideMomentAlbumDao()),
                new CountryRepositoryImpl(new CountryApiImpl(services.provideCountryApiService(api)), daos.provideCountryDao()),
                new AppRepositoryImpl(daos.provideBookmarkDao(), new AppApiImpl(services.provideAppApiService(api)), daos.provideCityDao(),
                        new UserApiImpl(services.provideUserApiService(api))), schedulers);
        // Holds Boolean.TRUE on completion or the Throwable on error. It is atomic because the
        // callbacks may run on a different thread from the polling loop.
        AtomicReference<Object> done = new AtomicReference<>();
        preload.preload(true).subscribe(() -> done.set(Boolean.TRUE), done::set);
        await(() -> done.get() != null);
        return done.get() instanceof Throwable ? (Throwable) done.get() : null;
    }

    /** Without the server a first start has nothing to fall back on; once a start has filled the store, the next one runs from it. */
    @Test
    public void preloadFillsTheStoreThatAnOfflineStartRunsFrom() {
        String offline = "http://127.0.0.1:9";
        // With nothing stored yet, an offline first start fails.
        assertNotNull(preload(offline));
        assertNull(preload(serverUrl));
        // After the online run, the store answers an empty region with nine countries.
        assertEquals(9, new DaoModule().provideCountryDao().getCountriesByRegion("").size());
        // The same unreachable address now lets the preload complete, because it runs from what
        // the previous run stored.
        assertNull(preload(offline));
    }
}
