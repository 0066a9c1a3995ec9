/*
 * Exercises PaymentManager as a checkout screen would. manager() builds it from a PaymentConfig
 * and registers a callback that writes each outcome as text into outcomes. pay() starts a payment
 * on a numbered channel, records the picked PaymentType and idles the main looper.
 * MidtransSDK.answerNextFlowWith and PayPalClient.answerNextWith set the result the next flow
 * returns; with none set, the first test shows each flow ending cancelled. Midtrans success and
 * failure reach the callback only on release(), while pending arrives during pay().
 */
package payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.braintreepayments.api.PayPalAccountNonce;
import com.braintreepayments.api.PayPalClient;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.midtrans.sdk.corekit.core.MidtransSDK;
import com.midtrans.sdk.corekit.models.TransactionResponse;
import com.midtrans.sdk.corekit.models.snap.TransactionResult;
import com.veldatix.paymentlibrary.PaymentType;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The payment engine as the checkout screens drive it: Midtrans and PayPal through PaymentManager. */
@RunWith(RobolectricTestRunner.class)
public class PaymentEngineTest {

    /**
     * JUnit makes a new instance for each test, so the activity and both lists start fresh every
     * time.
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    private final List<String> outcomes = new ArrayList<>();
    private final List<PaymentType> picked = new ArrayList<>();

    /**
     * Each outcome becomes one string of kind, type and detail, so a test compares the whole
     * ordered list; an empty id leaves a trailing space, as in "success GOPAY ".
     */
    private final PaymentCallback callback = new PaymentCallback() {
        @Override public void onSuccess(PaymentType type, String id) { outcomes.add("success " + type + " " + id); }
        @Override public void onFailure(PaymentType type, String message) { outcomes.add("failure " + type + " " + message); }
        @Override public void onPending(PaymentType type) { outcomes.add("pending " + type); }
        @Override public void onCancelled(PaymentType type) { outcomes.add("cancelled " + type); }
    };

    private PaymentManager manager(PaymentConfig config) {
        PaymentManager manager = new PaymentManager(activity, config);
        // Handlers are registered before any payment starts, as every test does.
        manager.setupHandlers(17, callback);
        return manager;
    }

    private void pay(PaymentManager manager, int channel) {
        // Channel 16 is paid in USD and every other channel in IDR; picked::add records the method
        // the manager reports as chosen.
        manager.startPayment(activity, channel, "SE-1", channel == 16 ? "USD" : "IDR", 120.5, false, picked::add, "");
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void unpaidFlowsEndCancelledForEachMethod() {
        PaymentManager manager = manager(new PaymentConfig().withKeys("client-key", "http://localhost/"));
        pay(manager, 2);
        pay(manager, 8);
        pay(manager, 16);
        // Channels 2, 8 and 16 map to CREDITCARD, BANKTRANSFER and PAYPAL, as this assertion
        // shows.
        assertEquals(List.of(PaymentType.CREDITCARD, PaymentType.BANKTRANSFER, PaymentType.PAYPAL), picked);
        assertEquals(List.of("cancelled CREDITCARD", "cancelled BANKTRANSFER", "cancelled PAYPAL"), outcomes);
    }

    @Test
    public void midtransSuccessAndFailureReachTheScreenOnlyOnResumeWhilePendingComesAtOnce() {
        PaymentManager manager = manager(new PaymentConfig().withKeys("client-key", "http://localhost/"));
        MidtransSDK.answerNextFlowWith(new TransactionResult(new TransactionResponse("200", "ok", "settlement"), "success", false));
        pay(manager, 4);
        // A settled GOPAY payment on channel 4 has not reached the callback yet, since success is
        // held back.
        assertEquals(List.of(), outcomes);
        // release() hands the held success to the callback, and the same happens below for the
        // declined card.
        manager.release();
        MidtransSDK.answerNextFlowWith(new TransactionResult(new TransactionResponse("202", "Card declined", "deny"), "failed", false));
        pay(manager, 2);
        manager.release();
        // Pending is delivered during pay() itself, with no release; the second pending, on
        // channel 4, adds nothing to outcomes, as the final assertion shows.
        MidtransSDK.answerNextFlowWith(new TransactionResult(new TransactionResponse("201", "Waiting", "pending"), "pending", false));
        pay(manager, 8);
        MidtransSDK.answerNextFlowWith(new TransactionResult(new TransactionResponse("201", "Waiting", "pending"), "pending", false));
        pay(manager, 4);
        assertEquals(List.of("success GOPAY ", "failure CREDITCARD Card declined", "pending BANKTRANSFER"), outcomes);
    }

    @Test
    public void aMidtransOutcomeOtherThanTheKnownOnesFailsWithItsOwnMessage() {
        PaymentManager manager = manager(new PaymentConfig().withKeys("client-key", "http://localhost/"));
        // A result string outside success, failed and pending ends as a failure carrying the
        // response's own status message.
        MidtransSDK.answerNextFlowWith(new TransactionResult(new TransactionResponse("407", "Transaction expired", "expire"), "invalid", false));
        pay(manager, 8);
        manager.release();
        assertEquals(List.of("failure BANKTRANSFER Transaction expired"), outcomes);
    }

    @Test
    public void aMethodPickerRestoredWithTheScreenCanBeSwipedAway() {
        // The controller is kept so the screen can be recreated; channel 1 opens the method picker
        // sheet found below.
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        PaymentManager manager = new PaymentManager(screen.get(), new PaymentConfig().withKeys("client-key", "http://localhost/"));
        manager.setupHandlers(17, callback);
        manager.startPayment(screen.get(), 1, "SE-1", "IDR", 120.5, false, picked::add, "");
        shadowOf(Looper.getMainLooper()).idle();
        // recreate() destroys and rebuilds the activity, and the picker is restored by the
        // fragment manager, so get(0) is the restored sheet on the new activity.
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment sheet = (DialogFragment) screen.get().getSupportFragmentManager().getFragments().get(0);
        // Hiding the sheet through its BottomSheetBehavior stands for the swipe, after which no
        // fragment may remain.
        BottomSheetBehavior.from(sheet.requireDialog().findViewById(com.google.android.material.R.id.design_bottom_sheet))
                .setState(BottomSheetBehavior.STATE_HIDDEN);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.get().getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void withoutMidtransKeysOnlyPayPalRunsAndItsNonceIsPassedOn() {
        // An empty PaymentConfig has no Midtrans keys, so channel 2 records neither a pick nor an
        // outcome.
        PaymentManager manager = manager(new PaymentConfig());
        pay(manager, 2);
        PayPalClient.answerNextWith(new PayPalAccountNonce("nonce-1"));
        pay(manager, 16);
        assertEquals(List.of(PaymentType.PAYPAL), picked);
        // The PayPal nonce string is passed on as the success id.
        assertEquals(List.of("success PAYPAL nonce-1"), outcomes);
    }
}
