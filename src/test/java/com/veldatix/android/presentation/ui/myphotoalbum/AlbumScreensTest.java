/*
 * Robolectric tests that drive the album screens end to end against a local BackendServer after a
 * real login. Each setup resets the backend, points the app's settings and its injected component
 * at that server, signs in through LoginUseCase and caches escape SE-1001 in the local escape
 * store, which the album screens read. The helpers open activities, poll conditions while idling
 * the main looper, find views by content description after forcing a 1080x1920 layout, and pick
 * started intents out by target class. The tests then check view text, started intents, shown
 * fragments and the data the backend kept.
 */
package com.veldatix.android.presentation.ui.myphotoalbum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.albumlist.AlbumViewHolder;
import app.injection.FragmentInjectors;
import app.model.BabiesDataEntity;
import app.model.MomentAlbumEntity;
import app.model.OwnerEntity;
import app.model.ScheduleEntry;
import app.model.UserEntity;
import app.printcart.PrintCartPhotoEntity;
import backend.BackendServer;
import com.veldatix.android.R;
import com.veldatix.android.core.scheduler.SchedulerProvider;
import com.veldatix.android.data.local.dao.AppPreferences;
import com.veldatix.android.data.local.dao.EscapeDao;
import com.veldatix.android.data.local.dao.UserDaoImpl;
import com.veldatix.android.data.remote.api.EscapeApiImpl;
import com.veldatix.android.data.remote.api.UserApiImpl;
import com.veldatix.android.data.repository.AppSessionRepositoryImpl;
import com.veldatix.android.data.repository.EscapeRepoImpl;
import com.veldatix.android.data.repository.UserRepositoryImpl;
import com.veldatix.android.di.module.ApiServiceModule;
import com.veldatix.android.di.module.DaoModule;
import com.veldatix.android.di.module.NetworkModule;
import com.veldatix.android.domain.repository.QueryType;
import com.veldatix.android.domain.usecase.user.LoginUseCase;
import com.veldatix.android.presentation.BaseApplication;
import com.veldatix.android.presentation.ui.downloadconfirmation.DownloadConfirmationActivity;
import com.veldatix.android.presentation.ui.invitation.InvitationActivity;
import com.veldatix.android.presentation.ui.main.tab.telnotec.content.adapter.EscapeListAdapter;
import com.veldatix.android.presentation.ui.myphotoalbum.myphoto.MyPhotoActivity;
import com.veldatix.android.presentation.ui.myphotoalbum.myphoto.component.BabyDetailConfirmationBottomSheet;
import com.veldatix.android.presentation.ui.myphotoalbum.photozoom.PhotoZoomActivity;
import com.veldatix.android.presentation.ui.photographerprofile.PhotographerProfileDetailActivity;
import com.veldatix.android.presentation.ui.printorder.PrintScreensTest;
import com.veldatix.android.presentation.ui.printorder.printcartquantity.PrintCartQuantityViewModel;
import com.veldatix.android.presentation.ui.printorder.printtype.PrintTypeActivity;
import com.veldatix.android.presentation.ui.rating.RatingActivity;
import com.veldatix.android.presentation.widget.StickyLinearLayoutManager;
import com.veldatix.design.widget.textfield.SETextField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import retrofit2.Retrofit;

/** The album, photo zoom, invitation, baby details, rating and photographer profile screens, signed in, over the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AlbumScreensTest {
    /**
     * The Robolectric application, fetched again in each setup and used to build every intent.
     */
    private BaseApplication app;
    /**
     * Kept after setup so tests can read the server's state directly, as the baby details test
     * does after confirming.
     */
    private EscapeApiImpl escapeApi;

    /**
     * Setup order matters: the server URL must be in the settings before the component and the
     * Retrofit client are built, and the login must finish before the escape fetch, which needs
     * the signed-in session.
     */
    @Before
    public void signInAndCacheEscapes() throws Exception {
        app = (BaseApplication) RuntimeEnvironment.getApplication();
        // Reset on every run so each test starts from the same seeded backend data, whatever
        // earlier tests changed.
        BackendServer server = BackendServer.start();
        server.getBackend().reset();
        AppPreferences settings = new AppPreferences(app);
        // The local server's base URL goes into the settings through setPushToken, and this same
        // settings object is handed to the OkHttp client and Retrofit below.
        settings.setPushToken(server.getBaseUrl());
        // The component built at start read the default server: build it again on this machine's.
        FragmentInjectors.newBuilder().application(app).build().inject(app);
        // Set before the HTTP client is built, and equal to the device id passed to login below.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        NetworkModule network = new NetworkModule();
        SchedulerProvider schedulers = new SchedulerProvider();
        // One Retrofit instance serves both the user API and the escape API, so the escape fetch
        // goes to the same server the login used.
        Retrofit retrofit = network.provideApiRetrofit(settings, network.provideOkHttpClient(settings, network.getDeviceId(app),
                network.provideChuckerInterceptor(app)), network.provideGson(), schedulers);
        ApiServiceModule services = new ApiServiceModule();
        UserRepositoryImpl users = new UserRepositoryImpl(new UserApiImpl(services.provideUserApiService(retrofit)), new UserDaoImpl(), schedulers);
        // Holds the login result between the subscribe callback and the polling loop in await.
        AtomicReference<UserEntity> user = new AtomicReference<>();
        new LoginUseCase(users, new AppSessionRepositoryImpl(settings), schedulers)
                .login("maya@example.com", "secret123", "device-1", "push").subscribe(user::set, e -> { throw new AssertionError(e); });
        // Setup blocks here, up to about 300 looper rounds, until the login has emitted its user.
        await(() -> user.get() != null);
        escapeApi = new EscapeApiImpl(services.provideEscapeApiService(retrofit));
        // As the escapes tab does: the user's escapes, fetched and kept for the album screens.
        new EscapeRepoImpl(new DaoModule().provideEscapeDao(), escapeApi).getEscapeByCode("SE-1001", QueryType.FRESH).blockingGet();
        PrintScreensTest.forgetFileProviderRoots();
    }

    /**
     * Polls up to 300 times. Each round idles the main looper so posted work and LiveData updates
     * run, then sleeps 20 ms, which is about 6 seconds in all. A condition that is already true
     * skips the loop. One that never holds fails the test through the final assertTrue.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * setup() runs the activity through create, start and resume, so the returned screen is
     * already visible.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Every album test opens the screen through this helper, keyed by the order number extra.
     */
    private MyPhotoActivity album(String orderNumber) {
        return open(MyPhotoActivity.class, new Intent(app, MyPhotoActivity.class).putExtra(MyPhotoActivity.ORDER_NUMBER, orderNumber));
    }

    /**
     * Casts the found view to TextView, so the id must name a TextView under root.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The views whose content description is the given one, once the screen has laid them out. */
    private static View described(Activity screen, String description) throws InterruptedException {
        // The decor view is measured and laid out on every polling round because a RecyclerView
        // only creates item views during layout, and items bound after a data load appear only in
        // a later pass.
        View root = screen.getWindow().getDecorView();
        ArrayList<View> found = new ArrayList<>();
        await(() -> {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            // Matches go by content description only. found stays empty until a pass finds one,
            // which ends the polling, and the first match is returned.
            root.findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
            return !found.isEmpty();
        });
        return found.get(0);
    }

    /** The next screen of the given class this one started, passing over others it opened first. */
    private static Intent started(Activity screen, Class<?> next) throws InterruptedException {
        // The intents are searched in the order the screen started them. Each one checked before
        // the match is consumed, so a later call cannot see it. Intents started after the match
        // stay queued.
        AtomicReference<Intent> found = new AtomicReference<>();
        await(() -> {
            for (Intent i = shadowOf(screen).getNextStartedActivity(); i != null && found.get() == null; i = shadowOf(screen).getNextStartedActivity()) {
                if (i.getComponent().getClassName().equals(next.getName())) found.set(i);
            }
            return found.get() != null;
        });
        return found.get();
    }

    @Test
    public void theAlbumShowsItsSessionWithItsPhotos() throws Exception {
        // SE-1001 is the order cached in setup.
        MyPhotoActivity screen = album("SE-1001");
        // The first session's header row is described as item_header_0 and holds the photo list of
        // that session.
        View header = described(screen, "item_header_0");
        assertEquals("Session 1", text(header, R.id.tv_session));
        assertEquals("7 photos", text(header, R.id.tv_photos_count));
        RecyclerView photos = header.findViewById(R.id.rv_photo_list);
        // The adapter count agrees with the "7 photos" label.
        assertEquals(7, photos.getAdapter().getItemCount());
        // A completed album that was never rated asks for the session's rating.
        assertEquals("SE-1001", started(screen, RatingActivity.class).getStringExtra("EXTRA_RATING_CODE"));
    }

    @Test
    public void afterTheInviteCoachmarkTheSendButtonOpensTheInvitation() throws Exception {
        // The controller is kept so the test can pause and resume the screen itself.
        ActivityController<MyPhotoActivity> album = Robolectric.buildActivity(MyPhotoActivity.class,
                new Intent(app, MyPhotoActivity.class).putExtra(MyPhotoActivity.ORDER_NUMBER, "SE-1001")).setup();
        MyPhotoActivity screen = album.get();
        // back from the rating screen it opens, the album shows the invitation coachmark
        started(screen, RatingActivity.class);
        // Pausing and resuming the same instance is the return from the rating screen.
        album.pause().resume();
        View coachmark = screen.findViewById(R.id.v_coachmark);
        // Waits until the coachmark is on screen with its action button, since the click below
        // needs that button.
        await(() -> coachmark.isShown() && coachmark.findViewById(R.id.action) != null);
        // The coachmark's action is clicked first, and only then the send icon.
        coachmark.findViewById(R.id.action).performClick();
        screen.findViewById(R.id.ivSend).performClick();
        // The invitation screen receives the order number under the "ORDER_NUMBER" key.
        assertEquals("SE-1001", started(screen, InvitationActivity.class).getStringExtra("ORDER_NUMBER"));
    }

    @Test
    public void unconfirmedBabyDetailsAreAskedForAndConfirmed() throws Exception {
        // SE-1002's babies data is not confirmed yet, so the album shows the BABY_DETAILS sheet.
        MyPhotoActivity screen = album("SE-1002");
        await(() -> screen.getSupportFragmentManager().findFragmentByTag("BABY_DETAILS") != null);
        BabyDetailConfirmationBottomSheet sheet = (BabyDetailConfirmationBottomSheet) screen.getSupportFragmentManager().findFragmentByTag("BABY_DETAILS");
        View content = sheet.getContentView();
        assertEquals("Hana", ((SETextField) content.findViewById(R.id.tf_baby_detail_name)).getEditText());
        content.findViewById(R.id.tv_confirm).performClick();
        // The sheet is no longer added once the confirm request is done.
        await(() -> !sheet.isAdded());
        // Reads the confirmation back from the server, so the check covers what was saved and not
        // just the sheet's state.
        BabiesDataEntity saved = escapeApi.getBabiesData("SE-1002").blockingGet();
        assertTrue(saved.isBabyDetailConfirmed());
        assertEquals("Hana", saved.getBabies().get(0).getName());
    }

    @Test
    public void babyDetailsAskedForWhenTheScreenIsRecreatedAreConfirmedAndNoSheetStays() throws Exception {
        ActivityController<MyPhotoActivity> controller = Robolectric.buildActivity(MyPhotoActivity.class,
                new Intent(app, MyPhotoActivity.class).putExtra(MyPhotoActivity.ORDER_NUMBER, "SE-1002")).setup();
        await(() -> controller.get().getSupportFragmentManager().findFragmentByTag("BABY_DETAILS") != null);
        // recreate() destroys the activity and builds a new one, and the fragment manager restores
        // the sheet that was shown.
        controller.recreate();
        // the album asks again: the sheet last shown holds the baby
        FragmentManager fragments = controller.get().getSupportFragmentManager();
        // Looks the sheet up afresh on each call because the restored sheet and one the album
        // shows again can be different objects. Gives null while no sheet or content view exists.
        Supplier<View> asked = () -> Optional.ofNullable((BabyDetailConfirmationBottomSheet) fragments.findFragmentByTag("BABY_DETAILS"))
                .map(BabyDetailConfirmationBottomSheet::getContentView).orElse(null);
        // Waits until the name field is in the content view, so the confirm button below belongs
        // to a fully built sheet.
        await(() -> asked.get() != null && asked.get().findViewById(R.id.tf_baby_detail_name) != null);
        asked.get().findViewById(R.id.tv_confirm).performClick();
        // Checks every fragment, not just the tag lookup, so neither the restored sheet nor a new
        // one may stay behind.
        await(() -> fragments.getFragments().stream().noneMatch(f -> f instanceof BabyDetailConfirmationBottomSheet));
    }

    @Test
    public void travelMatesAreInvitedToTheAlbum() throws Exception {
        // For SE-1001 the seeded backend starts with one invited travel mate.
        InvitationActivity screen = open(InvitationActivity.class, new Intent(app, InvitationActivity.class).putExtra("ORDER_NUMBER", "SE-1001"));
        RecyclerView invited = screen.findViewById(R.id.rv_invitation);
        await(() -> invited.getAdapter().getItemCount() == 1);
        // The referral line is loaded separately from the list, so it has its own wait.
        await(() -> text(screen.getWindow().getDecorView(), R.id.tv_earn).contains("$5"));

        ((EditText) screen.findViewById(R.id.inputEmailText)).setText("budi@example.com");
        screen.findViewById(R.id.btn_send).performClick();
        await(() -> invited.getAdapter().getItemCount() == 2);
        assertEquals("Invited travel mates (2)", text(screen.getWindow().getDecorView(), R.id.tv_invited_travel_mates));
    }

    @Test
    public void theRatingScreenShowsTheSessionToRate() throws Exception {
        // The rating screen takes the order code under "EXTRA_RATING_CODE", the same extra the
        // album sets.
        RatingActivity screen = open(RatingActivity.class, new Intent(app, RatingActivity.class).putExtra("EXTRA_RATING_CODE", "SE-1001"));
        await(() -> text(screen.getWindow().getDecorView(), R.id.tv_photographer_name).equals("Ayu Lestari"));
    }

    @Test
    public void aRatingTheServerRefusesShowsNoThanks() throws Exception {
        // SE-1002's session is not over yet, so the server takes no rating for it.
        RatingActivity screen = open(RatingActivity.class, new Intent(app, RatingActivity.class).putExtra("EXTRA_RATING_CODE", "SE-1002"));
        // Waits until the view model holds the loaded rating, so the bars are set on a loaded
        // screen before submitting.
        await(() -> screen.mViewModel.getRating().getValue() != null);
        // All three bars get 2 stars, so the refusal does not come from a missing score.
        for (int bar : new int[] {R.id.rating_bar_image_quality, R.id.rating_bar_photographer_rating, R.id.rating_bar_agree_repeat}) {
            ((RatingBar) screen.findViewById(bar)).setRating(2);
        }
        screen.findViewById(R.id.tv_submit).performClick();
        // A sending state of false marks the submit request as done.
        await(() -> Boolean.FALSE.equals(screen.mViewModel.getSendingState().getValue()));
        // One more idle runs any fragment transaction posted after the request ended, so the null
        // check below is not made too early.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("THANK_YOU"));
    }

    @Test
    public void thePhotographerProfileOpenedFromChatShowsThePhotographer() throws Exception {
        // A bare Activity plays the chat screen. openPhotographerProfile starts the profile from
        // it, and started picks up that intent.
        Activity chat = Robolectric.buildActivity(Activity.class).setup().get();
        // Photographer id 201 and order SE-1001 are what the backend serves the profile for.
        app.openPhotographerProfile(chat, 201, "Ayu Lestari", "", "SE-1001", "", "bali", 1, 1, "Sunset", "room-1001");
        PhotographerProfileDetailActivity screen = open(PhotographerProfileDetailActivity.class, started(chat, PhotographerProfileDetailActivity.class));
        View root = screen.getWindow().getDecorView();
        // The name field ends up showing "Ayu", not the full name passed in above.
        await(() -> text(root, R.id.nameText).equals("Ayu"));
        await(() -> text(root, R.id.languagesTextView).contains("Indonesian"));
    }

    @Test
    public void aPhotoOfTheAlbumOpensInTheZoom() throws Exception {
        MyPhotoActivity screen = album("SE-1001");
        // item_photo_1 is the second photo of the album, whose id is 7002.
        described(screen, "item_photo_1").performClick();
        Intent zoom = started(screen, PhotoZoomActivity.class);
        // A default of 0 makes a missing extra fail the assertion.
        assertEquals(7002, zoom.getIntExtra("EXTRA_SELECTED_PHOTO_ID", 0));
        PhotoZoomActivity photo = open(PhotoZoomActivity.class, zoom);
        // The zoom titles a photo as IMG_ followed by its id.
        await(() -> text(photo.getWindow().getDecorView(), R.id.tv_title).equals("IMG_7002"));
    }

    @Test
    public void inTheZoomAPhotoIsLikedAndADownloadedOneIsShared() throws Exception {
        MyPhotoActivity screen = album("SE-1001");
        described(screen, "item_photo_1").performClick();
        PhotoZoomActivity photo = open(PhotoZoomActivity.class, started(screen, PhotoZoomActivity.class));
        View root = photo.getWindow().getDecorView();
        await(() -> text(root, R.id.tv_title).equals("IMG_7002"));
        CheckBox like = photo.findViewById(R.id.cb_like);
        // Liking is sent to the server, so the test waits for the checked state and the count text
        // to show 1.
        like.performClick();
        await(() -> like.isChecked() && like.getText().toString().equals("1"));

        // the downloaded photo beside it can be shared: the share sheet opens with its image
        ((androidx.viewpager.widget.ViewPager) photo.findViewById(R.id.vp_content)).setCurrentItem(0);
        await(() -> text(root, R.id.tv_title).equals("IMG_7001"));
        photo.findViewById(R.id.iv_download).performClick();
        // The share sheet is a fragment tagged "SHARE IMAGE".
        await(() -> photo.getSupportFragmentManager().findFragmentByTag("SHARE IMAGE") != null);
    }

    /** As the escapes tab keeps it: an album its user owns names no owner; one shared with them names its owner. */
    private static void seenBy(boolean owner) {
        // Changes the same escape store that setup filled, and is called before the album opens,
        // so the screen reads the changed entry.
        EscapeDao escapes = new DaoModule().provideEscapeDao();
        ScheduleEntry escape = escapes.getEscape("SE-1001");
        // The owner's copy has no meta. A shared copy names user 102 as its owner.
        escape.setMeta(owner ? null : new OwnerEntity(102, "Budi Santoso", "budi@example.com", ""));
        escapes.saveEscape(escape);
    }

    /** The zoom of the album's photo at this place: Print puts that photo in the print cart, Download confirms it. */
    private void zoomPrintsAndDownloads(int place, int photoId) throws Exception {
        // place is the photo's index on the album's list and photoId the id shown at that index,
        // for example 1 and 7002.
        MyPhotoActivity screen = album("SE-1001");
        described(screen, "item_photo_" + place).performClick();
        PhotoZoomActivity zoom = open(PhotoZoomActivity.class, started(screen, PhotoZoomActivity.class));
        await(() -> text(zoom.getWindow().getDecorView(), R.id.tv_title).equals("IMG_" + photoId));
        // changePhotosButton starts the print type screen. Before that, the zoomed photo is put
        // into the print cart.
        zoom.findViewById(R.id.changePhotosButton).performClick();
        started(zoom, PrintTypeActivity.class);
        // Reads the cart through the zoom screen's own view model factory, so it sees the print
        // store the screen wrote to.
        List<PrintCartPhotoEntity> cart = zoom.getViewModelFactory().create(PrintCartQuantityViewModel.class).fetchOrder().getItemList();
        assertEquals(1, cart.size());
        assertEquals(photoId, cart.get(0).getId());

        // Download opens the confirmation for this one photo, and the header count is checked
        // against the app's format_photos string with "1".
        zoom.findViewById(R.id.downloadButton).performClick();
        DownloadConfirmationActivity confirm = open(DownloadConfirmationActivity.class, started(zoom, DownloadConfirmationActivity.class));
        assertEquals(app.getString(R.string.format_photos, "1"), ((TextView) described(confirm, "tv_header_count_0")).getText().toString());
    }

    @Test
    public void theOwnersZoomPrintsAndDownloadsAPhotoNotDownloadedYet() throws Exception {
        seenBy(true);
        // As owner, photo 7002 at place 1, which is not downloaded yet.
        zoomPrintsAndDownloads(1, 7002);
    }

    @Test
    public void aTravelMatesZoomPrintsAndDownloadsADownloadedPhoto() throws Exception {
        seenBy(false);
        // As a travel mate, photo 7001 at place 0, which is already downloaded.
        zoomPrintsAndDownloads(0, 7001);
    }

    @Test
    public void aCompletedSessionsRowOffersNoPayment() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        // The adapter is built for the COMPLETED type, and the sticky layout manager takes the
        // adapter too.
        EscapeListAdapter rows = new EscapeListAdapter(host, EscapeListAdapter.Type.COMPLETED);
        list.setLayoutManager(new StickyLinearLayoutManager(host, rows));
        list.setAdapter(rows);
        host.setContentView(list);
        // The real SE-1001 entry cached in setup is the only session in the list.
        rows.setEscapeItems(Collections.singletonList(new DaoModule().provideEscapeDao().getEscape("SE-1001")));
        // the greetings card, the month, then the session
        described(host, "tv_title_2");
        // Position 2 is the session row, after the greetings card at 0 and the month at 1.
        View row = list.findViewHolderForAdapterPosition(2).itemView;
        assertEquals(View.GONE, row.findViewById(R.id.btn_pay_now).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.btn_bank_transfer).getVisibility());
    }

    @Test
    public void aRecycledAlbumRowBoundToAnAlbumWithNoThumbnailsDropsTheLastAlbumsCover() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Inflated without a parent and then made the content view, so the row is attached like a
        // list item.
        View row = LayoutInflater.from(host).inflate(R.layout.item_album_by_width, null, false);
        host.setContentView(row);
        ImageView first = row.findViewById(R.id.iv_album_first);
        // An opaque blue drawable marks a cover left over from an earlier bind.
        ColorDrawable lastCover = new ColorDrawable(0xFF0000FF);
        first.setImageDrawable(lastCover);
        // Album 2 has no thumbnails and the click callback does nothing. Binding at position 0
        // must replace or clear the old cover.
        new AlbumViewHolder(row).bind(new MomentAlbumEntity(2, "Empty", Collections.emptyList(), ""), 0, id -> { });
        assertNotSame(lastCover, first.getDrawable());
    }
}
