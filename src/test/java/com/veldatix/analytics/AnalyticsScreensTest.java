package com.veldatix.analytics;

import static com.veldatix.analytics.AnalyticsCacheTest.io;
import static com.veldatix.analytics.AnalyticsCacheTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.RatingDialog;
import app.widget.styles.ViewIds;

import app.analytics.event.Event;
import app.analytics.event.EventProperties;
import app.events.repo.EventRepository;
import app.events.repo.EventRepositoryImpl;
import com.veldatix.analytics.cache.data.SEAnalyticsDatabase;
import com.veldatix.analytics.cache.ui.AnalyticsActivity;
import com.veldatix.android.tracking.analytics.SEAnalytics;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A tracked event reaches the providers and their cache; the cache screens list it and show its properties. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsScreensTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final EventRepository repo = new EventRepositoryImpl(SEAnalyticsDatabase.getInstance(app).getEventDao());

    // A debuggable build: the providers log and keep what they send.
    @Before
    public void debugBuild() {
        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        SEAnalytics.INSTANCE.initAnalytics(app);
    }

    @Test
    public void ratingPopupsRateNowReachesFirebaseAndFacebook() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RatingDialog popup = new RatingDialog();
        popup.show(host.getSupportFragmentManager(), "rating");
        shadowOf(Looper.getMainLooper()).idle();
        popup.requireView().findViewById(ViewIds.rateNowButton).performClick();

        List<Event> firebase = waitFor(() -> repo.searchEvents("Firebase", "rate_app"));
        Map<String, String> sent = new HashMap<>();
        for (EventProperties p : io(() -> repo.getEventsForId(firebase.get(0).getId()))) sent.put(p.getKey(), p.getValue());
        assertEquals("popup_app_rating", sent.get("trigger"));
        assertEquals("Android", sent.get("platform"));
        assertEquals(1, waitFor(() -> repo.searchEvents("Facebook", "rate_app")).size());
    }

    @Test
    public void movableButtonOpensTheCacheListAndAnEventsProperties() throws Exception {
        SEAnalytics.INSTANCE.onOpenPrintFeature();
        waitFor(() -> repo.searchEvents("Facebook", "open_print_feature"));

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SEAnalytics.INSTANCE.setScreenTracking(host, true);
        host.findViewById(IdRes.button_container).performClick();
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(AnalyticsActivity.class.getName(), opened.getComponent().getClassName());

        Activity screen = Robolectric.buildActivity(AnalyticsActivity.class, opened).setup().get();
        RecyclerView list = screen.findViewById(IdRes.rv_events);
        idleUntil(() -> list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();

        idleUntil(() -> screen.findViewById(IdRes.recyclerView) != null);
        idleUntil(() -> ((TextView) screen.findViewById(IdRes.eventName)).getText().length() > 0);
        assertEquals("open_print_feature", ((TextView) screen.findViewById(IdRes.eventName)).getText().toString());
    }

    private static void idleUntil(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
