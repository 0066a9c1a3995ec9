package com.veldatix.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;
import com.google.firebase.messaging.RemoteMessage;
import com.mixpanel.android.util.MPLog;
import com.veldatix.analytics.cache.ui.AnalyticsActivity;
import com.veldatix.android.R;
import com.veldatix.android.data.local.dao.AppPreferences;
import com.veldatix.android.presentation.service.VeldaTixFCM;
import com.veldatix.android.presentation.ui.city.citydetail.CityDetailActivity;
import com.veldatix.android.presentation.ui.city.explorecity.ExploreCityActivity;
import com.veldatix.android.presentation.ui.debugsetting.DebugSettingActivity;

import java.util.Arrays;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** From the program's start (its Application, analytics as it inits them): a screen's event reaches the channels' SDKs and the cache, which the movable button opens. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsFromStartTest {
    private Application app;

    @Before
    public void pointAtBackend() {
        app = RuntimeEnvironment.getApplication();
        BackendServer server = BackendServer.start();
        server.getBackend().reset();
        new AppPreferences(app).setPushToken(server.getBaseUrl());
    }

    @Test
    public void cityListEventShowsInTheCacheScreenOpenedByTheMovableButton() throws Exception {
        // A tester turns screen tracking on in the debug settings.
        DebugSettingActivity settings = Robolectric.buildActivity(DebugSettingActivity.class, new Intent(app, DebugSettingActivity.class)).setup().get();
        ((Switch) settings.findViewById(R.id.switch_tracking)).setChecked(true);
        settings.findViewById(R.id.btn_save).performClick();

        // The city list page tracks its opening; each screen shows the button as it resumes.
        ExploreCityActivity.Launcher.start(settings, "analytics_check");
        ExploreCityActivity explore = Robolectric.buildActivity(ExploreCityActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        explore.findViewById(IdRes.button_container).performClick();
        Intent opened = shadowOf(explore).getNextStartedActivity();
        assertEquals(AnalyticsActivity.class.getName(), opened.getComponent().getClassName());

        // The cache screen lists AppsFlyer (the start's events) and Mixpanel beside CleverTap: pick CleverTap, then open the newest city list event.
        AppCompatActivity cache = Robolectric.buildActivity(AnalyticsActivity.class, opened).setup().get();
        RecyclerView events = cache.findViewById(IdRes.rv_events);
        await(() -> events.getAdapter().getItemCount() > 0);
        shadowOf(cache).clickMenuItem(IdRes.action_channel);
        FragmentManager list = cache.getSupportFragmentManager().findFragmentById(IdRes.nav_host_fragment).getChildFragmentManager().getFragments().get(0).getChildFragmentManager();
        Supplier<View> sheet = () -> list.getFragments().isEmpty() ? null : list.getFragments().get(0).getView();
        await(() -> sheet.get() != null && find(laidOut(sheet.get().findViewById(com.veldatix.design.technology.R.id.recyclerView)), "CleverTap") != null);
        assertTrue(find(sheet.get(), "AppsFlyer") != null && find(sheet.get(), "Mixpanel") != null);
        find(sheet.get(), "CleverTap").performClick();
        sheet.get().findViewById(com.veldatix.design.technology.R.id.confirmBtn).performClick();
        await(() -> "CleverTap".equals(String.valueOf(cache.getSupportActionBar().getTitle())) && find(laidOut(events), "open_city_list_page") != null);
        events.findContainingViewHolder(find(events, "open_city_list_page")).itemView.performClick();

        await(() -> cache.findViewById(IdRes.propertyContainer) != null && find(cache.findViewById(IdRes.propertyContainer), "analytics_check") != null);
        assertEquals("open_city_list_page", ((TextView) cache.findViewById(IdRes.eventName)).getText().toString());
        assertTrue(find(cache.findViewById(IdRes.propertyContainer), "trigger") != null);
    }

    @Test
    public void cityPageEventsAPushAndANewTokenReachAppsFlyerCleverTapAndMixpanel() throws Exception {
        // The city page sends content_view to AppsFlyer and open_city_detail_page to CleverTap and Mixpanel; their debug logs show each with its params.
        MPLog.setLevel(MPLog.VERBOSE);
        Robolectric.buildActivity(CityDetailActivity.class, CityDetailActivity.Companion.createSlugIntent(app, "analytics_check", "bali")).setup();
        await(() -> logged("AppsFlyer", "logEvent content_view", "content_type=product"));
        await(() -> logged("CleverTap", "Queued event", "open_city_detail_page", "analytics_check"));
        await(() -> logged("MixpanelAPI.Messages", "open_city_detail_page", "analytics_check"));
        // With no automatic events, Mixpanel installs no crash handler of its own (it would end the process on any thread's error).
        Thread.UncaughtExceptionHandler crashes = Thread.getDefaultUncaughtExceptionHandler();
        assertTrue(crashes == null || !crashes.getClass().getName().startsWith("com.mixpanel"));

        // A CleverTap push, as FCM hands it to the app's service, is shown by CleverTap; a new token goes to AppsFlyer.
        Bundle push = new Bundle();
        for (String[] pair : new String[][] {{"wzrk_pn", "true"}, {"wzrk_acct_id", "YOUR_CLEVERTAP_ACCOUNT_ID"}, {"wzrk_cid", VeldaTixFCM.CHANNEL_ID_GENERAL},
                {"nt", "Bali awaits"}, {"nm", "Book your shoot"}}) push.putString(pair[0], pair[1]);
        VeldaTixFCM fcm = Robolectric.buildService(VeldaTixFCM.class).create().get();
        fcm.onMessageReceived(new RemoteMessage(push));
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        await(() -> shadowOf(notifications).getAllNotifications().stream().anyMatch(n -> "Bali awaits".equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)))));
        fcm.onNewToken("token-analytics-7");
        assertTrue(logged("AppsFlyer", "updateServerUninstallToken token-analytics-7"));
    }

    /** Whether a log line under a tag starting so holds all these parts. */
    private static boolean logged(String tag, String... parts) {
        return ShadowLog.getLogs().stream().anyMatch(item -> item.tag.startsWith(tag) && Arrays.stream(parts).allMatch(item.msg::contains));
    }

    private static View laidOut(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }

    /** The first text view showing this text, or null. */
    private static TextView find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return (TextView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }
}
