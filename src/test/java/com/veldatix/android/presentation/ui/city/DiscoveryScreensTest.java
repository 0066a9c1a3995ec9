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
    private Application app;

    @Before
    public void pointAtBackend() {
        app = RuntimeEnvironment.getApplication();
        BackendServer server = BackendServer.start();
        server.getBackend().reset();
        new AppPreferences(app).setPushToken(server.getBaseUrl());
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static int rows(Activity screen, int id) {
        RecyclerView list = screen.findViewById(id);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static int tabs(View v) {
        if (v instanceof TabLayout) return ((TabLayout) v).getTabCount();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            int n = tabs(((ViewGroup) v).getChildAt(i));
            if (n > 0) return n;
        }
        return 0;
    }

    /** Job 42: the deep link's city page by slug shows its price, albums, photo spots and nearby cities. */
    @Test
    public void cityDetailByDeepLinkShowsTheCity() throws Exception {
        CityDetailActivity page = open(CityDetailActivity.class, CityDetailActivity.Companion.createSlugIntent(app, "deeplink", "bali"));
        await(() -> ((TextView) page.findViewById(R.id.tv_price)).getText().length() > 0);
        assertEquals("USD 250", ((TextView) page.findViewById(R.id.tv_price)).getText().toString());
        await(() -> rows(page, R.id.rvList) == 3);
    }

    /** Job 37: the regions come from the server. */
    @Test
    public void exploreCitiesListsTheRegions() throws Exception {
        ExploreCityActivity explore = open(ExploreCityActivity.class, new Intent(app, ExploreCityActivity.class));
        await(() -> tabs(explore.findViewById(R.id.tab_region_expanded)) == 3);
    }

    /** Jobs 38, 40: a region's cities; ticking a country in the filter sheet and applying it narrows the list. */
    @Test
    public void citiesOfARegionNarrowByTheFilterSheet() throws Exception {
        CitiesByRegionActivity region = open(CitiesByRegionActivity.class, new Intent(app, CitiesByRegionActivity.class).putExtra("REGION_SLUG", "asia"));
        await(() -> rows(region, R.id.rvCities) == 3);
        region.findViewById(R.id.filter_layout).performClick();
        await(() -> region.getSupportFragmentManager().findFragmentByTag("filter") instanceof CityFilterBottomSheet
                && region.getSupportFragmentManager().findFragmentByTag("filter").getView() != null);
        View sheet = region.getSupportFragmentManager().findFragmentByTag("filter").getView();
        ((View) find(sheet, "Japan").getParent()).performClick();
        await(() -> find(sheet, "Show 1 cities") != null);
        find(sheet, "Show 1 cities").performClick();
        await(() -> rows(region, R.id.rvCities) == 1);
        assertEquals("(1)", ((TextView) region.findViewById(R.id.filter_tv)).getText().toString());
    }

    /** The text view showing this text, or null. */
    private static TextView find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return (TextView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Job 47: typing a city's name lists it, once the start has stored the catalogue. */
    @Test
    public void searchListsTheTypedCity() throws Exception {
        Activity splash = open(SplashScreenActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        SearchActivity search = open(SearchActivity.class, SearchActivity.Launcher.createIntent(app, "home", false));
        ((EditText) search.findViewById(R.id.edit_search_text)).setText("Bali");
        await(() -> rows(search, R.id.lst_search) > 0);
        assertEquals(View.VISIBLE, search.findViewById(R.id.lst_search).getVisibility());
    }
}
