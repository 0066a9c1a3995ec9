/*
 * Covers the home tab and the links and push extras the splash screen accepts, against the backend
 * started before each test. Tests reach main either as a guest, by skipping welcome, or by signing
 * in as the seed user through signInFrom. They then click cards, banners and rows and check which
 * activity starts, what text appears, which URL a web view loads, or the colour of a drawn pixel.
 * awaitStarted and signInFrom are also used by the other start tests. Web pages are checked by
 * taking the URL the web view loaded and fetching it over HTTP from the local server.
 */
package com.veldatix.android.presentation.start;

import static com.veldatix.android.presentation.start.StartFlowTest.awaitText;
import static com.veldatix.android.presentation.start.StartFlowTest.launch;
import static com.veldatix.android.presentation.start.StartFlowTest.launcher;
import static com.veldatix.android.presentation.start.StartFlowTest.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.ViewSwitcher;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.mivato.FeaturedPhotoSpotViewHolder;
import app.model.FeaturedPhotoSpotCityEntity;
import backend.BackendServer;
import com.veldatix.android.R;
import com.veldatix.android.presentation.ui.auth.login.LoginActivity;
import com.veldatix.android.presentation.ui.auth.welcome.WelcomeActivity;
import com.veldatix.android.presentation.ui.booknow.BookNowActivity;
import com.veldatix.android.presentation.ui.city.explorecity.ExploreCityActivity;
import com.veldatix.android.presentation.ui.escapedetail.EscapeDetailActivity;
import com.veldatix.android.presentation.ui.main.MainActivity;
import com.veldatix.android.presentation.ui.moment.exploremoment.ExploreMomentActivity;
import com.veldatix.android.presentation.ui.moment.momentdetail.MomentDetailActivity;
import com.veldatix.android.presentation.ui.rating.RatingActivity;
import com.veldatix.android.presentation.ui.user.profileadditionalinfo.ProfileAdditionalInfoActivity;
import com.veldatix.android.presentation.ui.webview.WebviewActivity;
import com.veldatix.design.widget.textfield.SEPasswordField;
import com.veldatix.design.widget.textfield.SETextField;
import de.hdodenhof.circleimageview.CircleImageView;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The home tab's header, banner, profile banner, pages and rating prompt; the start's links to a moment or an escape, and
 * a push's web page.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeAndLinksTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Kept from setUp so links and expected URLs can be built on the server's base URL.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        server = StartFlowTest.startBackend(app);
    }

    @Test
    public void aMomentLinkFromTheStartOpensThatMomentOverMain() throws Exception {
        Activity splash = launch(launcher(app).setData(Uri.parse(server.getBaseUrl() + "/moments/family")));
        // The moment is started first and main second; that order is part of what is checked.
        Intent moment = nextStarted(splash);
        assertEquals(MomentDetailActivity.class.getName(), moment.getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        awaitText(launch(moment).getWindow().getDecorView(), "Family");
    }

    @Test
    public void escapeAndInvitationLinksAskToSignInThenOpenThatEscape() throws Exception {
        new StartFlowTest().startToWelcome();
        // An escape link and an invitation link for the same order. Each must go to welcome when
        // signed out and end on that escape once signed in.
        for (String link : new String[] {"/escapes/SE-1002", "/hello/share-se-1002"}) {
            Intent welcome = awaitStarted(launch(launcher(app).setData(Uri.parse(server.getBaseUrl() + link))), WelcomeActivity.class);
            Intent escape = awaitStarted(launch(signInFrom(launch(welcome))), EscapeDetailActivity.class);
            // The link is the assertion message, so a failure names which link broke.
            assertEquals(link, "SE-1002", escape.getStringExtra("EXTRA_ORDER_NUMBER"));
        }
    }

    @Test
    public void aProfileWithoutAdditionalInfoShowsTheBannerThatOpensTheQuestions() throws Exception {
        Activity main = launch(signInFrom(launch(new StartFlowTest().startToWelcome())));
        View banner = main.findViewById(R.id.bannerContainer);
        // The banner only shows once the profile has loaded, hence the wait before the text check.
        for (int i = 0; i < 500 && !banner.isShown(); i++) idle();
        assertTrue(banner.isShown());
        awaitText(banner, "Complete your profile and get 5");
        banner.performClick();
        awaitStarted(main, ProfileAdditionalInfoActivity.class);
    }

    /** The home's album section shows its albums again when its view is made anew (as on a return to it). */
    @Test
    public void theHomeAlbumsShowAgainWhenTheirViewIsMadeAnew() throws Exception {
        Activity welcome = launch(new StartFlowTest().startToWelcome());
        // Skip leaves welcome as a guest and starts main.
        welcome.findViewById(R.id.skipTextView).performClick();
        FragmentActivity main = (FragmentActivity) launch(nextStarted(welcome));
        awaitText(main.findViewById(R.id.featured_album), "Sunset at Uluwatu");
        Fragment albums = null;
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            // The album section is a child fragment of one of the tabs. Every added tab is
            // searched and the last match is kept.
            if (tab.isAdded() && tab.getChildFragmentManager().findFragmentById(R.id.featured_album) != null) {
                albums = tab.getChildFragmentManager().findFragmentById(R.id.featured_album);
            }
        }
        // If no tab held the section, albums is still null and this line throws. Detach then
        // attach destroys and recreates the view but keeps the fragment. commitNow applies each
        // step at once.
        albums.getParentFragmentManager().beginTransaction().detach(albums).commitNow();
        albums.getParentFragmentManager().beginTransaction().attach(albums).commitNow();
        awaitText(albums.requireView(), "Sunset at Uluwatu");
    }

    @Test
    public void theHomeHeaderOpensItsScreensAndTheBannerTurnsToTheNextImage() throws Exception {
        Activity welcome = launch(new StartFlowTest().startToWelcome());
        welcome.findViewById(R.id.skipTextView).performClick();
        FragmentActivity main = (FragmentActivity) launch(nextStarted(welcome));
        ViewSwitcher banners = main.findViewById(R.id.bannerSwitcher);
        // The switcher starts on child 0. The wait ends once it has moved on, and exactly child 1
        // is expected.
        for (int i = 0; i < 500 && banners.getDisplayedChild() == 0; i++) idle();
        assertEquals(1, banners.getDisplayedChild());
        int[] cards = {R.id.cardExploreCity, R.id.cardExploreMoment, R.id.cardBookNow};
        Class<?>[] screens = {ExploreCityActivity.class, ExploreMomentActivity.class, BookNowActivity.class};
        // Cards and screens are paired by index, so the two arrays must stay the same length and
        // order.
        for (int i = 0; i < cards.length; i++) {
            main.findViewById(cards[i]).performClick();
            awaitStarted(main, screens[i]);
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPhotoSpotsCoverShowsItsPlaceholderUntilThePhotoArrives() throws Exception {
        View home = new StartFlowTest().guestMain().findViewById(R.id.vg_scroll_content);
        awaitText(home, "Photo spots");
        for (int i = 0; i < 500 && home.findViewById(R.id.ivCover) == null; i++) idle();
        CircleImageView cover = home.findViewById(R.id.ivCover);
        View item = cover;
        while (!(item.getParent() instanceof RecyclerView)) item = (View) item.getParent();
        // A spot whose photo has not arrived: its circle shows the placeholder meanwhile.
        ((FeaturedPhotoSpotViewHolder) ((RecyclerView) item.getParent()).getChildViewHolder(item))
                .bind(new FeaturedPhotoSpotCityEntity(9, "Ubud", "ubud", ""), null);
        // Lets the bind's posted work run before the cover is drawn.
        idle();
        // The cover is measured and laid out as a 112 px square on its own, so the pixel check
        // does not depend on the list's layout.
        int side = 112;
        cover.measure(View.MeasureSpec.makeMeasureSpec(side, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(side, View.MeasureSpec.EXACTLY));
        cover.layout(0, 0, side, side);
        Bitmap shown = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        cover.draw(new Canvas(shown));
        // The pixel at (56, 56) must equal this exact value; a loaded photo or an undrawn circle
        // would not match.
        assertEquals(0xFFB2DFDB, shown.getPixel(side / 2, side / 2));
    }

    @Test
    public void aPushMessageOpensItsPageWhereAFormsLinkWithoutTheFormsAppFallsBackToTheBrowserUrl() throws Exception {
        String page = server.getBaseUrl() + "/news";
        // message, url and title extras on the launcher intent are what a push carries. Splash
        // must open that page in the web view screen.
        Activity splash = launch(launcher(app).putExtra("message", "New dates").putExtra("url", page).putExtra("title", "News"));
        WebviewActivity web = (WebviewActivity) launch(awaitStarted(splash, WebviewActivity.class));
        WebView view = web.findViewById(R.id.webViewId);
        assertEquals(page, shadowOf(view).getLastLoadedUrl());
        assertEquals("News", web.getSupportActionBar().getTitle());
        String fallback = server.getBaseUrl() + "/form";
        Uri link = Uri.parse("intent://forms.gle/x7#Intent;scheme=https;S.browser_fallback_url=" + Uri.encode(fallback) + ";end");
        // The WebViewClient is asked directly with a hand-built request for that link. True means
        // the client handled it instead of letting the WebView load it.
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, new WebResourceRequest() {
            @Override public Uri getUrl() { return link; }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return true; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        }));
        // No app under Robolectric handles the form's link, so the client must load the fallback
        // URL in the same WebView.
        assertEquals(fallback, shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void theHomeTabsGuaranteeAndOfferAndAMomentsUspAndBannerOpenTheirPages() throws Exception {
        Activity main = new StartFlowTest().guestMain();
        View guarantee = main.findViewById(R.id.cardPhotographerGuarantee);
        // The card gets its click listener only after its data loads, so the wait is for the
        // listener.
        for (int i = 0; i < 500 && !guarantee.hasOnClickListeners(); i++) idle();
        guarantee.performClick();
        opensPage(main, "/guarantee");
        View offers = main.findViewById(R.id.vg_scroll_content);
        awaitText(offers, "Photo prints");
        clickable(offers, "Photo prints").performClick();
        opensPage(main, "/prints");

        Activity splash = launch(launcher(app).setData(Uri.parse(server.getBaseUrl() + "/moments/couple")));
        Activity moment = launch(awaitStarted(splash, MomentDetailActivity.class));
        // Rows are found by content descriptions ending in an index, here the first benefit item
        // and the first promo banner. Each must open its backend page.
        described(moment, "btn_usp_item_learn_more_0").performClick();
        opensPage(moment, "/moments/1");
        described(moment, "iv_promo_banner_0").performClick();
        opensPage(moment, "/promotions/1");
    }

    @Test
    public void theHomeTabOffersToRateTheCompletedSessionAndOpensItsRating() throws Exception {
        // A sign-in whose seed data has a completed, unrated session makes main start the rating
        // screen by itself.
        Activity main = launch(signInFrom(launch(new StartFlowTest().startToWelcome())));
        Intent rating = awaitStarted(main, RatingActivity.class);
        assertEquals("SE-1001", rating.getStringExtra("EXTRA_RATING_CODE"));
        // The rating screen must load and show the photographer's name from the backend.
        awaitText(launch(rating).getWindow().getDecorView(), "Ayu Lestari");
    }

    /** The web page the screen opened: a page of this machine's server at that path. */
    private void opensPage(Activity from, String path) throws Exception {
        WebviewActivity web = (WebviewActivity) launch(awaitStarted(from, WebviewActivity.class));
        String url = shadowOf((WebView) web.findViewById(R.id.webViewId)).getLastLoadedUrl();
        // The URL must start with the server's base plus the path, so query strings the app
        // appends still pass. The URL is the message on failure.
        assertTrue(url, url.startsWith(server.getBaseUrl() + path));
        HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
        // The page is then fetched for real and must answer 200 with HTML.
        assertEquals(200, page.getResponseCode());
        assertTrue(page.getContentType().startsWith("text/html"));
    }

    /** The view that takes the taps on this text (the text itself or the row around it). */
    private static View clickable(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Takes the first view showing the text; it throws if none does.
        View v = found.get(0);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        return v;
    }

    /** The view with this content description (as the lists label their rows), once there is one. */
    private static View described(Activity screen, String description) throws InterruptedException {
        View root = screen.getWindow().getDecorView();
        ArrayList<View> found = new ArrayList<>();
        for (int i = 0; i < 500 && found.isEmpty(); i++) {
            idle();
            // Searches by content description; each round idles first so lists can bind their
            // rows.
            root.findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        }
        assertTrue(description, !found.isEmpty());
        return found.get(0);
    }

    /** The welcome screen's sign-in with the seed user; the main screen it opens. */
    static Intent signInFrom(Activity welcome) throws Exception {
        // The seed user's credentials, for tests that need any signed-in account.
        return signInFrom(welcome, "maya@example.com", "secret123");
    }

    static Intent signInFrom(Activity welcome, String email, String password) throws Exception {
        // On welcome, the view with id signUpTextView starts login.
        welcome.findViewById(R.id.signUpTextView).performClick();
        Activity login = launch(awaitStarted(welcome, LoginActivity.class));
        ((SETextField) login.findViewById(R.id.emailField)).setEditText(email);
        ((SEPasswordField) login.findViewById(R.id.passwordField)).setEditText(password);
        login.findViewById(R.id.loginButton).performClick();
        // Returns main's intent without launching it, so callers choose when, and whether, to
        // launch it.
        return awaitStarted(login, MainActivity.class);
    }

    /** The first activity of that class it starts (past a permission request), up to 10 s. */
    public static Intent awaitStarted(Activity activity, Class<?> cls) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            // Intents without a component, such as a permission request, and starts of other
            // screens are popped and lost to later waits.
            if (next != null && next.getComponent() != null && next.getComponent().getClassName().equals(cls.getName())) return next;
            // Only an empty queue idles. 500 rounds of idle's 20 ms sleep give the 10 s bound.
            if (next == null) idle();
        }
        throw new AssertionError(cls.getSimpleName() + " not started");
    }

    private static void idle() throws InterruptedException {
        // Runs every task due on the main looper, then sleeps so background work can post its
        // results for the next round.
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(20);
    }
}
