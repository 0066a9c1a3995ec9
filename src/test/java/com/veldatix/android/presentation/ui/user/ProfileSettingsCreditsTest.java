/*
 * Exercises the same features one level below the screens. Each test builds a view model by hand
 * from real use cases, repositories and DAOs wired to a reset BackendServer. It then calls
 * view-model methods and checks LiveData values and single-shot events. setUp configures the
 * default Realm, points the preferences and the places URL at the server, and builds the Retrofit,
 * session, user repository and GetUserUseCase the tests share. Tests that need a signed-in user
 * call signIn first. get runs a Single on the io scheduler and waits on the main looper, because
 * results are delivered there.
 */
package com.veldatix.android.presentation.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.model.Country2;
import app.model.IconChoice;
import app.model.ProfileAdditionalInfoQuestionEntity;
import app.model.UserDomicileEntity;
import app.model.UserEntity;
import app.realm.migration.AppRealmMigration;
import backend.BackendServer;
import com.veldatix.android.core.livedata.SingleLiveEvent;
import com.veldatix.android.core.scheduler.SchedulerProvider;
import com.veldatix.android.data.local.dao.AppPreferences;
import com.veldatix.android.data.remote.api.AppApiImpl;
import com.veldatix.android.data.remote.api.CountryApiImpl;
import com.veldatix.android.data.remote.api.CreditApiImpl;
import com.veldatix.android.data.remote.api.DomicileApiImpl;
import com.veldatix.android.data.remote.api.EscapeApiImpl;
import com.veldatix.android.data.remote.api.PrintApiImpl;
import com.veldatix.android.data.remote.api.UserApiImpl;
import com.veldatix.android.data.repository.AppRepositoryImpl;
import com.veldatix.android.data.repository.AppSessionRepositoryImpl;
import com.veldatix.android.data.repository.CountryRepositoryImpl;
import com.veldatix.android.data.repository.CreditRepoImpl;
import com.veldatix.android.data.repository.DomicileRepositoryImpl;
import com.veldatix.android.data.repository.EscapeRepoImpl;
import com.veldatix.android.data.repository.PrintRepoImpl;
import com.veldatix.android.data.repository.SearchRepositoryImpl;
import com.veldatix.android.data.repository.UserRepositoryImpl;
import com.veldatix.android.di.module.ApiServiceModule;
import com.veldatix.android.di.module.DaoModule;
import com.veldatix.android.di.module.NetworkModule;
import com.veldatix.android.domain.usecase.CreditHistoryUseCase;
import com.veldatix.android.domain.usecase.CreditTermsUseCase;
import com.veldatix.android.domain.usecase.DomicileSearchUseCase;
import com.veldatix.android.domain.usecase.GetConfigUseCase;
import com.veldatix.android.domain.usecase.GetProfileUseCase;
import com.veldatix.android.domain.usecase.GetTotalCreditUseCase;
import com.veldatix.android.domain.usecase.LocaleUseCase;
import com.veldatix.android.domain.usecase.search.SearchNationalityUseCase;
import com.veldatix.android.domain.usecase.user.AdditionalInfoUpdateProfileUseCase;
import com.veldatix.android.domain.usecase.user.ChangePasswordUseCase;
import com.veldatix.android.domain.usecase.user.CheckIsLoggedInUseCase;
import com.veldatix.android.domain.usecase.user.ConnectFacebookUseCase;
import com.veldatix.android.domain.usecase.user.DisconnectFacebookUseCase;
import com.veldatix.android.domain.usecase.user.GetUserUseCase;
import com.veldatix.android.domain.usecase.user.LogoutUseCase;
import com.veldatix.android.domain.usecase.user.UpdateProfileUseCase;
import com.veldatix.android.presentation.ui.credits.CreditViewModel;
import com.veldatix.android.presentation.ui.debugsetting.DebugSettingViewModel;
import com.veldatix.android.presentation.ui.domicilesearch.DomicileSearchViewModel;
import com.veldatix.android.presentation.ui.nationalitysearch.NationalitySearchViewModel;
import com.veldatix.android.presentation.ui.settings.changepassword.ChangePasswordViewModel;
import com.veldatix.android.presentation.ui.settings.language.LanguageViewModel;
import com.veldatix.android.presentation.ui.settings.linkedaccount.LinkedAccountViewModel;
import com.veldatix.android.presentation.ui.settings.settingmenu.SettingsViewModel;
import com.veldatix.android.presentation.ui.user.profile.ProfileViewModel;
import com.veldatix.android.presentation.ui.user.profileadditionalinfo.ProfileAdditionalInfoViewModel;
import com.veldatix.android.presentation.ui.user.profileadditionalinfo.viewparam.ProfileAdditionalInfoEnum;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import model.Language;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import retrofit2.Retrofit;
import session.SessionFlagStore;
import session.SessionTokenStore;
import session.SessionUrlStore;

/**
 * Profile, settings and credits through their view models as the component builds them, on
 * the real use cases, repositories and DAOs against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProfileSettingsCreditsTest {

    /**
     * Module instances used only as factories for API services and DAOs, just as the component
     * would call them.
     */
    private final ApiServiceModule services = new ApiServiceModule();
    private final DaoModule daos = new DaoModule();
    private final SchedulerProvider schedulers = new SchedulerProvider();
    /**
     * Reassigned by setUp before each test, together with the Retrofit, session, user repository
     * and GetUserUseCase below.
     */
    private BackendServer server;
    private Retrofit retrofit;
    private AppSessionRepositoryImpl session;
    private UserRepositoryImpl users;
    /**
     * Shared by the profile, linked-account and credits view models, so all of them read the user
     * through one repository.
     */
    private GetUserUseCase getUser;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // Realm is initialised and given its default configuration, a fixed name with schema
        // version 61 and the app's migration, before any DAO below is provided.
        Realm.init(app);
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder()
                .name("veldatix-realm").schemaVersion(61).migration(new AppRealmMigration()).build());
        server = BackendServer.start();
        // Resets the backend's data before each test, so a saved password, profile or logout from
        // one test does not affect the next.
        server.getBackend().reset();
        AppPreferences settings = new AppPreferences(app);
        settings.setPushToken(server.getBaseUrl());
        NetworkModule network = new NetworkModule();
        // The places URL is static and is read when the maps Retrofit is built in the domicile
        // test. It therefore has to point at this server first.
        NetworkModule.setPlacesUrl(BackendServer.placesUrl(server));
        retrofit = network.provideApiRetrofit(settings, network.provideOkHttpClient(settings, network.getDeviceId(app),
                network.provideChuckerInterceptor(app)), network.provideGson(), schedulers);
        session = new AppSessionRepositoryImpl(settings);
        // Every test that signs in, loads or saves the user goes through this one repository.
        users = new UserRepositoryImpl(new UserApiImpl(services.provideUserApiService(retrofit)), daos.provideOrderDao(), schedulers);
        getUser = new GetUserUseCase(users, session, schedulers);
    }

    /** Runs the main looper until the condition holds: the use cases work on io and answer on the main thread. */
    private static void await(BooleanSupplier done) {
        // Unlike the screen test's await, this version has a hard 10 s deadline measured with
        // nanoTime. It throws as soon as the deadline passes, and it polls every 5 ms.
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        while (!done.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            if (System.nanoTime() > end) throw new AssertionError("timed out");
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // An interrupt while sleeping is turned into an AssertionError, so the method
                // needs no throws clause.
                throw new AssertionError(e);
            }
        }
    }

    private static <T> T get(Single<T> single) {
        // One slot holds either the value or the error. An RxJava Single never emits null, so null
        // means no answer yet.
        AtomicReference<Object> result = new AtomicReference<>();
        // subscribeOn moves the work to io. Callbacks that a use case routes to the main thread
        // run only while await idles the main looper.
        single.subscribeOn(Schedulers.io()).subscribe(result::set, result::set);
        await(() -> result.get() != null);
        // A failed Single fails the test with its cause attached, instead of handing the Throwable
        // back as a value.
        if (result.get() instanceof Throwable) throw new AssertionError((Throwable) result.get());
        @SuppressWarnings("unchecked") T value = (T) result.get();
        return value;
    }

    private UserEntity signIn(String password) {
        UserEntity user = get(users.login("maya@example.com", password, "device", "push"));
        // The login token is stored as the refresh token in the session. Logged-in checks and
        // authorised calls made afterwards see this user.
        session.setRefreshToken(user.getToken());
        return user;
    }

    private static boolean called(SingleLiveEvent<?> event) {
        return event.isEventCalled();
    }

    /**
     * Builds a fresh ProfileViewModel on each call, so events fired in one part of a test are not
     * mixed with those of another.
     */
    private ProfileViewModel profileViewModel() {
        return new ProfileViewModel(new UpdateProfileUseCase(users, session, schedulers), getUser, new GetProfileUseCase(users, schedulers));
    }

    /**
     * Finds an answer option by its question alias and option name. If either is missing it throws
     * an AssertionError naming both, so a changed option list fails here instead of at the save.
     */
    private static IconChoice option(List<ProfileAdditionalInfoQuestionEntity> questions, String alias, String name) {
        for (ProfileAdditionalInfoQuestionEntity q : questions) {
            if (!q.getAlias().equals(alias)) continue;
            for (IconChoice o : q.getOptions()) if (o.getName().equals(name)) return o;
        }
        throw new AssertionError(alias + " " + name);
    }

    /** The whole country list first, then the country whose whole name matches. */
    @Test
    public void nationalityPickerListsCountriesThenMatches() {
        CountryRepositoryImpl countries = new CountryRepositoryImpl(new CountryApiImpl(services.provideCountryApiService(retrofit)), daos.provideCountryDao());
        NationalitySearchViewModel vm = new NationalitySearchViewModel(new SearchNationalityUseCase(countries, schedulers));
        // observerSearch is called before the first search, and search("") then lists all five
        // countries. Loading reads false once they arrive.
        vm.observerSearch();
        vm.search("");
        await(() -> vm.getNationalities().getValue() != null);
        assertEquals(5, vm.getNationalities().getValue().size());
        assertFalse(vm.getLoading().getValue());

        // "JAPAN" in capitals still matches one country, whose code and phone code come back with
        // it.
        vm.search("JAPAN");
        await(() -> vm.getNationalities().getValue().size() == 1);
        Country2 japan = vm.getNationalities().getValue().get(0);
        assertEquals("JP", japan.getCode());
        assertEquals("+81", japan.getPhoneCode());
    }

    /** Places come back with the middle of their name dropped; short and unknown queries say so. */
    @Test
    public void domicilePickerSimplifiesPlacesAndReportsShortOrEmptySearches() {
        // Places use a separate Retrofit built on the basic OkHttp client, not the API client set
        // up in setUp.
        Retrofit places = new NetworkModule().provideMapsRetrofit(new NetworkModule().provideBasicOkHttpClient(), new NetworkModule().provideGson(), schedulers);
        DomicileSearchViewModel vm = new DomicileSearchViewModel(new DomicileSearchUseCase(
                new DomicileRepositoryImpl(new DomicileApiImpl(services.provideDomicileApiService(places))), schedulers));
        vm.textChanged("denpasar");
        await(() -> vm.getDomicilesEvent().getValue() != null);
        // The first result's name comes back shortened to "Denpasar, Indonesia", with its place id
        // kept beside it.
        UserDomicileEntity denpasar = vm.getDomicilesEvent().getValue().get(0);
        assertEquals("Denpasar, Indonesia", denpasar.getName());
        assertEquals("place-denpasar", denpasar.getPlaceId());

        vm.textChanged("d");
        // A one-letter query raises the short-query event straight away, without waiting on the
        // server, so it is checked without await.
        assertTrue(called(vm.getShortQueryEvent()));
        vm.textChanged("atlantis");
        // An unknown place raises the no-results event only after the server answers, so this
        // check waits.
        await(() -> called(vm.getNoResultsEvent()));
    }

    /** The profile form loads the questions and the user, and a save reaches the server. */
    @Test
    public void editProfileLoadsAndSaves() {
        signIn("secret123");
        ProfileViewModel vm = profileViewModel();
        vm.loadAdditionalInfoQuestion();
        // The loading value starts as null, so Boolean.FALSE.equals passes only after loading has
        // been set and then cleared.
        await(() -> Boolean.FALSE.equals(vm.getUserDetailLoading().getValue()));
        List<ProfileAdditionalInfoQuestionEntity> questions = vm.getAdditionalInfoQuestions().getValue();
        assertEquals("Maya Putri", vm.getEditProfileParam().getName());
        assertEquals("ID", vm.getEditProfileParam().getNationalityCode());

        // Setting the domicile before saving sends it with the profile. The view model's own edit
        // parameters also pick up the new name.
        vm.setDomicile("Jakarta, Indonesia", "place-jakarta");
        vm.saveProfile("Maya Lestari", "maya@example.com", "+62", "8123456789", "female", "1992-04-12",
                option(questions, "relationship_status", "Married"), option(questions, "festive_celebrate", "Other"), "Nyepi",
                option(questions, "photo_shoot_preference", "Candid"), "Kyoto");
        await(() -> called(vm.getSaveSuccessEvent()));
        UserEntity saved = get(new UserApiImpl(services.provideUserApiService(retrofit)).userDetail());
        assertEquals("Maya Lestari", saved.getName());
        assertEquals("Jakarta, Indonesia", saved.getDomicile().getName());
        assertEquals("Jakarta, Indonesia", vm.getEditProfileParam().getDomicile());
    }

    /** Every missing field gets its own event in one attempt; the extra questions count only once a domicile is set. */
    @Test
    public void profileValidationFlagsEachMissingFieldAndSendsNothing() {
        ProfileViewModel vm = profileViewModel();
        // One call with an empty name and email, the short number "812345", no gender and no
        // answers raises each of those four field events together. The relationship answer is not
        // flagged, because no domicile is set yet.
        vm.saveProfile("", "", "+62", "812345", null, "", null, null, "", null, "");
        assertTrue(called(vm.getNameEmptyEvent()));
        assertTrue(called(vm.getPhoneInvalidEvent()));
        assertTrue(called(vm.getEmailEmptyEvent()));
        assertTrue(called(vm.getGenderEmptyEvent()));
        assertFalse(called(vm.getRelationshipEmptyEvent()));

        vm.setDomicile("Jakarta, Indonesia", "place-jakarta");
        // After a domicile is set, the extra questions count. An empty number now raises
        // phone-empty instead of phone-invalid, and an "Other" festive choice with empty text
        // raises its own event.
        vm.saveProfile("Maya", "", "+62", "", "female", "", null, new IconChoice(2, "Other", "", "", "text", false), "", null, "");
        assertTrue(called(vm.getPhoneEmptyEvent()));
        assertTrue(called(vm.getRelationshipEmptyEvent()));
        assertTrue(called(vm.getFestiveTextEmptyEvent()));
        assertTrue(called(vm.getPhotoShootEmptyEvent()));
        assertTrue(called(vm.getDreamDestinationEmptyEvent()));
        // The loading value was never set, which shows neither failed attempt sent a request.
        assertNull(vm.getUserDetailLoading().getValue());
    }

    /** The questionnaire steps through its pages and its answers reach the server. */
    @Test
    public void additionalInfoStepsThroughAndSubmits() {
        signIn("secret123");
        CheckIsLoggedInUseCase loggedIn = new CheckIsLoggedInUseCase(session, schedulers);
        AppRepositoryImpl app = new AppRepositoryImpl(daos.provideBookmarkDao(), new AppApiImpl(services.provideAppApiService(retrofit)),
                daos.provideCityDao(), new UserApiImpl(services.provideUserApiService(retrofit)));
        ProfileAdditionalInfoViewModel vm = new ProfileAdditionalInfoViewModel(new GetConfigUseCase(loggedIn, app, schedulers),
                new AdditionalInfoUpdateProfileUseCase(users, session, schedulers), new GetProfileUseCase(users, schedulers));
        get(app.getProfileStatus(true));
        vm.loadData();
        // Both the questions-loaded event and the reward value must be present before the step
        // checks start.
        await(() -> called(vm.getQuestionsLoadedEvent()) && vm.getBannerRewardLiveData().getValue() != null);
        assertEquals(5, (int) vm.getBannerRewardLiveData().getValue());

        vm.validateDomicile();
        // With no domicile answer, validation raises the empty event instead of moving to the next
        // step.
        assertTrue(called(vm.getDomicileEmptyEvent()));
        vm.putAnswer(ProfileAdditionalInfoEnum.DOMICILE.getAlias(), "place-jakarta");
        vm.validateDomicile();
        // With a domicile answer present, validation moves the step to 1.
        assertEquals(1, (int) vm.getStepLiveData().getValue());
        vm.putAnswer(ProfileAdditionalInfoEnum.FESTIVE.getAlias(), "4");
        // A festive answer of "4" with only a space as its other text counts as empty. With
        // "Nyepi" it passes, and the step value becomes 3.
        vm.putOtherAnswer(ProfileAdditionalInfoEnum.FESTIVE.getAlias(), " ");
        vm.validateFestive();
        assertTrue(called(vm.getFestiveOthersEmptyEvent()));
        vm.putOtherAnswer(ProfileAdditionalInfoEnum.FESTIVE.getAlias(), "Nyepi");
        vm.validateFestive();
        assertEquals(3, (int) vm.getStepLiveData().getValue());
        vm.putAnswer(ProfileAdditionalInfoEnum.DESTINATION.getAlias(), "Kyoto");
        vm.validateDestination();
        // A filled destination raises the filled event, after which the answers are submitted.
        assertTrue(called(vm.getDestinationFilledEvent()));

        vm.submitData();
        await(() -> called(vm.getSaveSuccessEvent()));
        UserEntity saved = get(new UserApiImpl(services.provideUserApiService(retrofit)).userDetail());
        assertEquals("Jakarta, Indonesia", saved.getDomicile().getName());
    }

    /** Logging out ends the server session and clears the stored one. */
    @Test
    public void settingsLogoutEndsTheSession() {
        CheckIsLoggedInUseCase loggedIn = new CheckIsLoggedInUseCase(session, schedulers);
        CreditRepoImpl credits = new CreditRepoImpl(daos.provideEventDao(), new CreditApiImpl(services.provideCreditApiService(retrofit)), schedulers);
        AppRepositoryImpl app = new AppRepositoryImpl(daos.provideBookmarkDao(), new AppApiImpl(services.provideAppApiService(retrofit)),
                daos.provideCityDao(), new UserApiImpl(services.provideUserApiService(retrofit)));
        // The logout use case is built from the user, search, credit, escape, print and app
        // repositories plus the session, all of them real.
        SettingsViewModel vm = new SettingsViewModel(new LogoutUseCase(users, new SearchRepositoryImpl(daos.provideRegionDao(), schedulers), credits,
                new EscapeRepoImpl(daos.provideEscapeDao(), new EscapeApiImpl(services.provideEscapeApiService(retrofit))),
                new PrintRepoImpl(daos.providePrintDao(), new PrintApiImpl(services.providePrintApiService(retrofit))), session, app, schedulers));

        // Sign-in happens after the view model is built, so the logged-in check below reflects
        // this login.
        signIn("secret123");
        assertTrue(get(loggedIn.isLoggedIn()));
        vm.logout("device");
        await(() -> called(vm.getLogoutSuccess()));
        // After logout, the session reports logged out and the user repository no longer has a
        // cached user.
        assertFalse(get(loggedIn.isLoggedIn()));
        assertNull(users.getOrLoadCachedUser());
    }

    /** A changed password is the one that signs in afterwards. */
    @Test
    public void changePasswordChangesTheSignIn() {
        signIn("secret123");
        ChangePasswordViewModel vm = new ChangePasswordViewModel(new ChangePasswordUseCase(users, schedulers));
        vm.submitNewPassword("secret123", "newsecret");
        await(() -> vm.getErrorToastEvent().getValue() != null);
        // The success text is read from getErrorToastEvent. A second sign-in with the new password
        // then shows the server accepted it.
        assertEquals("Your password has been changed.", vm.getErrorToastEvent().getValue());
        assertEquals("maya@example.com", signIn("newsecret").getEmail());
    }

    /** Empty fields and a short new password stop before the server; a wrong current password shows the server's message. */
    @Test
    public void changePasswordErrors() {
        signIn("secret123");
        ChangePasswordViewModel vm = new ChangePasswordViewModel(new ChangePasswordUseCase(users, schedulers));
        vm.submitNewPassword("", "newsecret");
        // The three field checks raise their events synchronously, and each stops before any
        // request. A new password of "short" fails the length check.
        assertTrue(called(vm.getOldPasswordEmptyEvent()));
        vm.submitNewPassword("secret123", "");
        assertTrue(called(vm.getNewPasswordEmptyEvent()));
        vm.submitNewPassword("secret123", "short");
        assertTrue(called(vm.getNewPasswordLengthEvent()));

        vm.submitNewPassword("wrong", "newsecret");
        // A wrong current password reaches the server, whose message is shown through the toast
        // event. Loading is then cleared back to false.
        await(() -> vm.getShowErrorToastEvent().getValue() != null);
        assertEquals("The current password is not correct.", vm.getShowErrorToastEvent().getValue());
        await(() -> Boolean.FALSE.equals(vm.getLoadingEvent().getValue()));
    }

    /** The saved language is the app locale, and it is the one selected next time. */
    @Test
    public void languageIsStoredAndPreselected() {
        LocaleUseCase locale = new LocaleUseCase(session);
        LanguageViewModel vm = new LanguageViewModel(locale);
        // The list holds nine languages, with the given label for the device entry. en_US is
        // selected before anything is saved.
        List<Language> list = vm.getLanguageList("Device language");
        assertEquals(9, list.size());
        assertEquals("en_US", selected(list).getCode());

        // Entry 5 is ja_JP. Saving it updates the live value and the stored locale.
        vm.setSelectedLanguage(list.get(5));
        vm.saveSelectedLanguage();
        assertEquals("ja_JP", vm.getLanguageLiveData().getValue().getCode());
        assertEquals(new Locale("ja", "JP"), locale.getLocale());
        // A new view model over the same LocaleUseCase preselects ja_JP, which shows the choice
        // was read back from storage.
        assertEquals("ja_JP", selected(new LanguageViewModel(locale).getLanguageList("Device language")).getCode());
    }

    /**
     * Returns the single selected language, or null if none is. The assertNull inside the loop
     * fails the test if two or more are selected.
     */
    private static Language selected(List<Language> list) {
        Language found = null;
        for (Language l : list) {
            if (l.isSelected()) {
                assertNull(found);
                found = l;
            }
        }
        return found;
    }

    /** Facebook connects after its login succeeds and disconnects on the next tap. */
    @Test
    public void linkedAccountConnectsAndDisconnectsFacebook() {
        signIn("secret123");
        LinkedAccountViewModel vm = new LinkedAccountViewModel(getUser, new ConnectFacebookUseCase(users, schedulers),
                new DisconnectFacebookUseCase(users, schedulers));
        // The connected state starts unknown (null), so the test waits until it is loaded and then
        // checks that it is false.
        vm.refreshFacebookConnectedState();
        await(() -> vm.getFacebookConnected().getValue() != null);
        assertFalse(vm.getFacebookConnected().getValue());
        vm.connectDisconnectFacebook();
        // Connecting while disconnected raises the event that asks the screen to start Facebook's
        // login; nothing is linked yet.
        await(() -> called(vm.getConnectFacebookEvent()));

        // Reporting a successful Facebook login with its id and token links the account, and the
        // connected state turns true.
        vm.facebookLoginSucceed("fb-101", "fb-token");
        await(() -> Boolean.TRUE.equals(vm.getFacebookConnected().getValue()));
        vm.connectDisconnectFacebook();
        // Tapping again while connected disconnects the account, raises its event and sets the
        // connected state back to false.
        await(() -> called(vm.getDisconnectedEvent()));
        assertFalse(vm.getFacebookConnected().getValue());
    }

    /** The balance, what expires first, the history newest first and the credit terms. */
    @Test
    public void creditsShowBalanceExpiryHistoryAndTerms() {
        signIn("secret123");
        CheckIsLoggedInUseCase loggedIn = new CheckIsLoggedInUseCase(session, schedulers);
        CreditRepoImpl credits = new CreditRepoImpl(daos.provideEventDao(), new CreditApiImpl(services.provideCreditApiService(retrofit)), schedulers);
        AppRepositoryImpl app = new AppRepositoryImpl(daos.provideBookmarkDao(), new AppApiImpl(services.provideAppApiService(retrofit)),
                daos.provideCityDao(), new UserApiImpl(services.provideUserApiService(retrofit)));
        // The credit view model combines terms from the app repository, the total and history from
        // the credit repository, and the user from getUser.
        CreditViewModel vm = new CreditViewModel(new CreditTermsUseCase(app, schedulers), new GetTotalCreditUseCase(loggedIn, credits, schedulers),
                new CreditHistoryUseCase(credits, schedulers), getUser);
        vm.loadAll();
        // Balance, history and terms load separately, so all three are awaited before any value is
        // checked.
        await(() -> vm.getAvailableCredit().getValue() != null && vm.getCreditHistory().getValue() != null
                && vm.getTermsAndConds().getValue() != null);
        // The total of 35 and the 25 that expires first come from the server's credit data.
        assertEquals(35.0, vm.getTotalCredit().getValue().getCredit(), 0.001);
        assertEquals(25.0, vm.getAvailableCredit().getValue().getExpiringCredit(), 0.001);
        // The newest entry, the profile reward, comes first in a history of two.
        assertEquals("Complete profile reward", vm.getCreditHistory().getValue().get(0).getName());
        assertEquals(2, vm.getCreditHistory().getValue().size());
        assertFalse(vm.getHistoryLoading().getValue());
        assertEquals("Credit", vm.getTermsAndConds().getValue().get(0).getTitle());
    }

    /** The debug screen shows the stored base URLs and skip-OTP flag, and shows what is saved. */
    @Test
    public void debugSettingsShowAndSetTheStoredValues() {
        // All three stores wrap the same session, so what the view model saves can be read back
        // through new store instances.
        DebugSettingViewModel vm = new DebugSettingViewModel(new SessionFlagStore(session), new SessionUrlStore(session), new SessionTokenStore(session));
        vm.loadSettings();
        assertEquals(new SessionUrlStore(session).getUrl(), vm.getBaseUrlEvent().getValue());
        assertEquals(new SessionTokenStore(session).getUrl(), vm.getVeritransBaseUrlEvent().getValue());
        // The skip-OTP flag reads false when nothing has been stored.
        assertFalse(vm.getSkipOtpEvent().getValue());
        vm.setBaseUrl("https://staging2.photoapp.example");
        // setBaseUrl updates the shown value at once, without any asynchronous step.
        assertEquals("https://staging2.photoapp.example", vm.getBaseUrlEvent().getValue());
    }
}
