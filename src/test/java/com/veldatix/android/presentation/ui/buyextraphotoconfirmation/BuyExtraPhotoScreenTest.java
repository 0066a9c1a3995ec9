/*
 * Drives the extra-photo checkout screen under Robolectric against a locally started backend
 * server. Before each test, signIn logs in and caches one session order through the network,
 * repository and use-case classes. Each test then launches the checkout activity with an intent
 * carrying one photo id, the order code and a price. The await helper polls a condition while
 * draining the main looper, so Rx results and view updates settle before assertions run. The tests
 * pay fully with credit or by card, and check that the screen finishes with RESULT_OK and queues
 * exactly one download only after a paid answer.
 */
package com.veldatix.android.presentation.ui.buyextraphotoconfirmation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import app.model.UserEntity;
import backend.BackendServer;
import com.veldatix.android.R;
import com.veldatix.android.core.scheduler.SchedulerProvider;
import com.veldatix.android.data.local.dao.AppPreferences;
import com.veldatix.android.data.local.dao.UserDaoImpl;
import com.veldatix.android.data.remote.api.EscapeApiImpl;
import com.veldatix.android.data.remote.api.UserApiImpl;
import com.veldatix.android.data.remote.service.EscapeApiService;
import com.veldatix.android.data.repository.EscapeRepoImpl;
import com.veldatix.android.data.repository.AppSessionRepositoryImpl;
import com.veldatix.android.data.repository.UserRepositoryImpl;
import com.veldatix.android.di.module.ApiServiceModule;
import com.veldatix.android.di.module.DaoModule;
import com.veldatix.android.domain.repository.QueryType;
import com.veldatix.android.di.module.NetworkModule;
import com.veldatix.android.domain.usecase.user.LoginUseCase;
import com.veldatix.android.presentation.ui.baseconfirmation.ExtraChargesScreensTest;
import com.veldatix.android.presentation.ui.baseconfirmation.component.paymentsummary.PaymentSummaryFragment;

import io.realm.Realm;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import retrofit2.Retrofit;

/** Buying an extra photo of a session, as the photo album opens the checkout for it. */
@RunWith(RobolectricTestRunner.class)
public class BuyExtraPhotoScreenTest {
    /**
     * Used as the context for preferences, the intent target, permission grants and the download
     * service lookup.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Polls up to 500 times, idling the main looper and sleeping 20 ms each pass, which gives
     * roughly 500 × 20 ms = 10 seconds of wall time. Idling the shadow looper is what lets
     * callbacks posted to the main thread actually run during the test.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Checked once more after the loop, so a timeout fails the test instead of returning
        // quietly.
        assertTrue(done.getAsBoolean());
    }

    @Before
    public void signIn() throws InterruptedException {
        // Realm must be initialised before any DAO created below touches local storage.
        Realm.init(app);
        BackendServer server = BackendServer.start();
        // Resets the server's data so each test begins from the same initial state.
        server.getBackend().reset();
        AppPreferences settings = new AppPreferences(app);
        // Both stored values are set to the server's base URL before the HTTP client and Retrofit
        // are built from this same preferences object.
        settings.setPushToken(server.getBaseUrl());
        settings.setUserName(server.getBaseUrl());
        NetworkModule network = new NetworkModule();
        SchedulerProvider schedulers = new SchedulerProvider();
        // Built with the same module methods the app's dependency graph uses, so requests carry
        // the same client setup and device id.
        Retrofit retrofit = network.provideApiRetrofit(settings, network.provideOkHttpClient(settings, network.getDeviceId(app),
                network.provideChuckerInterceptor(app)), network.provideGson(), schedulers);
        // signs in as the login screen does: the use case keeps the session token
        UserEntity[] user = new UserEntity[1];
        // The single-element array lets the lambda record the emitted user; await then holds the
        // setup until login has completed.
        new LoginUseCase(new UserRepositoryImpl(new UserApiImpl(new ApiServiceModule().provideUserApiService(retrofit)), new UserDaoImpl(), schedulers),
                new AppSessionRepositoryImpl(settings), schedulers).login("maya@example.com", "secret123", "device", "push").subscribe(u -> user[0] = u);
        await(() -> user[0] != null);
        // Granted up front, so no permission check in the checkout or download path stops the
        // test.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);

        // the sessions list has been loaded (and kept) before the album is opened
        boolean[] cached = new boolean[1];
        // The subscription only raises a flag; the await below keeps every test from launching the
        // screen before this FRESH fetch of SE-1001 has finished.
        new EscapeRepoImpl(new DaoModule().provideEscapeDao(), new EscapeApiImpl(retrofit.create(EscapeApiService.class)))
                .getEscapeByCode("SE-1001", QueryType.FRESH).subscribe(e -> cached[0] = true);
        await(() -> cached[0]);
    }

    /** One photo of a Bali session at USD 5, as the album hands it on. */
    private ActivityController<BuyExtraPhotoConfirmationActivity> openCheckout() throws InterruptedException {
        // The extras use the keys the screen reads: a list with one photo id, the order code
        // cached in signIn, and a price of 5.0.
        Intent intent = new Intent(app, BuyExtraPhotoConfirmationActivity.class).putIntegerArrayListExtra("EXTRA", new ArrayList<>(List.of(7002)))
                .putExtra("ESCAPE_ORDER_NUMBER", "SE-1001").putExtra("EXTRA_PRICE", 5.0).putExtra("EXTRA_PHOTO_SIZE", -1);
        // setup() takes the activity through create, start and resume, so its views, fragments and
        // view model exist before the assertions.
        ActivityController<BuyExtraPhotoConfirmationActivity> controller = Robolectric.buildActivity(BuyExtraPhotoConfirmationActivity.class, intent).setup();
        BuyExtraPhotoConfirmationActivity screen = controller.get();
        // Stripping ".00" makes both "USD 5.00" and "USD 5" compare equal to "USD 5".
        assertEquals("USD 5", ((TextView) screen.findViewById(R.id.extraPhotoPriceText)).getText().toString().replace(".00", ""));
        TextView total = screen.findViewById(R.id.total_price);
        // The total is filled in only after the order calculation answers, so the test waits for
        // it to contain the price.
        await(() -> total.getText().toString().contains("5"));
        return controller;
    }

    /**
     * Ticks the terms box on the payment summary fragment before tapping proceed, in the order a
     * user must follow.
     */
    private static void pay(BuyExtraPhotoConfirmationActivity screen) {
        ((PaymentSummaryFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragment_payment_summary)).isTncChecked(true);
        screen.findViewById(R.id.tv_proceed).performClick();
    }

    @Test
    public void anExtraPhotoPaidWithCreditIsDownloadedAndTheScreenReturnsOk() throws Exception {
        BuyExtraPhotoConfirmationActivity screen = openCheckout().get();
        // the user's credit covers the photo and its 10 % VAT: nothing is left to pay
        SwitchCompat useCredit = screen.findViewById(R.id.switch_use_credit);
        // Waits until the switch can be toggled before checking it.
        await(useCredit::isEnabled);
        useCredit.setChecked(true);
        // Waits until the recalculated order reports a USD total of exactly 0.0, which means
        // credit covers the whole amount.
        await(() -> screen.getMViewModel().getCurrentOrder().getCalculateOrder() != null
                && screen.getMViewModel().getCurrentOrder().getCalculateOrder().getTotalUsd() == 0.0);
        pay(screen);

        // Finishing marks the end of the flow; the result code and the count of queued download
        // requests are checked only after it.
        await(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        DownloadManager downloads = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(downloads).getRequestCount());
    }

    @Test
    public void anExtraPhotoLeftToPayIsDownloadedOnlyOnceThePaymentFlowAnswersPaid() throws Exception {
        ActivityController<BuyExtraPhotoConfirmationActivity> controller = openCheckout();
        BuyExtraPhotoConfirmationActivity screen = controller.get();
        DownloadManager downloads = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        // In the first attempt the card payment answers not paid, so the screen must stay open and
        // no download may be queued.
        pay(screen);
        ExtraChargesScreensTest.payByCard(controller, false);
        assertFalse(screen.isFinishing());
        assertEquals(0, shadowOf(downloads).getRequestCount());

        // The retry is answered paid; it must finish the screen with RESULT_OK and queue exactly
        // one download, not one per attempt.
        pay(screen);
        ExtraChargesScreensTest.payByCard(controller, true);
        await(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(1, shadowOf(downloads).getRequestCount());
    }
}
