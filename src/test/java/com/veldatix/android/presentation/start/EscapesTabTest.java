/*
 * Signs in the seed user through the start, welcome and login screens before each test, then
 * checks the escapes tab's upcoming and completed pages against the backend's data. The pages are
 * fragments inside the tab fragment, and their rows exist only after layout. The helpers therefore
 * idle the main looper, measure and lay out the whole window at a fixed phone size, and search the
 * view tree, retrying every 20 ms up to 500 times. One test books an unpaid session through the
 * app's own network classes before opening the tab. The other follows the album's share link
 * through sign-out, a second account and a new sign-in.
 */
package com.veldatix.android.presentation.start;

import static com.veldatix.android.presentation.start.StartFlowTest.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.order.MainOrder;
import backend.BackendServer;
import com.veldatix.android.R;
import com.veldatix.android.core.scheduler.SchedulerProvider;
import com.veldatix.android.data.local.dao.AppPreferences;
import com.veldatix.android.data.remote.api.mainorder.MainOrderApiImpl;
import com.veldatix.android.di.module.ApiServiceModule;
import com.veldatix.android.di.module.NetworkModule;
import com.veldatix.android.presentation.ui.auth.welcome.WelcomeActivity;
import com.veldatix.android.presentation.ui.invitation.InvitationActivity;
import com.veldatix.android.presentation.ui.main.tab.telnotec.content.EscapeListFragment;
import com.veldatix.android.presentation.ui.mainorder.paymentconfirmation.MainOrderConfirmationActivity;
import com.veldatix.android.presentation.ui.mainorder.viewparam.MainOrderCart;
import com.veldatix.android.presentation.ui.myphotoalbum.myphoto.MyPhotoActivity;
import com.veldatix.android.presentation.ui.settings.settingmenu.SettingsActivity;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit2.Retrofit;

/** The escapes tab of the seed user, signed in from the start: upcoming sessions, a booking left unpaid, the owner's album and its shared link. */
@RunWith(RobolectricTestRunner.class)
public class EscapesTabTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The signed-in main screen that every helper lays out and searches.
     */
    private FragmentActivity main;

    @Before
    public void signIn() throws Exception {
        StartFlowTest.startBackend(app);
        // startToWelcome walks the start screens to welcome, and signInFrom logs in as the seed
        // user and returns main's intent, which is launched here.
        main = (FragmentActivity) launch(HomeAndLinksTest.signInFrom(launch(new StartFlowTest().startToWelcome())));
    }

    /** The escapes tab's upcoming or completed page, once the tab is opened. */
    private View page(boolean upcoming) throws InterruptedException {
        // The bottom-bar click adds the tab fragment tagged "escapes". The loop waits until it is
        // added and the wanted page has its view.
        main.findViewById(R.id.action_escapes).performClick();
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Fragment tab = main.getSupportFragmentManager().findFragmentByTag("escapes");
            if (tab != null && tab.isAdded()) {
                for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                    // Pages are told apart by their "upcoming" argument, not by their position in
                    // the child fragment manager.
                    if (page instanceof EscapeListFragment && page.getView() != null && page.requireArguments().getBoolean("upcoming") == upcoming) {
                        return page.requireView();
                    }
                }
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no escapes page");
    }

    /** The first view with this id that is shown, once the screen, laid out, shows one. */
    private View shown(View root, int id) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            // Layout runs on every try, so rows an adapter has added since the last round can be
            // found.
            View found = find(layOut(root), id);
            if (found != null) return found;
            Thread.sleep(20);
        }
        throw new AssertionError("nothing shown with id " + id);
    }

    /** Waits until the screen, laid out, shows this text. */
    private void awaitText(View root, String text) throws InterruptedException {
        for (int i = 0; i < 500 && !StartFlowTest.hasText(layOut(root), text); i++) Thread.sleep(20);
        // This check reuses the last layout pass instead of laying out again.
        assertTrue("shows " + text, StartFlowTest.hasText(root, text));
    }

    /** The main screen measured and laid out on a phone's screen after its pending work; the given part of it. */
    private View layOut(View part) {
        shadowOf(Looper.getMainLooper()).idle();
        View root = main.getWindow().getDecorView();
        // An exact 1080 by 1920 px pass gives lists a phone-sized area to fill. Without a layout
        // pass a RecyclerView creates no rows.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // Returns the given part unchanged, so the call can sit inside a search expression.
        return part;
    }

    private static View find(View v, int id) {
        // A match counts only if the view and all its ancestors are visible, so hidden copies of
        // the id on other pages are passed over. The search is depth-first, and the first match in
        // child order wins.
        if (v.getId() == id && v.isShown()) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void upcomingSessionsShowTheirTimesAndABookingLeftUnpaidWaitsForItsPayment() throws Exception {
        // a booking left unpaid: Bali, 2 PM, one hour, made with the app's own call
        AppPreferences settings = new AppPreferences(app);
        NetworkModule network = new NetworkModule();
        // The Retrofit instance is assembled from the app's NetworkModule with the stored
        // preferences, so the call uses the same client setup as the app.
        Retrofit retrofit = network.provideApiRetrofit(settings, network.provideOkHttpClient(settings, network.getDeviceId(app),
                network.provideChuckerInterceptor(app)), network.provideGson(), new SchedulerProvider());
        // The date is 20 days ahead, so the booking is upcoming. blockingGet waits for the created
        // order's code, which is later compared with the cart.
        String code = new MainOrderApiImpl(new ApiServiceModule().provideMainOrderApiService(retrofit)).createMainOrder(new MainOrder(1,
                new Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(20)), 3, 1, "", 2, 1, "Couple", 1, "", 2)).blockingGet();

        View upcoming = page(true);
        // A session from the backend's own data, shown as a time range.
        awaitText(upcoming, "9 AM - 11 AM");
        awaitText(upcoming, "2 PM - 3 PM");
        // The new booking must show the waiting-for-payment status from the app's strings.
        awaitText(upcoming, app.getString(R.string.escape_status_waiting_for_payment));
        shown(upcoming, R.id.btn_pay_now).performClick();
        MainOrderCart cart = HomeAndLinksTest.awaitStarted(main, MainOrderConfirmationActivity.class).getParcelableExtra("EXTRA_MAIN_ORDER_CART");
        // Pay now must open confirmation with a cart for exactly the order just created.
        assertEquals(code, cart.getOrderCode());
    }

    @Test
    public void theOwnersAlbumOffersToInviteTravelMatesWhoJoinItByTheSharedLink() throws Exception {
        View completed = page(false);
        awaitText(completed, "5 PM - 6 PM");
        // The share icon on the completed session must open the invitation screen for that order.
        shown(completed, R.id.iv_add_share).performClick();
        Intent invitation = HomeAndLinksTest.awaitStarted(main, InvitationActivity.class);
        assertEquals("SE-1001", invitation.getStringExtra("ORDER_NUMBER"));

        // "Share a link", once the screen has its escape: the link the share sheet carries
        Activity screen = launch(invitation);
        Intent share = null;
        // Clicking the link row before the screen has its escape starts nothing, so the click is
        // retried. Each round pops starts until a chooser turns up.
        for (int i = 0; i < 500 && share == null; i++) {
            screen.findViewById(R.id.layout_link).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Starts that are not a chooser are discarded.
            do share = shadowOf(screen).getNextStartedActivity(); while (share != null && !Intent.ACTION_CHOOSER.equals(share.getAction()));
            Thread.sleep(20);
        }
        // The chooser wraps the share intent, and that intent's text is the link.
        String link = share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        // the owner signs out; a travel mate with an account of her own opens the link, signs in and gets the album
        Activity settings = launch(new Intent(app, SettingsActivity.class));
        settings.findViewById(R.id.tv_logout).performClick();
        // Logout leads back to welcome, so the link below is opened signed out.
        HomeAndLinksTest.awaitStarted(settings, WelcomeActivity.class);
        // The second account is registered straight against the backend's HTTP API as a form post,
        // skipping the sign-up screens.
        HttpURLConnection signUp = (HttpURLConnection) new URL(BackendServer.start().getBaseUrl() + "/api/v1/register").openConnection();
        signUp.setDoOutput(true);
        signUp.getOutputStream().write("email=rina@example.com&password=rina1234&name=Rina&phone_code=%2B62&phone=81234567".getBytes());
        // Only 200 counts as a created account.
        assertEquals(200, signUp.getResponseCode());
        // Opened with the link while nobody is signed in, the launcher is expected to go to
        // welcome. The link must survive the sign-in that follows.
        Activity welcome = launch(HomeAndLinksTest.awaitStarted(launch(StartFlowTest.launcher(app).setData(Uri.parse(link))), WelcomeActivity.class));
        Intent album = HomeAndLinksTest.awaitStarted(launch(HomeAndLinksTest.signInFrom(welcome, "rina@example.com", "rina1234")), MyPhotoActivity.class);
        // After the second account signs in, the album screen must open for the order from the
        // link.
        assertEquals("SE-1001", album.getStringExtra(MyPhotoActivity.ORDER_NUMBER));
    }
}
