/*
 * Builds Firebase Cloud Messaging payloads as bundles, hands each one to a newly created messaging
 * service, and checks the one notification it posts: its title, its text and the intents a tap
 * would launch. deliver builds and sends the message and fails unless exactly one notification was
 * posted. opens reads the tap's intent stack in launch order, and title reads the title extra.
 * Each test covers one kind of push. Some are data-only, with plain title and body keys; others
 * also carry a notification payload under "gcm.n.*" keys.
 */
package com.veldatix.android.presentation.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.veldatix.android.presentation.ui.city.citydetail.CityDetailActivity;
import com.veldatix.android.presentation.ui.credits.CreditActivity;
import com.veldatix.android.presentation.ui.main.MainActivity;
import com.veldatix.android.presentation.ui.printhistory.printhistorylist.PrintHistoryActivity;
import com.veldatix.android.presentation.ui.splashscreen.SplashScreenActivity;
import com.veldatix.android.presentation.util.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/** Pushes of each kind, delivered to the app's messaging service as FCM hands them over. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    /**
     * Robolectric's application for the current test; deliver reads back its notification manager,
     * and the profile tests read its preferences.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** An FCM message: data pairs, and "gcm.n.*" keys for a notification payload. */
    private Notification deliver(String... pairs) {
        // Every value goes in as a string. Arguments must alternate key and value; an odd count
        // throws at pairs[i + 1] on the last key.
        Bundle fcm = new Bundle();
        // Every delivered message gets this sender id, and no test checks it.
        fcm.putString("from", "sender-1");
        for (int i = 0; i < pairs.length; i += 2) fcm.putString(pairs[i], pairs[i + 1]);
        // RemoteMessage treats a bundle as carrying a notification payload only when "gcm.n.e" is
        // "1". The flag is therefore set whenever a "gcm.n.title" is given, and pushes without one
        // stay data-only.
        if (fcm.containsKey("gcm.n.title")) fcm.putString("gcm.n.e", "1");
        // The service is built and created through Robolectric's lifecycle for each delivery, so
        // no state carries over from an earlier message.
        Robolectric.buildService(VeldaTixFCM.class).create().get().onMessageReceived(new RemoteMessage(fcm));
        // Robolectric resets the notification manager between tests, so only this test's
        // notifications are listed.
        List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // Exactly one is required: a push that posts none, or two, fails here rather than in the
        // caller's checks.
        assertEquals(1, posted.size());
        return posted.get(0);
    }

    /**
     * The intents the content PendingIntent would start. For a back stack the first entry is the
     * bottom activity and the last is the one shown on top.
     */
    private static List<Intent> opens(Notification notification) {
        return Arrays.asList(shadowOf(notification.contentIntent).getSavedIntents());
    }

    private static String title(Notification n) {
        // String.valueOf turns a missing title into the text "null", so a title check fails on a
        // mismatch rather than with a NullPointerException.
        return String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE));
    }

    @Test
    public void cityPushOpensThatCity() {
        // The data title is empty and there is no notification title, so the heading expected
        // below is the service's default. The slug is expected as the city screen's extra.
        Notification n = deliver("city_slug", "tokyo", "title", "", "body", "Cherry blossom shoots");
        assertEquals("VeldaTix", title(n));
        Intent city = opens(n).get(0);
        assertEquals(CityDetailActivity.class.getName(), city.getComponent().getClassName());
        assertEquals("tokyo", city.getStringExtra("EXTRA_CITY_SLUG"));
    }

    @Test
    public void photographerProfilePushOpensTheStartWithThePhotographer() {
        Notification n = deliver("notification_type", "pg_profile", "order_number", "ORD-12",
                "photographer", "{\"id\":7,\"name\":\"Budi\",\"city\":\"Bali\",\"photo_date\":\"2024-05-01\"}",
                "gcm.n.title", "Meet your photographer", "gcm.n.body", "Budi shoots your session");
        assertEquals("Meet your photographer", title(n));
        Intent start = opens(n).get(0);
        assertEquals(SplashScreenActivity.class.getName(), start.getComponent().getClassName());
        assertEquals("ORD-12", start.getStringExtra("order_number"));
        assertTrue(start.getStringExtra("photographer").contains("\"orderNumber\":\"ORD-12\""));
        // The same enriched JSON must also be stored in preferences, where the profile popup reads
        // it.
        assertEquals(start.getStringExtra("photographer"), AppPreferences.getProfilePopupData(app));
    }

    @Test
    public void photographerProfilePushWithoutThePhotographerStillShows() {
        // With no photographer field, nothing is stored and the preference reads back as the empty
        // string.
        Notification n = deliver("notification_type", "pg_profile", "order_number", "ORD-13", "title", "Meet your photographer");
        assertEquals("ORD-13", opens(n).get(0).getStringExtra("order_number"));
        assertEquals("", AppPreferences.getProfilePopupData(app));
    }

    @Test
    public void orderPushWithoutABodyStillShows() {
        // A title with no body must still post, and must still pass the order number to the start
        // screen.
        Notification n = deliver("order_number", "ORD-9", "title", "Session confirmed");
        assertEquals("Session confirmed", title(n));
        assertEquals("ORD-9", opens(n).get(0).getStringExtra("order_number"));
    }

    @Test
    public void printOrderPushOpensPrintHistoryAboveTheMainScreen() {
        // The data body is empty while the notification payload has one, so the text checked below
        // comes from "gcm.n.body". Unlike the ORD- numbers in the other tests, this order number
        // is expected to open print history.
        Notification n = deliver("order_number", "PRINT-5", "body", "",
                "gcm.n.title", "Prints", "gcm.n.body", "Your prints are shipped");
        assertEquals("Your prints are shipped", String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)));
        List<Intent> stack = opens(n);
        // Main sits at the bottom of the stack, so backing out of print history lands on it.
        assertEquals(MainActivity.class.getName(), stack.get(0).getComponent().getClassName());
        assertEquals(PrintHistoryActivity.class.getName(), stack.get(1).getComponent().getClassName());
        assertEquals("PRINT-5", stack.get(1).getStringExtra("EXTRA_ORDER_NUMBER"));
    }

    @Test
    public void sessionOrderPushOpensTheStartWithTheOrder() {
        // The same order as in orderPushWithoutABodyStillShows, now with a body; the target is
        // still the splash screen.
        Notification n = deliver("order_number", "ORD-9", "title", "Session confirmed", "body", "See you in Bali");
        assertEquals("Session confirmed", title(n));
        Intent start = opens(n).get(0);
        assertEquals(SplashScreenActivity.class.getName(), start.getComponent().getClassName());
        assertEquals("ORD-9", start.getStringExtra("order_number"));
    }

    @Test
    public void creditExpiryPushOpensCreditsAboveTheProfileTab() {
        // A type and a notification payload, but no order number. The expected stack is main,
        // opened on its profile tab, with credits above it.
        Notification n = deliver("notification_type", "credit_expiry",
                "gcm.n.title", "Credits expire soon", "gcm.n.body", "Use them this week");
        assertEquals("Credits expire soon", title(n));
        List<Intent> stack = opens(n);
        assertEquals("profile", stack.get(0).getStringExtra("EXTRA_TAB_TAG"));
        assertEquals(CreditActivity.class.getName(), stack.get(1).getComponent().getClassName());
    }
}
