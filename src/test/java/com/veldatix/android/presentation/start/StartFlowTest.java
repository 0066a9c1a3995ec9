package com.veldatix.android.presentation.start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import backend.BackendServer;
import com.veldatix.android.R;
import com.veldatix.android.data.local.dao.AppPreferences;
import com.veldatix.android.di.module.NetworkModule;
import com.veldatix.android.presentation.ui.auth.welcome.WelcomeActivity;
import com.veldatix.android.presentation.ui.onboarding.OnBoardingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The program's start: the manifest's Application and launcher, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        ShadowLog.stream = System.out;
        BackendServer server = BackendServer.start();
        server.getBackend().reset();
        new AppPreferences(app).setPushToken(server.getBaseUrl());
        NetworkModule.setPlacesUrl(BackendServer.placesUrl(server));
    }

    @Test
    public void firstStartGoesThroughOnboardingToWelcome() throws Exception {
        Activity splash = launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Intent next = nextStarted(splash);
        assertEquals(OnBoardingActivity.class.getName(), next.getComponent().getClassName());

        Activity onboarding = launch(next);
        int pages = app.getResources().getStringArray(R.array.onboarding_page_titles).length;
        for (int i = 0; i < pages; i++) {
            onboarding.findViewById(R.id.tvNext).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(WelcomeActivity.class.getName(), nextStarted(onboarding).getComponent().getClassName());
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The activity it starts next, once its background work has answered (up to 10 s). */
    private static Intent nextStarted(Activity activity) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(20);
        }
        throw new AssertionError(activity.getClass().getSimpleName() + " started nothing");
    }
}
