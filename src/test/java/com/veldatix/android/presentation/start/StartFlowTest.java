/*
 * Drives the app from its launcher intent through splash, onboarding, welcome, sign-in and the
 * main screen under Robolectric, with the backend started and reset before each test. Each test
 * launches an activity from an intent and then waits for the intent that activity starts next, so
 * each screen's outcome feeds the next launch. All waits poll the main looper every 20 ms for at
 * most 500 rounds, which lets background replies land before an assertion. The static helpers take
 * no test state, so they can be called without an instance of this class.
 */
package com.veldatix.android.presentation.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Messenger;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import backend.BackendServer;
import com.veldatix.android.R;
import com.veldatix.android.data.local.dao.AppPreferences;
import com.veldatix.android.di.module.NetworkModule;
import com.veldatix.android.presentation.ui.auth.welcome.WelcomeActivity;
import com.veldatix.android.presentation.ui.city.citydetail.CityDetailActivity;
import com.veldatix.android.presentation.ui.main.MainActivity;
import com.veldatix.android.presentation.ui.onboarding.OnBoardingActivity;
import com.veldatix.chatlibrary.service.VoiceCallService;
import com.veldatix.design.widget.textfield.SEPasswordField;
import com.veldatix.design.widget.textfield.SETextField;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowVideoView;

/** The program's start: the manifest's Application and launcher, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Runs before every test, so each one starts against a freshly reset backend and a call
        // service ready to bind.
        startBackend(app);
    }

    /** The backend stand-in, fresh, as this install's server; a device id; the call service signing in binds to. */
    public static BackendServer startBackend(Application app) {
        // Sends Robolectric's log to standard output, so the app's log lines appear in the test
        // run.
        ShadowLog.stream = System.out;
        // A device's own id, as every phone has one.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f2b9c0d1e3a4b6c");
        BackendServer server = BackendServer.start();
        // start() is followed by reset(), which clears backend state, sessions included, left
        // behind by an earlier test.
        server.getBackend().reset();
        // The server's addresses are written to the preferences and the network module before any
        // activity is built, so screens launched afterwards read them.
        new AppPreferences(app).setPushToken(server.getBaseUrl());
        NetworkModule.setPlacesUrl(BackendServer.placesUrl(server));
        // The platform's side of bindService: the call service that signing in binds to.
        Intent bind = new Intent(app, VoiceCallService.class).putExtra("MESSENGER", new Messenger(new Handler()));
        // From here on, a bindService call with an intent for VoiceCallService is answered with
        // the binder that this created service returned from onBind.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, VoiceCallService.class),
                new ComponentName(app, VoiceCallService.class), Robolectric.buildService(VoiceCallService.class, bind).create().get().onBind(bind));
        return server;
    }

    @Test
    public void firstStartGoesThroughOnboardingToWelcome() throws Exception {
        assertEquals(WelcomeActivity.class.getName(), startToWelcome().getComponent().getClassName());
    }

    @Test
    public void onboardingPlaysItsVideoBehindThePages() throws Exception {
        // The launcher starts the splash, and the intent the splash starts next is the onboarding
        // screen's.
        Activity onboarding = launch(nextStarted(launch(launcher(app))));
        ShadowVideoView video = shadowOf((VideoView) onboarding.findViewById(R.id.vvSplashVideo));
        // setup() has already run the onboarding screen through resume, so the video must be
        // playing with no further steps.
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        // The player opens the video's address as any reader of it would: a video file (an MP4 box).
        byte[] head = new byte[8];
        try (InputStream in = app.getContentResolver().openInputStream(Uri.parse(video.getVideoURIString()))) {
            // All 8 bytes must be read; a shorter stream fails here instead of comparing a partly
            // filled header.
            assertEquals(8, in.read(head));
        }
        // Only bytes 4 to 7 of the header are compared.
        assertEquals("ftyp", new String(head, 4, 4, StandardCharsets.US_ASCII));
    }

    @Test
    public void signedInUserStartsOnTheHomeTabWithTheFeaturedSections() throws Exception {
        Activity welcome = launch(startToWelcome());
        // Tapping signUpTextView on the welcome screen starts the screen that holds the email and
        // password fields.
        welcome.findViewById(R.id.signUpTextView).performClick();
        Activity login = launch(nextStarted(welcome));
        ((SETextField) login.findViewById(R.id.emailField)).setEditText("maya@example.com");
        ((SEPasswordField) login.findViewById(R.id.passwordField)).setEditText("secret123");
        login.findViewById(R.id.loginButton).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());

        // A second start from the launcher after signing in must go straight to the main screen,
        // with no onboarding or welcome.
        Intent next = nextStarted(launch(launcher(app)));
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        View home = launch(next).findViewById(R.id.vg_scroll_content);
        // Each of these waits can take up to about 10 s while the home sections load.
        awaitText(home, "Bali");
        awaitText(home, "Photo spots");
        awaitText(home, "Family");
        awaitText(home, "Photo prints");
    }

    @Test
    public void cityDeepLinkFromTheStartOpensThatCity() throws Exception {
        // The link is the launcher intent with data on the server's base URL and the path
        // /cities/tokyo.
        Intent link = launcher(app).setData(Uri.parse(BackendServer.start().getBaseUrl() + "/cities/tokyo"));
        Activity splash = launch(link);
        // getNextStartedActivity returns intents in the order they were started, so the splash
        // must start the city screen first and the main screen after it.
        Intent city = nextStarted(splash);
        Intent under = nextStarted(splash);
        assertEquals(CityDetailActivity.class.getName(), city.getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), under.getComponent().getClassName());
        awaitText(launch(city).getWindow().getDecorView(), "Tokyo");
    }

    @Test
    public void aCityLinkWithABareUtmKeyStillOpensThatCity() throws Exception {
        // utm_source has no "=" and so no value; the link must still open the city.
        Intent link = launcher(app).setData(Uri.parse(BackendServer.start().getBaseUrl() + "/cities/tokyo?utm_source&utm_campaign=spring"));
        assertEquals(CityDetailActivity.class.getName(), nextStarted(launch(link)).getComponent().getClassName());
    }

    @Test
    public void aReferralLinkOpensWelcomeWithTheReferrersOffer() throws Exception {
        // The first start is run through once, so the launch with the link below is not the app's
        // first start.
        startToWelcome();
        Intent link = launcher(app).setData(Uri.parse(BackendServer.start().getBaseUrl() + "/referral/MAYA10"));
        Intent welcome = nextStarted(launch(link));
        assertEquals(WelcomeActivity.class.getName(), welcome.getComponent().getClassName());
        awaitText(launch(welcome).findViewById(R.id.referralContentLayout), "from Maya");
    }

    @Test
    public void aGuestsMeTabAsksToSignInAndTheSignedInMainReplacesIt() throws Exception {
        Activity main = guestMain();
        main.findViewById(R.id.action_me).performClick();
        // Idling lets the fragment transaction the tab click posted commit before the "profile"
        // fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        View me = ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("profile").requireView();
        awaitText(me, app.getString(R.string.not_login_me_title));
        me.findViewById(R.id.btn_action).performClick();
        // The welcome screen is started for a result, and that result is then sent back as
        // RESULT_OK, which makes the guest's main screen start a new MainActivity.
        ShadowActivity.IntentForResult welcome = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(WelcomeActivity.class.getName(), welcome.intent.getComponent().getClassName());
        shadowOf(main).receiveResult(welcome.intent, Activity.RESULT_OK, null);
        assertEquals(MainActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void theHomeTabsNewsPopupBooksItsCity() throws Exception {
        FragmentManager fragments = ((FragmentActivity) guestMain()).getSupportFragmentManager();
        // Polls up to 500 rounds of about 20 ms for the "NEWS_IMAGE" popup fragment to be added
        // once the home data arrives.
        for (int i = 0; i < 500 && fragments.findFragmentByTag("NEWS_IMAGE") == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        View popup = fragments.findFragmentByTag("NEWS_IMAGE").requireView();
        TextView action = popup.findViewById(R.id.actionButton);
        assertEquals(app.getString(R.string.button_text_book_now), action.getText().toString());
        action.performClick();
        // The click's start is read from the activity hosting the "home" fragment, because that is
        // where the popup's action starts the city screen.
        Intent city = nextStarted(fragments.findFragmentByTag("home").requireActivity());
        assertEquals(CityDetailActivity.class.getName(), city.getComponent().getClassName());
        awaitText(launch(city).getWindow().getDecorView(), "Bali");
    }

    @Test
    public void anExpiredSessionEndsOnTheWelcomeScreen() throws Exception {
        HomeAndLinksTest.signInFrom(launch(startToWelcome()));
        // the server forgets every session, as when this one's token expires
        BackendServer.start().getBackend().reset();
        Intent main = nextStarted(launch(launcher(app)));
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The main screen must then start the welcome screen once the server rejects the session.
        HomeAndLinksTest.awaitStarted(launch(main), WelcomeActivity.class);
    }

    /** Onboarding, then the welcome screen's skip: the main screen of a guest. */
    Activity guestMain() throws Exception {
        Activity welcome = launch(startToWelcome());
        // skipTextView leaves the welcome screen without signing in, which gives the guest state
        // used by the tests that call this method.
        welcome.findViewById(R.id.skipTextView).performClick();
        Intent main = nextStarted(welcome);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        return launch(main);
    }

    static Intent launcher(Application app) {
        // The manifest's launcher intent, the same one a home screen sends; tests add data to it
        // to simulate links.
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /** A first start: splash, then onboarding paged through to its end; the intent that follows. */
    Intent startToWelcome() throws Exception {
        Activity splash = launch(launcher(app));
        Intent next = nextStarted(splash);
        assertEquals(OnBoardingActivity.class.getName(), next.getComponent().getClassName());
        Activity onboarding = launch(next);
        // One tvNext click per entry in onboarding_page_titles; with three titles, for example,
        // there are three clicks, and the last one leaves onboarding.
        int pages = app.getResources().getStringArray(R.array.onboarding_page_titles).length;
        for (int i = 0; i < pages; i++) {
            onboarding.findViewById(R.id.tvNext).performClick();
            // Idling after each click lets the page change settle before the next tap.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return nextStarted(onboarding);
    }

    static void awaitText(View root, String text) throws InterruptedException {
        // Polls up to 500 times at 20 ms, about 10 s, and asserts once more at the end, so a
        // timeout fails with the message naming the missing text.
        for (int i = 0; i < 500 && !hasText(root, text); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("shows " + text, hasText(root, text));
    }

    static boolean hasText(View v, String text) {
        // Matching is by substring, depth first through every descendant; a view that is neither a
        // TextView nor a ViewGroup ends that branch.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (!(v instanceof ViewGroup)) return false;
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            if (hasText(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    static Activity launch(Intent intent) throws ClassNotFoundException {
        // The class to build comes from the intent's component name, so the intent must be
        // explicit; asSubclass fails for a class that is not an Activity.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start, resume and visible, so its views and
        // started intents can be read right away.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The activity it starts next, once its background work has answered (up to 10 s). */
    static Intent nextStarted(Activity activity) throws InterruptedException {
        // Each round idles the main looper before checking, so callbacks posted by background work
        // run before the next started intent is read.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // Each call consumes one started intent, so a second call returns the activity's next
            // start and does not repeat the first.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(20);
        }
        throw new AssertionError(activity.getClass().getSimpleName() + " started nothing");
    }
}
