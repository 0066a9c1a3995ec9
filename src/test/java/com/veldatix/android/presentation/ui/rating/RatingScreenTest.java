package com.veldatix.android.presentation.ui.rating;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import app.model.UserEntity;
import backend.BackendServer;
import com.veldatix.android.R;
import com.veldatix.android.core.scheduler.SchedulerProvider;
import com.veldatix.android.data.local.dao.AppPreferences;
import com.veldatix.android.data.remote.api.UserApiImpl;
import com.veldatix.android.data.repository.AppSessionRepositoryImpl;
import com.veldatix.android.di.module.ApiServiceModule;
import com.veldatix.android.di.module.NetworkModule;
import com.veldatix.android.presentation.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Rate a session: the screen reads the session's rating card from the backend. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class RatingScreenTest {

    @Test
    public void ratingScreenShowsTheSessionToRate() throws Exception {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        BackendServer server = BackendServer.start();
        server.getBackend().reset();
        AppPreferences settings = new AppPreferences(app);
        settings.setPushToken(server.getBaseUrl());
        NetworkModule network = new NetworkModule();
        UserEntity user = new UserApiImpl(new ApiServiceModule().provideUserApiService(network.provideApiRetrofit(settings,
                network.provideBasicOkHttpClient(), network.provideGson(), new SchedulerProvider())))
                .login("maya@example.com", "secret123", "device", "push").blockingGet();
        new AppSessionRepositoryImpl(settings).setRefreshToken(user.getTiktok());

        Intent intent = new Intent(app, RatingActivity.class).putExtra("EXTRA_RATING_CODE", "SE-1001");
        RatingActivity screen = Robolectric.buildActivity(RatingActivity.class, intent).setup().get();
        for (int i = 0; i < 200 && ((TextView) screen.findViewById(R.id.tv_photographer_name)).getText().length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("Ayu Lestari", ((TextView) screen.findViewById(R.id.tv_photographer_name)).getText().toString());
    }
}
