/*
 * Launches the discovery activities under Robolectric against a locally started backend server and
 * checks what they render and which activity each tap starts. Before each test, the server's
 * address is stored in preferences. open builds each screen through create, start and resume.
 * await waits for asynchronous loads by advancing the main looper's clock in 20 ms steps.
 * Navigation is checked by reading the next started intent from the shadow activity and, where the
 * flow goes on, opening that intent as the next screen. Tests that need the stored city catalogue
 * call startProgram first. Small recursive helpers find views by exact text, count RecyclerView
 * rows and count tabs.
 */
package com.veldatix.android.presentation.ui.city;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import backend.BackendServer;
import com.veldatix.android.R;
import com.veldatix.android.data.local.dao.AppPreferences;
import app.city3.CityFilterBottomSheet;
import com.veldatix.android.presentation.ui.city.citiesbyregion.CitiesByRegionActivity;
import com.veldatix.android.presentation.ui.city.citydetail.CityDetailActivity;
import com.veldatix.android.presentation.ui.city.explorecity.ExploreCityActivity;
import com.veldatix.android.presentation.ui.search.SearchActivity;
import com.veldatix.android.presentation.ui.splashscreen.SplashScreenActivity;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import com.veldatix.android.presentation.ui.booknow.BookNowActivity;
import com.veldatix.android.presentation.ui.city.citiesbycountry.CitiesByCountryActivity;
import com.veldatix.android.presentation.ui.city.citylist.CityListActivity;
import com.veldatix.android.presentation.ui.cityalbumgallery.QuaviNixGalleryActivity;
import com.veldatix.android.presentation.ui.moment.momentdetail.MomentDetailActivity;
import com.veldatix.android.presentation.ui.photogallerydetail.PhotoGalleryDetailActivity;
import com.veldatix.android.presentation.ui.photospotgallery.SyreBexGalleryActivity;
import com.veldatix.android.presentation.ui.promo.PromoActivity;
import com.veldatix.android.presentation.ui.webview.WebviewActivity;
import java.time.Duration;
import java.util.Collections;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The discovery screens as the program starts them (manifest application, its component), over the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DiscoveryScreensTest {
    /**
     * Set in pointAtBackend before each test; used as the context for intents and for the package
     * manager.
     */
    private Application app;

    @Before
    public void pointAtBackend() {
        app = RuntimeEnvironment.getApplication();
        BackendServer server = BackendServer.start();
        server.getBackend().reset();
        // Stored before any activity is built in the test.
        new AppPreferences(app).setPushToken(server.getBaseUrl());
    }

    /**
     * Up to 250 passes of 20 ms looper time plus 20 ms of sleep, about 5 seconds of wall time.
     * idleFor advances the shadow clock, so posts delayed by up to that time also run, which a
     * plain idle would not do.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * setup() drives the activity to resumed with its first layout; the live instance is returned
     * for assertions.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Returns 0 while the view is missing or has no adapter yet, so await can poll it before the
     * list exists.
     */
    private static int rows(Activity screen, int id) {
        RecyclerView list = screen.findViewById(id);
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /**
     * Depth-first search that returns the count of the first TabLayout holding tabs. An empty
     * TabLayout yields 0, and its parent then keeps searching later siblings.
     */
    private static int tabs(View v) {
        if (v instanceof TabLayout) return ((TabLayout) v).getTabCount();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            int n = tabs(((ViewGroup) v).getChildAt(i));
            if (n > 0) return n;
        }
        return 0;
    }

    /** The deep link's city page by slug shows its price, albums, photo spots and nearby cities. */
    @Test
    public void cityDetailByDeepLinkShowsTheCity() throws Exception {
        // Opens Bali by slug; the price text fills asynchronously, so the test waits for non-empty
        // text before comparing it.
        CityDetailActivity page = open(CityDetailActivity.class, CityDetailActivity.Companion.createSlugIntent(app, "deeplink", "bali"));
        await(() -> ((TextView) page.findViewById(R.id.tv_price)).getText().length() > 0);
        assertEquals("USD 250", ((TextView) page.findViewById(R.id.tv_price)).getText().toString());
        await(() -> rows(page, R.id.rvList) == 3);
    }

    /** The regions come from the server; a city's card shows its discounted price in red beside the regular one struck through. */
    @Test
    public void exploreCitiesListsTheRegionsAndTheirCities() throws Exception {
        ExploreCityActivity explore = open(ExploreCityActivity.class, new Intent(app, ExploreCityActivity.class));
        // The three server regions must appear as tabs inside the expanded tab container.
        await(() -> tabs(explore.findViewById(R.id.tab_region_expanded)) == 3);
        // cityRow forces layout until Bali's row exists; the regular and struck-through price
        // views are read inside that row.
        View bali = cityRow(explore, R.id.rv_city_list, "Bali");
        assertEquals("USD 250", ((TextView) bali.findViewById(R.id.tv_price)).getText().toString());
        assertEquals("USD 280", ((TextView) bali.findViewById(R.id.tv_slash_price)).getText().toString());
    }

    /** A region's cities; ticking a country in the filter sheet and applying it narrows the list. */
    @Test
    public void citiesOfARegionNarrowByTheFilterSheet() throws Exception {
        CitiesByRegionActivity region = open(CitiesByRegionActivity.class, new Intent(app, CitiesByRegionActivity.class).putExtra("REGION_SLUG", "asia"));
        // Asia starts with three cities before any filter is applied.
        await(() -> rows(region, R.id.rvCities) == 3);
        region.findViewById(R.id.filter_layout).performClick();
        // Both the fragment and its view must exist, because the sheet is added and inflated only
        // after the click.
        await(() -> region.getSupportFragmentManager().findFragmentByTag("filter") instanceof CityFilterBottomSheet
                && region.getSupportFragmentManager().findFragmentByTag("filter").getView() != null);
        View sheet = region.getSupportFragmentManager().findFragmentByTag("filter").getView();
        ((View) find(sheet, "Japan").getParent()).performClick();
        // Ticking Japan changes the apply label to "Show 1 cities", and find matches only that
        // exact text; applying it leaves one row and a filter count of "(1)".
        await(() -> find(sheet, "Show 1 cities") != null);
        find(sheet, "Show 1 cities").performClick();
        await(() -> rows(region, R.id.rvCities) == 1);
        assertEquals("(1)", ((TextView) region.findViewById(R.id.filter_tv)).getText().toString());
    }

    /** A country's cities from a region's page, which shows its countries when it has six or more; a city's card shows its discount. */
    @Test
    public void europesPageShowsItsCountriesAndItsCitysDiscount() throws Exception {
        CitiesByRegionActivity region = open(CitiesByRegionActivity.class, new Intent(app, CitiesByRegionActivity.class).putExtra("REGION_SLUG", "europe"));
        // Paris: 400, its regular 450 struck through beside it
        View paris = cityRow(region, R.id.rvCities, "Paris");
        assertEquals("USD 400", ((TextView) paris.findViewById(R.id.tv_city_price)).getText().toString());
        assertEquals("USD 450", ((TextView) paris.findViewById(R.id.tv_city_price_without_discount)).getText().toString());

        // Europe's country strip must reach six entries; the first row is France, whose slug the
        // started intent carries.
        await(() -> rows(region, R.id.rv_explore_country) == 6);
        click(region.findViewById(R.id.rv_explore_country), 0);
        Intent next = shadowOf(region).getNextStartedActivity();
        assertEquals("france", next.getStringExtra("COUNTRY_SLUG"));
        // The captured intent is opened as the country screen, which must list one city.
        Activity country = open(CitiesByCountryActivity.class, next);
        await(() -> rows(country, R.id.rvCities) == 1);
    }

    /** The row of this list that names this city, once the screen is laid out. */
    private static View cityRow(Activity screen, int list, String city) throws InterruptedException {
        // Each poll measures and lays out the decor view at a fixed 1080×1920, so the RecyclerView
        // creates child rows to scan.
        View root = screen.getWindow().getDecorView();
        View[] row = new View[1];
        await(() -> {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            ViewGroup rows = screen.findViewById(list);
            // Only attached children are scanned; if several rows match, the last one scanned
            // wins.
            for (int i = 0; rows != null && i < rows.getChildCount(); i++) if (find(rows.getChildAt(i), city) != null) row[0] = rows.getChildAt(i);
            return row[0] != null;
        });
        return row[0];
    }

    /** The text view showing this text, or null. */
    private static TextView find(View v, String text) {
        // Exact whole-text equality, checked depth-first; the first match is returned.
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return (TextView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** A country's cities. */
    @Test
    public void citiesOfACountryAreListed() throws Exception {
        CitiesByCountryActivity country = open(CitiesByCountryActivity.class,
                CitiesByCountryActivity.Companion.createIntent(app, "indonesia", "Indonesia", "search"));
        // Indonesia is expected to list two cities.
        await(() -> rows(country, R.id.rvCities) == 2);
    }

    /** The locations of a promotion of several cities list them, from the catalogue the start stores. */
    @Test
    public void promoCityListShowsItsCities() throws Exception {
        // The splash screen runs first so the catalogue is stored, and it also serves as the
        // FragmentActivity that launches the promo.
        Activity host = startProgram();
        PromoActivity.Companion.startFromActivity((FragmentActivity) host, 3, "home");
        // The promo helper starts from the splash screen, so the promo intent is read from the
        // splash screen's shadow.
        Activity promo = open(PromoActivity.class, shadowOf(host).getNextStartedActivity());
        // The promo code text fills once the promo loads; only after that is the locations button
        // tapped.
        await(() -> ((TextView) promo.findViewById(R.id.promo_code)).getText().length() > 0);
        promo.findViewById(R.id.promo_locations_button).performClick();
        Intent next = shadowOf(promo).getNextStartedActivity();
        assertEquals(CityListActivity.class.getName(), next.getComponent().getClassName());
        Activity list = open(CityListActivity.class, next);
        // The promotion's city list must show two cities.
        await(() -> rows(list, R.id.rv_city) == 2);
    }

    /** A portfolio photo of the city page opens the city gallery with its three tabs. */
    @Test
    public void portfolioPhotoOpensTheCityGallery() throws Exception {
        CityDetailActivity page = open(CityDetailActivity.class, CityDetailActivity.Companion.createSlugIntent(app, "home", "bali"));
        click(page.findViewById(R.id.rvList), 0);
        Intent next = shadowOf(page).getNextStartedActivity();
        // The gallery activity is checked by its class-name string.
        assertEquals("com.veldatix.android.presentation.ui.city.citygallery.CityGalleryActivity", next.getComponent().getClassName());
        // The class is loaded by name with Class.forName and built the same way open builds other
        // screens.
        Activity gallery = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        // The gallery must show three tabs anywhere in its window.
        await(() -> tabs(gallery.getWindow().getDecorView()) == 3);
    }

    /** The city page's album opens its photos in the list viewer, switched to the grid; a photo opens the photo viewer. */
    @Test
    public void albumGalleryListsItsPhotosInListAndGrid() throws Exception {
        // Run for the catalogue the start stores before the city page opens.
        startProgram();
        CityDetailActivity page = open(CityDetailActivity.class, CityDetailActivity.Companion.createSlugIntent(app, "home", "bali"));
        click(page.findViewById(R.id.rvAlbums), 0);
        QuaviNixGalleryActivity album = open(QuaviNixGalleryActivity.class, shadowOf(page).getNextStartedActivity());
        // The album must list three photos before any row is tapped.
        await(() -> rows(album, R.id.rv_photo_list) == 3);
        RecyclerView photos = album.findViewById(R.id.rv_photo_list);
        // Tapping the first row and then its grid button switches the list's layout manager to a
        // staggered grid.
        click(photos, 0);
        photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_mode_grid).performClick();
        assertTrue(photos.getLayoutManager() instanceof StaggeredGridLayoutManager);
        click(photos, 1);
        // In grid mode the second row's photo must open the photo viewer.
        photos.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivPhoto).performClick();
        assertEquals(PhotoGalleryDetailActivity.class.getName(), shadowOf(album).getNextStartedActivity().getComponent().getClassName());
    }

    /** The city page's photo spot opens its gallery. */
    @Test
    public void photoSpotGalleryListsItsPhotos() throws Exception {
        startProgram();
        CityDetailActivity page = open(CityDetailActivity.class, CityDetailActivity.Companion.createSlugIntent(app, "home", "bali"));
        click(page.findViewById(R.id.rv_syrebex), 0);
        SyreBexGalleryActivity spot = open(SyreBexGalleryActivity.class, shadowOf(page).getNextStartedActivity());
        // The photo spot gallery must list three photos.
        await(() -> rows(spot, R.id.rv_photo_list) == 3);
    }

    /** The city page's FAQ opens in the web page; a booking link there opens booking. */
    @Test
    public void faqOpensInTheWebPage() throws Exception {
        CityDetailActivity page = open(CityDetailActivity.class, CityDetailActivity.Companion.createSlugIntent(app, "home", "bali"));
        page.findViewById(R.id.btn_faq).performClick();
        WebviewActivity web = open(WebviewActivity.class, shadowOf(page).getNextStartedActivity());
        WebView view = web.findViewById(R.id.webViewId);
        // The FAQ address must end with the app's utm query.
        assertTrue(shadowOf(view).getLastLoadedUrl().endsWith("/faq?utm=app-android"));
        Uri link = Uri.parse("http://127.0.0.1/book-photoshoot");
        // A hand-built request lets the test call the page's WebViewClient directly, as a tapped
        // link would; the booking path must start the booking activity.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, new WebResourceRequest() {
            @Override public Uri getUrl() { return link; }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return true; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        });
        assertEquals(BookNowActivity.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());
    }

    /** The start, up to its next screen: it stores the catalogue of cities. */
    private Activity startProgram() throws Exception {
        // The launcher intent from the package manager starts the splash screen as the system
        // would.
        Activity splash = open(SplashScreenActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the first non-null one is kept
        // in next[0] and not read again; polling stops as soon as the splash screen starts any
        // activity.
        await(() -> (next[0] = next[0] != null ? next[0] : shadowOf(splash).getNextStartedActivity()) != null);
        return splash;
    }

    /** Clicks a list's row once it is laid out. */
    private static void click(RecyclerView list, int position) throws InterruptedException {
        // findViewHolderForAdapterPosition stays null until the row is bound and laid out, so
        // await polls for it before the click.
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Typing a city's or a moment's name lists it (searched in what the start stored); a tap opens its page. */
    @Test
    public void searchListsTheTypedCityAndMomentAndOpensThem() throws Exception {
        // Search results come from the catalogue the start stores, so it runs first.
        startProgram();
        assertEquals(CityDetailActivity.class.getName(), searchAndTap("Bali"));
        assertEquals(MomentDetailActivity.class.getName(), searchAndTap("Couple"));
    }

    private String searchAndTap(String name) throws Exception {
        SearchActivity search = open(SearchActivity.class, SearchActivity.Launcher.createIntent(app, "home", false));
        ((EditText) search.findViewById(R.id.edit_search_text)).setText(name);
        // Results arrive asynchronously after the text changes; the list must be visible and its
        // first row's label must start with the typed name.
        await(() -> rows(search, R.id.lst_search) > 0);
        RecyclerView results = search.findViewById(R.id.lst_search);
        assertEquals(View.VISIBLE, results.getVisibility());
        await(() -> results.findViewHolderForAdapterPosition(0) != null);
        assertTrue(((TextView) results.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.textSearch)).getText().toString().startsWith(name));
        results.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Returns the class name of the activity the tap started, for the caller to compare.
        return shadowOf(search).getNextStartedActivity().getComponent().getClassName();
    }
}
