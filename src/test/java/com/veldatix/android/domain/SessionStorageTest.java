/*
 * Checks how the session repository, and the use cases built on it, read and write a single
 * AppPreferences instance under Robolectric. Each test writes through one use case or setter and
 * reads back through another, which pins down which setter feeds which getter and what survives
 * clear(). No network is involved. The scheduler swap only makes the Rx-returning reads finish on
 * the calling thread.
 */
package com.veldatix.android.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.veldatix.android.core.scheduler.SchedulerProvider;
import com.veldatix.android.data.local.dao.AppPreferences;
import com.veldatix.android.data.repository.AppSessionRepositoryImpl;
import com.veldatix.android.domain.usecase.GetUserPreferenceUseCase;
import com.veldatix.android.domain.usecase.LocaleUseCase;
import com.veldatix.android.domain.usecase.SaveTokenUseCase;
import com.veldatix.android.domain.usecase.escape.OrderCodeUseCase;
import com.veldatix.android.domain.usecase.user.CheckIsLoggedInUseCase;
import com.veldatix.android.domain.usecase.user.SessionResetUseCase;
import com.veldatix.android.domain.usecase.user.SessionUseCase;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Session and token storage: the SharedPreferences DAO behind AppSessionRepositoryImpl, as the use cases read and write it. */
@RunWith(RobolectricTestRunner.class)
public class SessionStorageTest {

    /**
     * Field initialisers run for each test instance, so every test builds its own preferences
     * wrapper and repository.
     */
    private final AppPreferences prefs = new AppPreferences(RuntimeEnvironment.getApplication());
    private final AppSessionRepositoryImpl session = new AppSessionRepositoryImpl(prefs);
    private final SchedulerProvider schedulers = new SchedulerProvider();

    @Before
    public void runRxInPlace() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        Realm.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void resetRx() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void pushTokenAndSessionTokenAreKeptApart() {
        CheckIsLoggedInUseCase loggedIn = new CheckIsLoggedInUseCase(session, schedulers);
        new SaveTokenUseCase(session).saveToken("fcm-token");
        // Logged-in state follows the session token only, so the value saved through
        // SaveTokenUseCase leaves it false.
        assertFalse(loggedIn.isLoggedInBlocking());

        // LoginUseCase stores the signed-in user's token this way
        session.setRefreshToken("session-token");
        // isLoggedIn is the Rx form of the same check, and blockingGet reads it synchronously.
        assertTrue(loggedIn.isLoggedIn().blockingGet());
        assertEquals("fcm-token", new GetUserPreferenceUseCase(session, schedulers).getUserPreference().blockingGet());
        // the token NetworkModule sends as the bearer token
        assertEquals("session-token", prefs.getDeviceToken());
    }

    @Test
    public void clearEndsTheSessionButKeepsLocaleAndPushToken() {
        new SaveTokenUseCase(session).saveToken("fcm-token");
        session.setRefreshToken("session-token");
        new LocaleUseCase(session).setLocale("ja_JP");

        // clear() is the only step between the writes and the checks, so the three asserts show
        // exactly what it leaves in place.
        session.clear();

        assertFalse(new CheckIsLoggedInUseCase(session, schedulers).isLoggedInBlocking());
        // observeLanguage returns the value saved through SaveTokenUseCase, and that value is
        // still there after clear().
        assertEquals("fcm-token", session.observeLanguage().blockingGet());
        assertEquals(new Locale("ja", "JP"), new LocaleUseCase(session).getLocale());
    }

    @Test
    public void localeFallsBackToUsEnglishWhenCleared() {
        LocaleUseCase locale = new LocaleUseCase(session);
        // With nothing stored, the locale is en_US.
        assertEquals(new Locale("en", "US"), locale.getLocale());
        // A string such as zh_TW comes back as language zh and country TW.
        locale.setLocale("zh_TW");
        assertEquals(new Locale("zh", "TW"), locale.getLocale());
        // An empty string counts as no locale and gives the en_US default again.
        locale.setLocale("");
        assertEquals(new Locale("en", "US"), locale.getLocale());
    }

    @Test
    public void authScreenOnboardingAndSurprisePopupFlags() {
        SessionUseCase auth = new SessionUseCase(session);
        assertFalse(auth.isSessionActive());
        // resetSession turns on the flag that isSessionActive reports and clearSession turns it
        // off; each check sees only the most recent of the two calls.
        auth.resetSession();
        assertTrue(auth.isSessionActive());
        auth.clearSession();
        assertFalse(auth.isSessionActive());

        SessionResetUseCase onboarding = new SessionResetUseCase(session);
        assertFalse(onboarding.isResetPending());
        // markReset makes isResetPending true, and nothing in this test turns it back off.
        onboarding.markReset();
        assertTrue(onboarding.isResetPending());

        // the surprise popup shows once per user and order
        OrderCodeUseCase popup = new OrderCodeUseCase(session);
        // The stored record depends on the city id as well as the code. Removing SE-1 while the id
        // is 12 makes it read as not stored only under 12. SE-2 was never removed and stays
        // reported as stored.
        session.setCityId(12);
        popup.removeOrderCode("SE-1");
        assertFalse(popup.isOrderCodeStored("SE-1"));
        assertTrue(popup.isOrderCodeStored("SE-2"));
        session.setCityId(13);
        assertTrue(popup.isOrderCodeStored("SE-1"));
    }
}
