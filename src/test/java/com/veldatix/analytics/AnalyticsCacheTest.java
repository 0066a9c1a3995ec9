/*
 * Runs under Robolectric against the shared analytics database through an event repository. One
 * test logs through a manager wired for Facebook and Firebase and reads back what Firebase stored.
 * The other test inserts, searches and deletes events and channels directly. Database calls go
 * through io, and waitFor polls for rows that are saved later.
 */
package com.veldatix.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.analytics.event.Event;
import app.analytics.event.EventProperties;
import app.events.repo.EventRepository;
import app.events.repo.EventRepositoryImpl;
import com.veldatix.analytics.cache.data.SEAnalyticsDatabase;
import com.veldatix.android.tracking.analytics.EventKeyMapper;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The fan-out to the channels of a bit mask, and the debug cache the providers write to. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsCacheTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final EventRepository repo = new EventRepositoryImpl(SEAnalyticsDatabase.getInstance(app).getEventDao());

    // The database outlives a test: other tests' screens log to these channels too.
    @Before
    public void clearChannels() throws Exception {
        // Each delete runs inside one io task, so all three finish before a test starts.
        io(() -> { repo.deleteChannel("Facebook"); repo.deleteChannel("Firebase"); repo.deleteChannel("CleverTap"); return null; });
    }

    @Test
    public void maskPicksTheChannelsAndFirebaseSavesWhatItSends() throws Exception {
        EventKeyMapper mapper = new EventKeyMapper();
        // Debug mode with both Facebook and Firebase registered, so the assertions below show mask
        // 16 reaching Firebase but not Facebook.
        SEAnalyticsManager manager = new SEAnalyticsManager(app, new AnalyticsConfig().setDebug(true).withFacebook(mapper).withFirebase(mapper));
        HashMap<String, Object> params = new HashMap<>();
        params.put("city_id", 7);
        // A null value is expected to be left out of the saved properties rather than stored.
        params.put("moment_name", null);
        params.put("platform", "iOS");
        manager.logEventWithParams(16, "open_country_page", params);

        // Polls because the save happens later; if nothing appears in time, get(0) throws and the
        // test fails.
        List<Event> sent = waitFor(() -> repo.searchEvents("Firebase", "open_country_page"));
        Map<String, String> saved = new HashMap<>();
        for (EventProperties p : io(() -> repo.getEventsForId(sent.get(0).getId()))) saved.put(p.getKey(), p.getValue());
        // Values are stored as strings, so 7 comes back as "7", and platform is expected to read
        // Android even though iOS was passed.
        assertEquals("7", saved.get("city_id"));
        assertEquals("Android", saved.get("platform"));
        assertFalse(saved.containsKey("moment_name"));
        assertTrue(io(() -> repo.searchEvents("Facebook", "open_country_page")).isEmpty());
    }

    @Test
    public void searchDeleteAndClearAChannel() throws Exception {
        List<EventProperties> props = Collections.singletonList(new EventProperties(0, "photo_id", "3"));
        io(() -> { repo.insertEvent("CleverTap", "share_photo", props); repo.insertEvent("CleverTap", "like_photo", props); repo.insertEvent("Mixpanel", "like_photo", props); return null; });

        // Names are matched on a part, so "photo" finds both CleverTap events but not the Mixpanel
        // one.
        assertEquals(2, io(() -> repo.searchEvents("CleverTap", "photo")).size());
        Event shared = io(() -> repo.searchEvents("CleverTap", "share")).get(0);
        assertEquals("share_photo", shared.getName());

        io(() -> { repo.deleteEvent(shared.getId()); return null; });
        assertTrue(io(() -> repo.getEventsForId(shared.getId())).isEmpty());

        io(() -> { repo.deleteChannel("CleverTap"); return null; });
        List<String> channels = io(repo::getChannels);
        assertFalse(channels.contains("CleverTap"));
        assertTrue(channels.contains("Mixpanel"));
    }

    // Room refuses the main thread, which is the test's thread under Robolectric.
    static <T> T io(Callable<T> call) throws Exception {
        // Each call uses a new single-thread executor; get blocks until the task ends and rethrows
        // any failure wrapped in an ExecutionException.
        return Executors.newSingleThreadExecutor().submit(call).get();
    }

    // The providers save on the database's executor, so a saved event shows up a little later.
    static <T extends List<?>> T waitFor(Callable<T> query) throws Exception {
        T found = io(query);
        // At most 250 retries 20 ms apart, about five seconds, stopping as soon as the list is
        // non-empty.
        for (int i = 0; found.isEmpty() && i < 250; i++) {
            Thread.sleep(20);
            found = io(query);
        }
        return found;
    }
}
