/*
 * Starts the moment screens in Robolectric against a BackendServer and follows taps from one
 * screen to the next through the intents each screen starts. The helpers launch an activity from
 * an intent's component class and capture the intent that a static start(...) fires from a bare
 * FragmentActivity host. They also click views, then poll until a started intent appears, and read
 * text or list counts by view id. Screens load their data in the background, so every check waits
 * through await(), which alternates draining the main looper and sleeping. setUp stores the
 * server's base URL in the preferences before any screen starts.
 */
package com.veldatix.android.presentation.ui.moment;

import static org.junit.Assert.assertArrayEquals;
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
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import backend.BackendServer;
import com.veldatix.android.R;
import com.veldatix.android.data.local.dao.AppPreferences;
import com.veldatix.android.domain.viewparam.PhotoGalleryViewParam;
import com.veldatix.android.presentation.ui.booknow.BookNowActivity;
import com.veldatix.android.presentation.ui.city.citydetail.CityDetailActivity;
import com.veldatix.android.presentation.ui.components.detail.gallery.GalleryActivity;
import com.veldatix.android.presentation.ui.imagezoom.ImageZoomActivity;
import com.veldatix.android.presentation.ui.mainorder.selectcity.MainOrderSelectCityActivity;
import com.veldatix.android.presentation.ui.mainorder.viewparam.MainOrderCartMoment;
import com.veldatix.android.presentation.ui.moment.albumgallery.MomentAlbumGalleryActivity;
import com.veldatix.android.presentation.ui.moment.exploremoment.ExploreMomentActivity;
import com.veldatix.android.presentation.ui.moment.momentdetail.MomentDetailActivity;
import com.veldatix.android.presentation.ui.moment.momentshotgallery.MomentShotGalleryActivity;
import com.veldatix.android.presentation.ui.photogallerydetail.PhotoGalleryDetailActivity;
import com.veldatix.android.presentation.ui.printorder.PrintScreensTest;
import com.veldatix.android.presentation.ui.promo.PromoActivity;
import com.veldatix.design.widget.bottomsheet.BottomSheetTextFieldFragment;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The moment screens as the program starts them, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MomentScreensTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Kept so that tests can build image URLs on the same server.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.start();
        server.getBackend().reset();
        // Stored before any activity is launched, so every screen built afterwards can read it.
        new AppPreferences(app).setPushToken(server.getBaseUrl());
    }

    /** Runs the main looper until the condition holds, while the background work answers (up to 10 s). */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Holds the last result of the condition, so the assertion reflects the final check.
        boolean there = false;
        // At most 500 rounds of 20 ms, which is about 10 s. The condition is checked before each
        // round, so one that already holds returns without idling or sleeping.
        for (int i = 0; i < 500 && !(there = done.getAsBoolean()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("the screen never got there", there);
    }

    private static Activity launch(Intent intent) throws Exception {
        // The class is looked up by the name in the intent's component, so the intent must name
        // its component explicitly. asSubclass throws ClassCastException for a class that is not
        // an Activity.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views exist when this returns.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The screen a caller's start(...) opens. */
    private static Intent startedBy(Consumer<FragmentActivity> start) {
        // A plain FragmentActivity that serves only as the context the start(...) call launches
        // from.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        start.accept(host);
        // getNextStartedActivity hands back the earliest intent the host started and removes it
        // from the shadow's queue.
        return shadowOf(host).getNextStartedActivity();
    }

    private static Intent click(Activity screen, View view) throws InterruptedException {
        view.performClick();
        Intent[] next = new Intent[1];
        // The lambda stores each polled intent in a one-element array, because a lambda can only
        // capture effectively final locals. Storing it also matters because getNextStartedActivity
        // consumes the intent, so a second call would not return it again.
        await(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null);
        return next[0];
    }

    private static String text(Activity screen, int id) {
        // Casts the view to TextView, so the id must name a TextView or a subclass of it.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static View row(Activity screen, int listId, int position) {
        // getChildAt indexes the views currently laid out in the list, not adapter positions. This
        // matches only while the first items are on screen.
        return ((ViewGroup) screen.findViewById(listId)).getChildAt(position);
    }

    private static int count(Activity screen, int listId) {
        // A list inside a fragment is there only once the fragment's view is made.
        RecyclerView list = screen.findViewById(listId);
        // Also 0 while the list exists but has no adapter yet, so callers keep polling instead of
        // failing.
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private Activity momentDetail() throws Exception {
        // Opens moment 1, "Couple", with the slug "couple" and the source "home".
        Activity detail = launch(MomentDetailActivity.Companion.createIntent(app, 1, "Couple", "couple", "home"));
        // Waits for the price, the album rows, the shot rows and exactly two portfolio items, so
        // that the tests which tap rows afterwards find them laid out.
        await(() -> text(detail, R.id.tvMomentPrice).length() > 0 && count(detail, R.id.rv_city_album) > 0
                && count(detail, R.id.rvMomentShot) > 0 && count(detail, R.id.rv_portfolio) == 2);
        return detail;
    }

    @Test
    public void momentDetailShowsTheMomentAndBooksIt() throws Exception {
        Activity detail = momentDetail();
        assertEquals("USD 150", text(detail, R.id.tvMomentPrice));
        assertEquals("USD 180", text(detail, R.id.tvMomentSlashPrice));
        // The USP list fills separately, so it gets its own wait for its two items.
        await(() -> count(detail, R.id.uspRecyclerView) == 2);
        Intent book = click(detail, detail.findViewById(R.id.tvOtherMomentAction));
        assertEquals(MainOrderSelectCityActivity.class.getName(), book.getComponent().getClassName());
    }

    @Test
    public void aMomentThatAsksForTextBooksWithTheTextTyped() throws Exception {
        // Cast to FragmentActivity because the test looks up the bottom sheet through the support
        // fragment manager.
        FragmentActivity detail = (FragmentActivity) launch(MomentDetailActivity.Companion.createIntent(app, 2, "Proposal", "proposal", "home"));
        await(() -> text(detail, R.id.tvMomentPrice).length() > 0);
        detail.findViewById(R.id.tvOtherMomentAction).performClick();
        // The click only schedules the sheet, so the looper is idled to commit the fragment before
        // it is looked up by the tag "TextInputTag".
        shadowOf(Looper.getMainLooper()).idle();
        BottomSheetTextFieldFragment sheet = (BottomSheetTextFieldFragment) detail.getSupportFragmentManager().findFragmentByTag("TextInputTag");
        sheet.fillField("Under the tower");
        Intent book = click(detail, sheet.getView().findViewById(com.veldatix.design.technology.R.id.textFieldConfirmBtn));
        // The booking intent carries the moment as the parcelable extra "EXTRA_MOMENT", with id 2
        // and the typed text as its display name.
        MainOrderCartMoment moment = book.getParcelableExtra("EXTRA_MOMENT");
        assertEquals(2, moment.getMomentId());
        assertEquals("Under the tower", moment.getDisplayName());
    }

    @Test
    public void anUnknownMomentClosesTheDetailPage() throws Exception {
        Activity detail = launch(MomentDetailActivity.Companion.createIntent(app, 0, "", "no-such-moment", "deeplink"));
        // Passes only once the activity has called finish() for the slug the backend does not
        // know.
        await(detail::isFinishing);
    }

    @Test
    public void galleryOpensOnTheTabTheDetailPageAskedFor() throws Exception {
        Activity detail = momentDetail();
        Activity gallery = launch(click(detail, detail.findViewById(R.id.btnMomentShotAction)));
        assertEquals(GalleryActivity.class, gallery.getClass());
        ViewPager pages = gallery.findViewById(R.id.viewPager);
        // The adapter is set after the data arrives, so the test waits for it and for 3 pages. It
        // then checks that the current page is 1, not the first page.
        await(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 3);
        assertEquals(1, pages.getCurrentItem());
        assertEquals("Photos of Couple", text(gallery, R.id.titleText));
    }

    @Test
    public void albumGalleryShowsTheTappedAlbumsPhotosAndBooksTheMoment() throws Exception {
        Activity detail = momentDetail();
        Activity album = launch(click(detail, row(detail, R.id.rv_city_album, 1)));
        assertEquals(MomentAlbumGalleryActivity.class, album.getClass());
        // Waits for the album's single photo and its price, both of which load after the screen
        // opens.
        await(() -> count(album, R.id.rv_photo_list) == 1 && text(album, R.id.priceText).length() > 0);
        assertEquals("Anniversary in Paris", text(album, R.id.tvTitle));
        assertEquals("USD 150", text(album, R.id.priceText));
        Intent book = click(album, album.findViewById(R.id.actionButton));
        assertEquals(MainOrderSelectCityActivity.class.getName(), book.getComponent().getClassName());
    }

    @Test
    public void momentShotGalleryShowsTheTappedShot() throws Exception {
        Activity detail = momentDetail();
        // The second shot row opens the shot gallery, whose title is that shot's name.
        Activity shot = launch(click(detail, row(detail, R.id.rvMomentShot, 1)));
        assertEquals(MomentShotGalleryActivity.class, shot.getClass());
        await(() -> count(shot, R.id.rv_photo_list) == 1);
        assertEquals("Forehead kiss", text(shot, R.id.tvTitle));
    }

    @Test
    public void aMomentWithNoShotsHidesItsShotSectionAndItsGalleryLeavesThemOut() throws Exception {
        Activity detail = launch(MomentDetailActivity.Companion.createIntent(app, 4, "Newborn", "newborn", "home"));
        // "newborn" has neither shots nor albums, so both section containers must become GONE
        // after the price loads.
        await(() -> text(detail, R.id.tvMomentPrice).length() > 0 && detail.findViewById(R.id.fragment_moment_shot).getVisibility() == View.GONE
                && detail.findViewById(R.id.fragment_moment_album).getVisibility() == View.GONE);
        Activity gallery = launch(click(detail, detail.findViewById(R.id.btnAction)));
        ViewPager pages = gallery.findViewById(R.id.viewPager);
        // A visible share icon is the signal that the gallery has finished setting up. After it,
        // the pager must hold a single page.
        await(() -> gallery.findViewById(R.id.shareIcon).getVisibility() == View.VISIBLE);
        assertEquals(1, pages.getAdapter().getCount());
    }

    /** The gallery opened with every tab, as the moment page opens it before its sections report. */
    @Test
    public void galleryDropsTheShotAndAlbumTabsOfAMomentWithoutThem() throws Exception {
        Activity detail = launch(MomentDetailActivity.Companion.createIntent(app, 4, "Newborn", "newborn", "home"));
        await(() -> text(detail, R.id.tvMomentPrice).length() > 0);
        String image = server.getBaseUrl() + "/images/a.png";
        List<PhotoGalleryViewParam> photos = Collections.singletonList(new PhotoGalleryViewParam(1, "Newborn", image, image));
        // Starts the gallery directly with one photo, position 0, the title "Photos" and both
        // flags false.
        Activity gallery = launch(startedBy(host -> GalleryActivity.Companion.start(host, "newborn", photos, 0, "Photos", false, false)));
        ViewPager pages = gallery.findViewById(R.id.viewPager);
        await(() -> pages.getAdapter().getCount() == 1 && gallery.findViewById(R.id.shareIcon).getVisibility() == View.VISIBLE);
        // The single page left is titled "Photos".
        assertEquals("Photos", pages.getAdapter().getPageTitle(0));
    }

    @Test
    public void photoPagerOpensOnTheTappedPhotoOfTheGallery() throws Exception {
        Activity detail = momentDetail();
        Activity gallery = launch(click(detail, detail.findViewById(R.id.btnAction)));
        await(() -> count(gallery, R.id.rv_photo_list) == 4);
        // The click goes to the ivPhoto image inside the third row, not to the row itself.
        View photo = row(gallery, R.id.rv_photo_list, 2).findViewById(R.id.ivPhoto);
        Activity pager = launch(click(gallery, photo));
        assertEquals(PhotoGalleryDetailActivity.class, pager.getClass());
        ViewPager pages = pager.findViewById(R.id.vpPhotos);
        assertEquals(3, pages.getAdapter().getCount());
        // Checks that the page number text equals the current item plus one, out of 3, whichever
        // page the pager opened on.
        assertEquals(String.format("%d/3", pages.getCurrentItem() + 1), text(pager, R.id.tvPageNumber));
    }

    /** A caller's list of images that is no ArrayList (here a fixed-size one) opens the zoom as well. */
    @Test
    public void imageZoomOpensOnAnyListOfImages() throws Exception {
        List<String> images = Arrays.asList(server.getBaseUrl() + "/images/a.png", server.getBaseUrl() + "/images/b.png");
        Activity zoom = launch(startedBy(host -> ImageZoomActivity.Companion.start(host, images, 1, "Portfolio", 0)));
        assertEquals(2, ((ViewPager) zoom.findViewById(R.id.vp_images)).getAdapter().getCount());
    }

    @Test
    public void imageZoomPagesFromTheChosenImageAndSharesThePageShown() throws Exception {
        // A real ArrayList this time. The zoom opens at index 1, on b.png.
        ArrayList<String> images = new ArrayList<>(Arrays.asList(server.getBaseUrl() + "/images/a.png", server.getBaseUrl() + "/images/b.png"));
        Activity zoom = launch(startedBy(host -> ImageZoomActivity.Companion.start(host, images, 1, "Portfolio", 0)));
        ViewPager pages = zoom.findViewById(R.id.vp_images);
        assertEquals(2, pages.getAdapter().getCount());
        assertEquals(1, pages.getCurrentItem());
        // Share sends the image shown after a swipe.
        PrintScreensTest.forgetFileProviderRoots();
        // Moving back to page 0 means the shared bytes must match a.png, not the image the zoom
        // opened on.
        pages.setCurrentItem(0);
        shadowOf(zoom).clickMenuItem(R.id.action_share);
        FragmentManager fragments = ((FragmentActivity) zoom).getSupportFragmentManager();
        // The share sheet appears asynchronously, so the test waits until the fragment tagged
        // "SHARE IMAGE" exists.
        await(() -> fragments.findFragmentByTag("SHARE IMAGE") != null);
        assertEquals("Others", ((TextView) fragments.findFragmentByTag("SHARE IMAGE").requireView().findViewById(R.id.tv_share_others)).getText().toString());
        Intent chooser = click(zoom, fragments.findFragmentByTag("SHARE IMAGE").requireView().findViewById(R.id.tv_share_others));
        // The click yields a chooser, whose wrapped intent carries the image URI as EXTRA_STREAM.
        Uri shared = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM);
        // The provider's stream stays open: closing its descriptor needs java.io opened to Robolectric.
        try (InputStream shown = new URL(images.get(0)).openStream()) {
            // Compares the bytes downloaded from the server for images.get(0) with the bytes read
            // back through the content resolver from the shared URI.
            assertArrayEquals(shown.readAllBytes(), app.getContentResolver().openInputStream(shared).readAllBytes());
        }
    }

    @Test
    public void exploreMomentsListsTheGroupsMomentsAndOpensOne() throws Exception {
        // Opens the explore screen on group 2 from "home". Its first row's book-now button leads
        // to the detail page for "family".
        Activity explore = launch(startedBy(host -> ExploreMomentActivity.Launcher.startFromActivity(host, 2, "home")));
        await(() -> count(explore, R.id.rv_moments) == 2);
        Intent open = click(explore, row(explore, R.id.rv_moments, 0).findViewById(R.id.bookNowButton));
        assertEquals(MomentDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("family", open.getStringExtra("EXTRA_MOMENT_SLUG"));
    }

    @Test
    public void bookNowListsEveryMomentAndOpensOne() throws Exception {
        Activity bookNow = launch(startedBy(host -> BookNowActivity.Companion.start(host, "home")));
        // Waits for all four moments, then taps the second row, which opens "proposal".
        await(() -> count(bookNow, R.id.recyclerView) == 4);
        Intent open = click(bookNow, row(bookNow, R.id.recyclerView, 1));
        assertEquals("proposal", open.getStringExtra("EXTRA_MOMENT_SLUG"));
    }

    @Test
    public void promoShowsItsCodeAndOpensItsOneCity() throws Exception {
        // Opens promo 1 from "home". The code is checked only after it has loaded.
        Activity promo = launch(startedBy(host -> PromoActivity.Companion.startFromActivity(host, 1, "home")));
        await(() -> text(promo, R.id.promo_code).length() > 0);
        assertEquals("Bali for two", text(promo, R.id.promo_title));
        assertEquals("BALI10", text(promo, R.id.promo_code));
        // The locations button goes straight to a city's detail page.
        Intent city = click(promo, promo.findViewById(R.id.promo_locations_button));
        assertEquals(CityDetailActivity.class.getName(), city.getComponent().getClassName());
    }
}
