/*
 * Signs in against the backend through the login use case, then places an extra-charge order in
 * the escapes tab's view model and opens the matching confirmation screen, which shows that order.
 * The shared payment steps tick the terms box, tap proceed, wait until the order has a payment
 * method, and then go through the payment method sheet twice, first unpaid and then paid. The
 * polling helper and payByCard both drive the main looper, so fragment changes and network replies
 * settle before each assertion. A last test checks how a payment request's time range is formatted
 * under a Japanese default locale.
 */
package com.veldatix.android.presentation.ui.baseconfirmation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.PaymentSuccessDialog;
import app.model.AdditionalOrderDetailEntity;
import app.model.AdditionalOrderEntity;
import app.model.EscapeRequestOrdersEntity;
import app.model.UserEntity;
import backend.BackendServer;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.midtrans.sdk.corekit.core.MidtransSDK;
import com.midtrans.sdk.corekit.models.TransactionResponse;
import com.midtrans.sdk.corekit.models.snap.TransactionResult;
import com.veldatix.android.R;
import com.veldatix.android.core.scheduler.SchedulerProvider;
import com.veldatix.android.data.local.dao.AppPreferences;
import com.veldatix.android.data.local.dao.UserDaoImpl;
import com.veldatix.android.data.remote.api.UserApiImpl;
import com.veldatix.android.data.repository.AppSessionRepositoryImpl;
import com.veldatix.android.data.repository.UserRepositoryImpl;
import com.veldatix.android.di.module.ApiServiceModule;
import com.veldatix.android.di.module.NetworkModule;
import com.veldatix.android.domain.usecase.user.LoginUseCase;
import com.veldatix.android.presentation.ui.additionalorderconfirmation.AdditionalOrderConfirmationActivity;
import com.veldatix.android.presentation.ui.baseconfirmation.component.paymentsummary.PaymentSummaryFragment;
import com.veldatix.android.presentation.ui.main.MainActivity;
import com.veldatix.android.presentation.ui.main.tab.telnotec.content.EscapeListViewModel;
import com.veldatix.android.presentation.ui.mainorder.photodate.MainOrderPhotoDateActivity;
import com.veldatix.android.presentation.ui.paymentrequestoderconfirmation.PaymentRequestConfirmationViewParam;
import com.veldatix.android.presentation.ui.paymentrequestoderconfirmation.PaymentRequestOrderConfirmationActivity;
import com.veldatix.android.presentation.ui.paymentrequestoderconfirmation.PaymentRequestOrderConfirmationViewModel;

import io.realm.Realm;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import retrofit2.Retrofit;

/** Paying a session's extra charges, as the escapes tab stores the tapped order and opens its confirmation screen. */
@RunWith(RobolectricTestRunner.class)
public class ExtraChargesScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Created in signIn from the app's own view model factory; the tests hand orders to it before
     * opening a confirmation screen.
     */
    private EscapeListViewModel escapesTab;

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls up to 500 times at 20 ms, about 10 s, then asserts the condition once more, so a
        // timeout fails the test.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    @Before
    public void signIn() throws InterruptedException {
        // Realm is initialized before anything else, because the user repository below is built
        // with a UserDaoImpl.
        Realm.init(app);
        BackendServer server = BackendServer.start();
        server.getBackend().reset();
        AppPreferences settings = new AppPreferences(app);
        settings.setPushToken(server.getBaseUrl());
        settings.setUserName(server.getBaseUrl());
        NetworkModule network = new NetworkModule();
        SchedulerProvider schedulers = new SchedulerProvider();
        // The Retrofit instance is assembled from the network module's own providers, with the
        // same preferences, device id and schedulers, so sign-in runs over the app's HTTP stack.
        Retrofit retrofit = network.provideApiRetrofit(settings, network.provideOkHttpClient(settings, network.getDeviceId(app),
                network.provideChuckerInterceptor(app)), network.provideGson(), schedulers);
        // signs in as the login screen does: the use case keeps the session token
        UserEntity[] user = new UserEntity[1];
        // The result arrives asynchronously; the array slot lets the lambda hand the signed-in
        // user back to the wait below.
        new LoginUseCase(new UserRepositoryImpl(new UserApiImpl(new ApiServiceModule().provideUserApiService(retrofit)), new UserDaoImpl(), schedulers),
                new AppSessionRepositoryImpl(settings), schedulers).login("maya@example.com", "secret123", "device", "push").subscribe(u -> user[0] = u);
        await(() -> user[0] != null);
        // Location permission is granted before any screen is built, so the activity below finds
        // it already granted.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // the escapes tab's view model, from the program's own factory
        MainOrderPhotoDateActivity any = Robolectric.buildActivity(MainOrderPhotoDateActivity.class).setup().get();
        escapesTab = any.getViewModelFactory().create(EscapeListViewModel.class);
    }

    /**
     * Pay's payment flow: its method sheet opens and the card is picked; the flow answers unpaid,
     * or paid when the test says so, and the screen comes back to the front.
     */
    public static void payByCard(ActivityController<? extends AppCompatActivity> screen, boolean paid) throws InterruptedException {
        // The paid answer must be queued before the card is tapped, since the tap starts the flow
        // that takes the next queued answer; without it the flow answers unpaid.
        if (paid) MidtransSDK.answerNextFlowWith(new TransactionResult(new TransactionResponse("200", "Success", "settlement"), "success", false));
        FragmentManager fragments = screen.get().getSupportFragmentManager();
        // Waits for the payment method sheet, which proceed opens as a bottom-sheet fragment.
        await(() -> fragments.getFragments().stream().anyMatch(f -> f instanceof BottomSheetDialogFragment));
        ((BottomSheetDialogFragment) fragments.getFragments().stream().filter(f -> f instanceof BottomSheetDialogFragment).findFirst().get())
                .requireDialog().findViewById(R.id.credit_card).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Pausing and resuming simulates the screen returning to the front after the payment flow,
        // which is when it acts on the flow's answer.
        screen.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Accepts the terms and pays: unpaid, the order is left to pay on the screen; paid, the
     * thank-you dialog shows, and closing it leads to my moments.
     */
    private static void payUnpaidThenPaid(ActivityController<? extends BaseConfirmationActivity<?, ?>> controller, BooleanSupplier checkedOut) throws InterruptedException {
        BaseConfirmationActivity<?, ?> screen = controller.get();
        ((PaymentSummaryFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragment_payment_summary)).isTncChecked(true);
        screen.findViewById(R.id.tv_proceed).performClick();
        // checkedOut turns true once the order has a payment method, which happens before the
        // payment sheet opens.
        await(checkedOut);
        payByCard(controller, false);
        // After the unpaid answer there is no thank-you dialog and the screen stays open, so the
        // same order can be paid again below.
        assertTrue(screen.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof PaymentSuccessDialog));
        assertFalse(screen.isFinishing());

        screen.findViewById(R.id.tv_proceed).performClick();
        payByCard(controller, true);
        await(() -> screen.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof PaymentSuccessDialog));
        View thanks = screen.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof PaymentSuccessDialog).findFirst().get().requireView();
        // no action was set: the dialog is left through its close button
        assertEquals(View.GONE, thanks.findViewById(R.id.btn_action).getVisibility());
        thanks.findViewById(R.id.iv_close).performClick();
        // Closing the dialog sets RESULT_OK and starts MainActivity with EXTRA_TAB_TAG "escapes".
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent main = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("escapes", main.getStringExtra("EXTRA_TAB_TAG"));
    }

    @Test
    public void anAdditionalOrderListsItsFeesWithTheirTotalAndIsPaidThroughThePaymentFlow() throws Exception {
        AdditionalOrderEntity order = new AdditionalOrderEntity(1, "AO-1001", "pending", List.of(
                new AdditionalOrderDetailEntity(1, "Extra 30 minutes", 60.0, ""), new AdditionalOrderDetailEntity(2, "Second location", 40.0, "")));
        // The order is saved through the tab's view model; the screen built next is given no order
        // in its intent and must show this one.
        escapesTab.payAdditionalOrder(order);
        ActivityController<AdditionalOrderConfirmationActivity> controller = Robolectric.buildActivity(AdditionalOrderConfirmationActivity.class,
                new Intent(app, AdditionalOrderConfirmationActivity.class)).setup();
        AdditionalOrderConfirmationActivity screen = controller.get();
        RecyclerView fees = screen.findViewById(R.id.rvAdditionalOrder);
        // Two fee rows, one for each detail line of the order.
        await(() -> fees.getAdapter().getItemCount() == 2);
        TextView total = screen.findViewById(R.id.total_price);
        // The total is the sum of the fees: 60.0 + 40.0 = 100.
        await(() -> total.getText().toString().contains("100"));
        assertTrue(((TextView) screen.findViewById(R.id.tax_info)).getText().toString().contains("10% VAT"));

        payUnpaidThenPaid(controller, () -> order.getPaymentMethod() != null);
        // the charges and their 10 % VAT were left to pay through Midtrans
        assertEquals("midtrans", order.getPaymentMethod().getPaymentMethod());
        // The amount sent for payment is the fees plus 10 % VAT: 100 + 10 = 110.0.
        assertEquals(110.0, order.getPaymentMethod().getTotalUsd(), 0.001);
    }

    @Test
    public void aPaymentRequestIsShownWithItsPriceAndIsPaidThroughThePaymentFlow() throws Exception {
        // A single request priced 75.0, which the screen must show as its order number and total.
        escapesTab.savePaymentRequestOrder(new EscapeRequestOrdersEntity(1, "RO-1001", "pending", "Drone shots", 75.0));
        ActivityController<PaymentRequestOrderConfirmationActivity> controller = Robolectric.buildActivity(PaymentRequestOrderConfirmationActivity.class,
                new Intent(app, PaymentRequestOrderConfirmationActivity.class)).setup();
        PaymentRequestOrderConfirmationActivity screen = controller.get();
        TextView orderNo = screen.findViewById(R.id.txtOrderNo);
        await(() -> orderNo.getText().toString().equals("RO-1001"));
        TextView total = screen.findViewById(R.id.total_price);
        await(() -> total.getText().toString().contains("75"));

        PaymentRequestOrderConfirmationViewModel vm = screen.getMViewModel();
        // The order that gets a payment method is the one the screen's view model holds, not the
        // entity passed in above.
        payUnpaidThenPaid(controller, () -> vm.getCurrentOrder().getPaymentMethod() != null);
        assertEquals("midtrans", vm.getCurrentOrder().getPaymentMethod().getPaymentMethod());
    }

    @Test
    public void aPaymentRequestsTimeRangeReadsOnAPhoneInAnotherLanguage() {
        Locale phone = Locale.getDefault();
        // The default locale is swapped to Japan, and the finally block restores the previous one
        // so later tests are not affected.
        Locale.setDefault(Locale.JAPAN);
        try {
            // An empty date gives an empty part before the separator, and each end of the range is
            // reformatted under the Japanese locale.
            assertEquals(" ・ 09 午前 - 11 午前", PaymentRequestConfirmationViewParam.Factory.formatDisplayDateTime("", "09:00 AM - 11:00 AM"));
        } finally {
            Locale.setDefault(phone);
        }
    }
}
