/*
 * Checks that tapping "rate now" on the rating popup records a rate_app event for both the
 * Firebase and the Facebook provider in the local analytics store. The @Before method must run
 * first: it marks the application debuggable and initialises SEAnalytics before any event is
 * tracked. The test then shows the dialog in a real activity, clicks the button and reads the
 * stored rows back through the repository field. It also checks the properties saved with the
 * Firebase event.
 */
package com.veldatix.analytics;

import static com.veldatix.analytics.AnalyticsCacheTest.io;
import static com.veldatix.analytics.AnalyticsCacheTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import app.dialog.RatingDialog;
import app.widget.styles.ViewIds;

import app.analytics.event.Event;
import app.analytics.event.EventProperties;
import app.events.repo.EventRepository;
import app.events.repo.EventRepositoryImpl;
import com.veldatix.analytics.cache.data.SEAnalyticsDatabase;
import com.veldatix.android.tracking.analytics.SEAnalytics;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A tracked event reaches the providers and their cache. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsScreensTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The repository wraps the event DAO of the SEAnalyticsDatabase instance for this application,
     * so it reads the same store the tracked events are checked against.
     */
    private final EventRepository repo = new EventRepositoryImpl(SEAnalyticsDatabase.getInstance(app).getEventDao());

    // A debuggable build: the providers log and keep what they send.
    @Before
    public void debugBuild() {
        // The flag is set on the live ApplicationInfo before initAnalytics, so the providers are
        // set up for a debuggable build.
        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        SEAnalytics.INSTANCE.initAnalytics(app);
    }

    @Test
    public void ratingPopupsRateNowReachesFirebaseAndFacebook() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RatingDialog popup = new RatingDialog();
        popup.show(host.getSupportFragmentManager(), "rating");
        // Idling the main looper runs the pending fragment transaction, so requireView on the next
        // line finds the dialog's view instead of throwing.
        shadowOf(Looper.getMainLooper()).idle();
        popup.requireView().findViewById(ViewIds.rateNowButton).performClick();

        // The lookup goes through waitFor rather than a single read, because the write is not
        // assumed to have finished when performClick returns.
        List<Event> firebase = waitFor(() -> repo.searchEvents("Firebase", "rate_app"));
        Map<String, String> sent = new HashMap<>();
        // The properties of the first Firebase row are folded into a key-to-value map, so if a key
        // is repeated, the last value read wins.
        for (EventProperties p : io(() -> repo.getEventsForId(firebase.get(0).getId()))) sent.put(p.getKey(), p.getValue());
        assertEquals("popup_app_rating", sent.get("trigger"));
        assertEquals("Android", sent.get("platform"));
        // Exactly one Facebook row is expected for the single click.
        assertEquals(1, waitFor(() -> repo.searchEvents("Facebook", "rate_app")).size());
    }
}
