package com.veldatix.android.presentation.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import app.injection.FragmentInjectors;
import app.model.UserEntity;
import backend.BackendServer;
import com.veldatix.android.R;
import com.veldatix.android.core.scheduler.SchedulerProvider;
import com.veldatix.android.data.local.dao.AppPreferences;
import com.veldatix.android.data.local.dao.UserDaoImpl;
import com.veldatix.android.data.remote.api.UserApiImpl;
import com.veldatix.android.data.repository.AppSessionRepositoryImpl;
import com.veldatix.android.data.repository.UserRepositoryImpl;
import com.veldatix.android.di.module.ApiServiceModule;
import com.veldatix.android.di.module.NetworkModule;
import com.veldatix.android.domain.usecase.user.CheckIsLoggedInUseCase;
import com.veldatix.android.presentation.BaseApplication;
import com.veldatix.android.presentation.ui.auth.welcome.WelcomeActivity;
import com.veldatix.android.presentation.ui.settings.changepassword.ChangePasswordActivity;
import com.veldatix.android.presentation.ui.settings.settingmenu.SettingsActivity;

import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import retrofit2.Retrofit;

/** The profile, settings and credits screens as the program starts them, on its own component, over the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ProfileScreensTest {
    private BaseApplication app;
    private UserApiImpl userApi;
    private AppSessionRepositoryImpl session;

    @Before
    public void signIn() {
        app = (BaseApplication) RuntimeEnvironment.getApplication();
        BackendServer server = BackendServer.start();
        server.getBackend().reset();
        AppPreferences settings = new AppPreferences(app);
        settings.setPushToken(server.getBaseUrl());
        NetworkModule.setPlacesUrl(BackendServer.placesUrl(server));
        // The component built at start read the default server: build it again on this machine's.
        FragmentInjectors.newBuilder().application(app).build().inject(app);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        NetworkModule network = new NetworkModule();
        SchedulerProvider schedulers = new SchedulerProvider();
        Retrofit retrofit = network.provideApiRetrofit(settings, network.provideOkHttpClient(settings, network.getDeviceId(app),
                network.provideChuckerInterceptor(app)), network.provideGson(), schedulers);
        userApi = new UserApiImpl(new ApiServiceModule().provideUserApiService(retrofit));
        UserEntity user = new UserRepositoryImpl(userApi, new UserDaoImpl(), schedulers)
                .login("maya@example.com", "secret123", "device", "push").blockingGet();
        session = new AppSessionRepositoryImpl(settings);
        session.setRefreshToken(user.getTiktok());
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    private <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent(app, screen)).setup().get();
    }

    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    /** Job 31: logout ends the server session and opens the welcome screen. */
    @Test
    public void settingsLogsOutToWelcome() throws Exception {
        SettingsActivity settings = open(SettingsActivity.class);
        click(settings, R.id.tv_logout);
        await(() -> {
            Intent next = shadowOf(settings).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(WelcomeActivity.class.getName());
        });
        assertFalse(new CheckIsLoggedInUseCase(session, new SchedulerProvider()).isLoggedIn().blockingGet());
    }

    /** Job 32: the new password is the one that signs in afterwards; the screen closes with the server's word. */
    @Test
    public void changePasswordScreenChangesTheSignIn() throws Exception {
        ChangePasswordActivity screen = open(ChangePasswordActivity.class);
        type(screen, R.id.currentPasswordInput, "secret123");
        type(screen, R.id.newPasswordInput, "newsecret");
        click(screen, R.id.submitButton);
        await(screen::isFinishing);
        assertEquals("Your password has been changed.", ShadowToast.getTextOfLatestToast());
        assertEquals("maya@example.com", userApi.login("maya@example.com", "newsecret", "device", "push").blockingGet().getEmail());
    }
}
