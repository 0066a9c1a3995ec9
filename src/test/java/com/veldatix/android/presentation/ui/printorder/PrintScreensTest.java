/*
 * Drives the print-order, print-history, album-download and greetings-card screens under
 * Robolectric against a local backend server, starting each activity from the intent that the
 * previous screen produced. Every test runs after a real sign-in through the app's own network
 * stack, so screens load data as they do in the app. Polling helpers pump the main looper and
 * sleep until a condition holds, then fail the test if it never did. Navigation is checked by
 * reading the intents each activity queued and handing them to the next screen, and flows end with
 * assertions on the backend's or system's state.
 */
package com.veldatix.android.presentation.ui.printorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.model.PrintRecipientEntity;
import app.model.UserEntity;
import app.printcart.PrintCart;
import app.printcart.PrintCartPhotoEntity;
import app.widget.styles.ViewIds;
import backend.BackendServer;
import com.veldatix.android.R;
import com.veldatix.android.core.scheduler.SchedulerProvider;
import com.veldatix.android.data.local.dao.AppPreferences;
import com.veldatix.android.data.local.dao.UserDaoImpl;
import com.veldatix.android.data.remote.api.EscapeApiImpl;
import com.veldatix.android.data.remote.api.PrintApiImpl;
import com.veldatix.android.data.remote.api.UserApiImpl;
import com.veldatix.android.data.repository.AppSessionRepositoryImpl;
import com.veldatix.android.data.repository.EscapeRepoImpl;
import com.veldatix.android.data.repository.UserRepositoryImpl;
import com.veldatix.android.di.module.ApiServiceModule;
import com.veldatix.android.di.module.DaoModule;
import com.veldatix.android.di.module.NetworkModule;
import com.veldatix.android.domain.usecase.user.LoginUseCase;
import com.veldatix.android.presentation.ui.downloadconfirmation.DownloadConfirmationActivity;
import com.veldatix.android.presentation.ui.greetingscard.GreetingsCardActivity;
import com.veldatix.android.presentation.ui.greetingscard.cardeditor.GreetingsCardEditorActivity;
import com.veldatix.android.presentation.ui.greetingscard.choosealbum.ChooseAlbumActivity;
import com.veldatix.android.presentation.ui.greetingscard.choosephoto.ChoosePhotoActivity;
import com.veldatix.android.presentation.ui.myphotoalbum.myphoto.MyPhotoActivity;
import com.veldatix.android.presentation.ui.printhistory.printhistorydetail.PrintHistoryDetailActivity;
import com.veldatix.android.presentation.ui.printhistory.printhistorylist.PrintHistoryActivity;
import com.veldatix.android.presentation.ui.printorder.printtype.PrintTypeActivity;
import com.veldatix.android.presentation.ui.printorder.printcartconfirmation.PrintCartConfirmationActivity;
import com.veldatix.android.presentation.ui.printorder.printcartquantity.PrintCartQuantityActivity;
import com.veldatix.android.presentation.ui.printorder.printcartshipping.PrintCartShippingActivity;
import com.veldatix.android.presentation.ui.printorder.printcartshippinglist.PrintCartShippingListActivity;
import com.veldatix.android.presentation.ui.printorder.printtypedetail.PrintTypeDetailActivity;
import com.veldatix.android.presentation.ui.baseconfirmation.component.paymentsummary.PaymentSummaryFragment;
import com.veldatix.android.presentation.ui.main.MainActivity;
import com.veldatix.android.presentation.ui.splashscreen.SplashScreenActivity;
import com.veldatix.design.widget.textfield.SETextField;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import retrofit2.Retrofit;

/** The print and greetings-card screens as the program starts them, over the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PrintScreensTest {
    /**
     * Shared by every test; set in signIn before each test runs.
     */
    private Application app;
    /**
     * Talks to the print endpoints directly, so tests can create orders or check their status
     * without going through screens.
     */
    private PrintApiImpl printApi;
    /**
     * Kept with retrofit so helpers such as cacheEscapes can build further API services on the
     * same signed-in client.
     */
    private ApiServiceModule services;
    private Retrofit retrofit;

    @Before
    public void signIn() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The backend is reset before each test, so counts asserted later (two print types, one
        // order) start from a known state.
        BackendServer server = BackendServer.start();
        server.getBackend().reset();
        AppPreferences settings = new AppPreferences(app);
        // The server's base URL goes into the same preferences object that is then passed to both
        // the OkHttp client and the Retrofit providers below.
        settings.setPushToken(server.getBaseUrl());
        NetworkModule network = new NetworkModule();
        SchedulerProvider schedulers = new SchedulerProvider();
        retrofit = network.provideApiRetrofit(settings, network.provideOkHttpClient(settings, network.getDeviceId(app),
                network.provideChuckerInterceptor(app)), network.provideGson(), schedulers);
        services = new ApiServiceModule();
        // A one-slot array lets the lambda write the signed-in user; the test blocks below until
        // that slot is filled.
        UserEntity[] user = new UserEntity[1];
        new LoginUseCase(new UserRepositoryImpl(new UserApiImpl(services.provideUserApiService(retrofit)), new UserDaoImpl(), schedulers),
                new AppSessionRepositoryImpl(settings), schedulers).login("maya@example.com", "secret123", "device", "push")
                .subscribe(u -> user[0] = u);
        // Without this wait, screens opened later could make their calls before the session from
        // the login has been stored.
        await(() -> user[0] != null);
        printApi = new PrintApiImpl(services.providePrintApiService(retrofit));
        // the system starts the manifest's providers with the process (Robolectric on first use): Picasso's gives it its context
        app.getContentResolver().acquireContentProviderClient("com.veldatix.android.com.squareup.picasso").close();
        // Cleared on every setup, because the share test reads a FileProvider URI that must
        // resolve against this test's folders.
        forgetFileProviderRoots();
    }

    /** Robolectric gives each test new app folders, while FileProvider keeps the first ones it read for the JVM's life: it reads them again. */
    public static void forgetFileProviderRoots() throws ReflectiveOperationException {
        // The field is static, so get(null) below reads it; a missing field raises
        // NoSuchFieldException, which the declared ReflectiveOperationException covers.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
    }

    /**
     * Polls up to 500 times with 20 ms sleeps (about 10 s of wall time), idling the main looper
     * each time so posted callbacks and LiveData updates run; the condition is read once more
     * after the loop so the assertion reports its final state.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * setup() runs the activity through create, start and resume, so its views and view model
     * exist when this returns.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Clicks a list row as a person would, once the list has laid it out. */
    private static void clickRow(RecyclerView list, int position) throws InterruptedException {
        await(() -> {
            // Laying out with an exact 1080 width and a height of at most 1920 makes the
            // RecyclerView bind rows; this is repeated inside await because the adapter may fill
            // only after data arrives.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        // Looked up again after the wait so the click goes to the holder bound by the last layout
        // pass.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The view the screen labels with this description (as its lists label their rows), once laid out. */
    private static View described(Activity screen, String description) throws InterruptedException {
        View root = screen.getWindow().getDecorView();
        ArrayList<View> found = new ArrayList<>();
        // The whole window is laid out at a fixed 1080 x 1920 on each try; matches are appended to
        // found, and the first match is returned.
        await(() -> {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            root.findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
            return !found.isEmpty();
        });
        return found.get(0);
    }

    /**
     * Throws a ClassCastException if the id is not a TextView, or a NullPointerException if the
     * screen has no such view.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void thePrintTypesAreListedAndTheChosenOneIsShown() throws Exception {
        PrintTypeActivity types = open(PrintTypeActivity.class, new Intent(app, PrintTypeActivity.class));
        RecyclerView list = types.findViewById(R.id.rv_print_type);
        // Two print types are expected; row 1 is the second one.
        await(() -> list.getAdapter().getItemCount() == 2);
        clickRow(list, 1);

        Intent next = shadowOf(types).getNextStartedActivity();
        // Clicking position 1 must carry print type id 2 in the intent, which the detail screen
        // then shows as "Canvas" and "40 x 60 cm".
        assertEquals(2, next.getIntExtra("EXTRA_PRINT_TYPE_ID", -1));
        PrintTypeDetailActivity detail = open(PrintTypeDetailActivity.class, next);
        await(() -> text(detail, R.id.tv_title).equals("Canvas"));
        assertEquals("40 x 60 cm", text(detail, R.id.tv_subtitle));
    }

    @Test
    public void aPlacedPrintOrderIsListedAndOpensItsDetail() throws Exception {
        PrintRecipientEntity to = new PrintRecipientEntity();
        to.setRecipientName("Maya");
        to.setRecipientAddress("Jl. Pantai 1");
        to.setCountryId(1);
        to.setProvinceId(1);
        to.setCityId(2);
        to.setDistrictId(3);
        PrintCart cart = new PrintCart();
        // The order is built through the API, using the second print type, so the history screen
        // has exactly one order to list.
        cart.setCartOptions(printApi.getPrintTypes().blockingGet().get(1));
        cart.setPrintOptions(to);
        cart.replaceItems(Collections.singletonList(new PrintCartPhotoEntity(7001, "", "", "", 2)));
        // The returned order code is what both the history row's intent and the detail title must
        // carry.
        String code = printApi.createPrintOrder(cart, false).blockingGet().getOrderCode();

        PrintHistoryActivity history = open(PrintHistoryActivity.class, new Intent(app, PrintHistoryActivity.class));
        RecyclerView list = history.findViewById(R.id.recycler);
        await(() -> list.getAdapter().getItemCount() == 1);
        clickRow(list, 0);

        Intent next = shadowOf(history).getNextStartedActivity();
        assertEquals(code, next.getStringExtra("EXTRA_ORDER_NUMBER"));
        PrintHistoryDetailActivity detail = open(PrintHistoryDetailActivity.class, next);
        // contains rather than equals: the title holds the code inside other text.
        await(() -> text(detail, R.id.tvPrintHistoryDetailTitleId).contains(code));

        // the order's push, tapped, hands its code to the start, which opens print history
        SplashScreenActivity splash = open(SplashScreenActivity.class, new Intent(app, SplashScreenActivity.class).putExtra("order_number", code));
        // started skips any other screens the splash starts first and returns the
        // PrintHistoryActivity intent.
        assertEquals(code, started(splash, PrintHistoryActivity.class).getStringExtra("EXTRA_ORDER_NUMBER"));
    }

    @Test
    public void theGreetingsCardTemplatesAreListedAndOneOpensTheEditor() throws Exception {
        GreetingsCardActivity cards = open(GreetingsCardActivity.class,
                new Intent(app, GreetingsCardActivity.class).putExtra(GreetingsCardActivity.SOURCE, "test"));
        RecyclerView list = cards.findViewById(R.id.rvGreetingsCards);
        // two headers and three templates
        await(() -> list.getAdapter().getItemCount() == 5);
        // Position 1 is expected to be a template row that carries template id 1 to the editor.
        clickRow(list, 1);

        Intent next = shadowOf(cards).getNextStartedActivity();
        assertEquals(GreetingsCardEditorActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("EXTRA_TEMPLATE_ID", -1));
        // Only checks that the editor opens from this intent without throwing.
        open(GreetingsCardEditorActivity.class, next);
    }

    /** The screen this one starts, once started (passing over prompts it opens first, such as the album's rating). */
    private static Intent started(Activity from, Class<?> screen) throws InterruptedException {
        Intent[] next = new Intent[1];
        await(() -> {
            // Each getNextStartedActivity call removes that intent from the queue, so intents for
            // other screens are used up here and cannot be read later.
            for (Intent i; next[0] == null && (i = shadowOf(from).getNextStartedActivity()) != null; )
                if (screen.getName().equals(i.getComponent().getClassName())) next[0] = i;
            return next[0] != null;
        });
        return next[0];
    }

    /**
     * blockingGet waits until the escapes are fetched and stored, so the album screen opened
     * afterwards finds them.
     */
    private void cacheEscapes() {
        // the escapes tab keeps the user's escapes in the store; the album reads its escape from there
        new EscapeRepoImpl(new DaoModule().provideEscapeDao(), new EscapeApiImpl(services.provideEscapeApiService(retrofit)))
                .getEscapes().blockingGet();
    }

    @Test
    public void anAlbumPhotoIsPrintedShippedAndPaidWithCredit() throws Exception {
        cacheEscapes();
        MyPhotoActivity album = open(MyPhotoActivity.class, new Intent(app, MyPhotoActivity.class).putExtra(MyPhotoActivity.ORDER_NUMBER, "SE-1001"));
        // A long press on the second photo selects it before the print button is used.
        described(album, "item_photo_1").performLongClick();
        album.findViewById(R.id.changePhotosButton).performClick();
        PrintTypeActivity types = open(PrintTypeActivity.class, started(album, PrintTypeActivity.class));
        RecyclerView list = types.findViewById(R.id.rv_print_type);
        await(() -> list.getAdapter().getItemCount() == 2);
        // Row 0 is the classic print type, as the title check on the next screen confirms.
        clickRow(list, 0);
        PrintTypeDetailActivity type = open(PrintTypeDetailActivity.class, started(types, PrintTypeDetailActivity.class));
        await(() -> text(type, R.id.tv_title).equals("Classic print"));
        type.findViewById(R.id.tv_save).performClick();
        // Classic prints come five at least: the one photo five times
        PrintCartQuantityActivity quantity = open(PrintCartQuantityActivity.class, started(type, PrintCartQuantityActivity.class));
        // The quantity is set on the view model's order item directly instead of through the
        // screen's controls.
        quantity.getMViewModel().fetchOrder().getItemList().get(0).setQuantity(5);
        quantity.findViewById(R.id.tvContinue).performClick();

        PrintCartShippingActivity shipping = open(PrintCartShippingActivity.class, started(quantity, PrintCartShippingActivity.class));
        // the region picker's answers: Indonesia, Bali, Badung, Kuta
        int[] picked = {1, 1, 2, 3};
        // Parts 0 to 3 use request codes 1001 to 1004, each with the id picked for that level;
        // 1004 is the same code the region-picker test uses for districts.
        for (int part = 0; part < 4; part++) shipping.getMViewModel().selectAddressPart(1001 + part, picked[part], "part " + part);
        String[] form = {"Maya", "+62", "8123456789", "Jl. Pantai Kuta 1", "80361"};
        int[] fields = {R.id.et_name, R.id.et_phone_code, R.id.et_phone, R.id.et_address, R.id.et_postal_code};
        // Each field id is paired by index with the form value of the same position.
        for (int i = 0; i < fields.length; i++) ((TextView) shipping.findViewById(fields[i])).setText(form[i]);
        shipping.findViewById(R.id.tv_submit).performClick();
        await(() -> shipping.getSupportFragmentManager().findFragmentByTag("ADDRESS_CONFIRMATION") != null);
        View address = ((DialogFragment) shipping.getSupportFragmentManager().findFragmentByTag("ADDRESS_CONFIRMATION")).requireView();
        // The confirmation dialog joins the phone code and number with one space.
        assertEquals("+62 8123456789", ((TextView) address.findViewById(R.id.tv_recipient_phone)).getText().toString());
        address.findViewById(R.id.btn_confirm).performClick();

        PrintCartConfirmationActivity confirm = open(PrintCartConfirmationActivity.class, started(shipping, PrintCartConfirmationActivity.class));
        // The quantity of five and the print type's name from the earlier screens appear together.
        assertEquals("5 Classic print", text(confirm, R.id.tvPrintQuantity));
        // 5 x 2.0 of prints with 5.0 of shipping, and 10 % VAT on them
        await(() -> confirm.getMViewModel().getCalculationEvent().getValue() != null
                && confirm.getMViewModel().getCalculationEvent().getValue().getTotalUsd() == 16.5);
        assertEquals("Price excludes 10% VAT", text(confirm, R.id.tax_info));
        // the user's 35 of credit covers it all: nothing is left to pay
        SwitchCompat useCredit = confirm.findViewById(R.id.switch_use_credit);
        // The switch is enabled only once the credit has loaded, so checking it earlier could be
        // lost.
        await(useCredit::isEnabled);
        useCredit.setChecked(true);
        // With credit on, 16.5 of the 35 is used and the amount due falls to exactly 0.0.
        await(() -> confirm.getMViewModel().getCalculationEvent().getValue() != null
                && confirm.getMViewModel().getCalculationEvent().getValue().getTotalUsd() == 0.0);
        // The permission and the terms box are set before proceeding, so the click goes on to
        // place the order.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ((PaymentSummaryFragment) confirm.getSupportFragmentManager().findFragmentById(R.id.fragment_payment_summary)).isTncChecked(true);
        confirm.findViewById(R.id.tv_proceed).performClick();

        await(() -> confirm.getSupportFragmentManager().findFragmentByTag("") != null);
        ((DialogFragment) confirm.getSupportFragmentManager().findFragmentByTag("")).requireView().findViewById(R.id.iv_close).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(confirm).getResultCode());
        started(confirm, MainActivity.class);
        // The backend's first history entry must now be marked paid, which shows the order really
        // went through.
        assertEquals("paid", printApi.getPrintHistory().blockingGet().get(0).getStatus());
    }

    @Test
    public void theRegionPickerListsACitysDistrictsAndHandsBackTheChosenOne() throws Exception {
        // Request code 1004 with parent id 1 makes the picker list that parent's districts.
        PrintCartShippingListActivity picker = open(PrintCartShippingListActivity.class, new Intent(app, PrintCartShippingListActivity.class)
                .putExtra(PrintCartShippingListActivity.EXTRA_REQUEST_CODE, 1004).putExtra(PrintCartShippingListActivity.EXTRA_PARENT_ID, 1));
        RecyclerView list = picker.findViewById(R.id.recyclerView);
        // Denpasar's two districts
        await(() -> list.getAdapter().getItemCount() == 2);
        clickRow(list, 1);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // Row 1 is the second district, so the result carries id 2 and its name.
        assertEquals(2, shadowOf(picker).getResultIntent().getIntExtra(PrintCartShippingListActivity.EXTRA_RESULT_ID, 0));
        assertEquals("Denpasar Utara", shadowOf(picker).getResultIntent().getStringExtra(PrintCartShippingListActivity.EXTRA_RESULT_NAME));
    }

    @Test
    public void theAlbumsPickedPhotosAreConfirmedAndDownloaded() throws Exception {
        cacheEscapes();
        MyPhotoActivity album = open(MyPhotoActivity.class, new Intent(app, MyPhotoActivity.class).putExtra(MyPhotoActivity.ORDER_NUMBER, "SE-1001"));
        // a long press picks the second photo (not downloaded yet, within the free quota)
        described(album, "item_photo_1").performLongClick();
        // The button leads to the download confirmation screen, as the intent checked next shows.
        album.findViewById(R.id.tvBuyAll).performClick();

        Intent next = shadowOf(album).getNextStartedActivity();
        assertEquals(DownloadConfirmationActivity.class.getName(), next.getComponent().getClassName());
        // Granted before the screen opens, so it does not stop to ask for storage access.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DownloadConfirmationActivity confirm = open(DownloadConfirmationActivity.class, next);
        // The header for the first group must read as one photo, formatted with the app's own
        // plural-free string.
        assertEquals(app.getString(R.string.format_photos, "1"), ((TextView) described(confirm, "tv_header_count_0")).getText().toString());
        confirm.findViewById(R.id.btnAction).performClick();
        // the one picked photo is handed to the system's download manager
        await(() -> shadowOf((android.app.DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE)).getRequestCount() == 1);
    }

    /**
     * Waits for the view as well as the fragment, since requireView on a dialog that has not yet
     * created its view would throw.
     */
    private static DialogFragment dialog(Activity screen, String tag) throws InterruptedException {
        androidx.fragment.app.FragmentManager fragments = ((androidx.fragment.app.FragmentActivity) screen).getSupportFragmentManager();
        await(() -> fragments.findFragmentByTag(tag) != null && fragments.findFragmentByTag(tag).getView() != null);
        return (DialogFragment) fragments.findFragmentByTag(tag);
    }

    @Test
    public void aCardIsWrittenSavedAndShared() throws Exception {
        GreetingsCardEditorActivity editor = open(GreetingsCardEditorActivity.class,
                new Intent(app, GreetingsCardEditorActivity.class).putExtra("EXTRA_TEMPLATE_ID", 1));
        // The template's frame loads asynchronously; editing before frame 1 arrives could act on
        // an empty card.
        await(() -> editor.getMViewModel().getFrame().getId() == 1);
        editor.findViewById(R.id.textEditText).performClick();
        // Clicking the text area opens the sheet with this tag; its first and third fields are
        // filled and confirmed.
        View sheet = dialog(editor, "EDIT TEXT").requireView();
        ((SETextField) sheet.findViewById(ViewIds.firstTextField)).setEditText("Grandma");
        ((SETextField) sheet.findViewById(ViewIds.thirdTextField)).setEditText("See you soon");
        sheet.findViewById(ViewIds.confirmButton).performClick();
        assertEquals("Grandma", editor.getMViewModel().getViewParam().getDear());
        // the frame and the photo's placeholder arrive, and the card is drawn with the text: Picasso hands its first
        // images over in a batch 200 ms later, so the clock moves while the test waits
        android.widget.ImageView preview = editor.findViewById(R.id.imageGreetingsCardPreview);
        await(() -> {
            // Each try moves the looper clock by 200 ms, so Picasso's delayed batch is delivered
            // within the first try or two.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return preview.getDrawable() != null;
        });

        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the card is the first record of this app's media store: Downloads/1 (written here to memory)
        java.io.ByteArrayOutputStream saved = new java.io.ByteArrayOutputStream();
        // The stream is registered for the URI the first insert into Downloads will get, so the
        // saved image bytes land in memory.
        shadowOf(app.getContentResolver()).registerOutputStream(Uri.parse(MediaStore.Downloads.EXTERNAL_CONTENT_URI + "/1"), saved);
        shadowOf(editor).clickMenuItem(R.id.menu_save);
        dialog(editor, "SAVE_IMAGE");
        // The save must insert a record into Downloads, and the bytes written must start with the
        // first byte of a JPEG.
        assertEquals(MediaStore.Downloads.EXTERNAL_CONTENT_URI, shadowOf(app.getContentResolver()).getInsertStatements().get(0).getUri());
        assertEquals((byte) 0xFF, saved.toByteArray()[0]); // a JPEG

        shadowOf(editor).clickMenuItem(R.id.menu_share);
        dialog(editor, "SHARE IMAGE").requireView().findViewById(ViewIds.tv_share_others).performClick();
        Intent chooser = shadowOf(editor).getNextStartedActivity();
        // The chooser wraps the real share intent; the image URI inside it must come from the
        // app's FileProvider, which relies on the roots cleared in setup.
        Uri card = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.veldatix.android.fileprovider", card.getAuthority());
    }

    @Test
    public void theCardsAlbumListsTheEscapesWithDownloadedPhotosAndOpensOne() throws Exception {
        GreetingsCardEditorActivity editor = open(GreetingsCardEditorActivity.class,
                new Intent(app, GreetingsCardEditorActivity.class).putExtra("EXTRA_TEMPLATE_ID", 2));
        editor.findViewById(R.id.textChoosePhoto).performClick();
        ChooseAlbumActivity albums = open(ChooseAlbumActivity.class, started(editor, ChooseAlbumActivity.class));
        RecyclerView list = albums.findViewById(R.id.rv_album);
        // SE-1001 is the one escape with a downloaded photo
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        clickRow(list, 0);
        // The chosen album's order number is handed on to the photo picker.
        assertEquals("SE-1001", started(albums, ChoosePhotoActivity.class).getStringExtra("EXTRA_ORDER_NUMBER"));
    }

    @Test
    public void aDownloadedPhotoIsChosenForTheCard() throws Exception {
        // The editor is kept as a controller so the photo picker's reply can be delivered to it
        // later through newIntent.
        ActivityController<GreetingsCardEditorActivity> editor = Robolectric.buildActivity(GreetingsCardEditorActivity.class,
                new Intent(app, GreetingsCardEditorActivity.class).putExtra("EXTRA_TEMPLATE_ID", 3)).setup();
        ChoosePhotoActivity photos = open(ChoosePhotoActivity.class,
                new Intent(app, ChoosePhotoActivity.class).putExtra("EXTRA_ORDER_NUMBER", "SE-1001"));
        RecyclerView list = photos.findViewById(ViewIds.recycler_view);
        // only photo 7001 of the album is downloaded
        await(() -> list.getAdapter().getItemCount() == 1);
        clickRow(list, 0);
        // The intent the picker starts for the editor is delivered as a new intent to the already
        // running editor, which sets the card's photo from it.
        editor.newIntent(started(photos, GreetingsCardEditorActivity.class));
        assertTrue(editor.get().getMViewModel().getViewParam().getPhoto().endsWith(".png"));
    }
}
