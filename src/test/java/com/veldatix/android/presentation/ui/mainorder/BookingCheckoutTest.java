/*
 * Drives the booking checkout, the start-time list and the date picker through their view models,
 * with no screen shown, and wires each view model by hand from the network module, repositories
 * and use cases. Before every test, signIn resets BackendServer, stores its base URL in the
 * preferences, builds Retrofit from those preferences and logs the test user in, so the priced and
 * user-bound calls that follow carry a session. Orders are created through book. Each view-model
 * result is read back by await, which pumps Robolectric's main looper until a LiveData holds a
 * value. The expected totals come from a 250 package, 10 % VAT, 35 of user credit and a 10 %
 * voucher.
 */
package com.veldatix.android.presentation.ui.mainorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import app.checkout.ConfirmPaypalUseCase;
import app.order.MainOrder;
import app.printcart.ScheduleEntity;
import backend.BackendServer;
import checkout.CheckoutUser;
import checkout.PaymentFailedStateNew;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.core.scheduler.SchedulerProvider;
import com.veldatix.android.data.local.dao.AppPreferences;
import com.veldatix.android.data.remote.api.CreditApiImpl;
import com.veldatix.android.data.remote.api.EscapeApiImpl;
import com.veldatix.android.data.remote.api.PaymentApiImpl;
import com.veldatix.android.data.remote.api.UserApiImpl;
import com.veldatix.android.data.remote.api.mainorder.MainOrderApiImpl;
import com.veldatix.android.data.remote.service.CreditApiService;
import com.veldatix.android.data.remote.service.EscapeApiService;
import com.veldatix.android.data.remote.service.MainOrderApiService;
import com.veldatix.android.data.remote.service.PaymentApiService;
import com.veldatix.android.data.remote.service.UserApiService;
import com.veldatix.android.data.repository.AppSessionRepositoryImpl;
import com.veldatix.android.data.repository.CreditRepoImpl;
import com.veldatix.android.data.repository.EscapeRepoImpl;
import com.veldatix.android.data.repository.MainOrderRepositoryImpl;
import com.veldatix.android.data.repository.PaypalRepositoryImpl;
import com.veldatix.android.data.repository.UserRepositoryImpl;
import com.veldatix.android.di.module.DaoModule;
import com.veldatix.android.di.module.NetworkModule;
import com.veldatix.android.domain.usecase.GetTotalCreditUseCase;
import com.veldatix.android.domain.usecase.escape.MarkAsPaidUseCase;
import com.veldatix.android.domain.usecase.mainorder.AttachPromoUseCase;
import com.veldatix.android.domain.usecase.mainorder.CheckoutMainOrderUseCase;
import com.veldatix.android.domain.usecase.mainorder.CreateOrUpdateMainOrderUseCase;
import com.veldatix.android.domain.usecase.mainorder.DetachPromoUseCase;
import com.veldatix.android.domain.usecase.mainorder.EnableUseCreditUseCase;
import com.veldatix.android.domain.usecase.mainorder.GetAvailableScheduleUseCase;
import com.veldatix.android.domain.usecase.mainorder.GetMainOrderPriceUseCase;
import com.veldatix.android.domain.usecase.user.CheckIsLoggedInUseCase;
import com.veldatix.android.domain.usecase.user.GetUserUseCase;
import com.veldatix.android.domain.usecase.user.LoginUseCase;
import com.veldatix.android.presentation.ui.mainorder.paymentconfirmation.MainOrderConfirmationViewModel;
import com.veldatix.android.presentation.ui.mainorder.photodate.PhotoDateViewModel;
import com.veldatix.android.presentation.ui.mainorder.phototime.MainOrderPhotoTimeViewModel;
import com.veldatix.android.presentation.ui.mainorder.viewparam.MainOrderCart;
import com.veldatix.android.presentation.ui.mainorder.viewparam.MainOrderCartCity;
import com.veldatix.android.presentation.ui.mainorder.viewparam.MainOrderCartSchedule;
import com.veldatix.android.presentation.ui.mainorder.viewparam.MainOrderCartSessionPackage;
import com.veldatix.paymentlibrary.PaymentType;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import okhttp3.OkHttpClient;
import pricing.OrderCalculationEntity;
import retrofit2.Retrofit;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Booking checkout, pick time and pick date through the screens' view models and the app's use cases against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BookingCheckoutTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Given to the view models and repositories whose results are read through await rather than
     * blocked on.
     */
    private final SchedulerProvider schedulers = new SchedulerProvider();
    /** For the setup calls the test waits on: results arrive on the calling thread. */
    private final BaseSchedulerProvider blocking = new BaseSchedulerProvider() {
        // Reports a zero debounce time, so anything that debounces by this provider does not wait.
        @Override public long debounceTime() { return 0; }
        @Override public Scheduler computation() { return Schedulers.computation(); }
        @Override public Scheduler io() { return Schedulers.io(); }
        @Override public Scheduler ui() { return Schedulers.trampoline(); }
        @Override public Scheduler disk() { return Schedulers.io(); }
    };
    /**
     * Built in signIn against the running server; every API service in these tests is created from
     * it.
     */
    private Retrofit retrofit;
    private AppPreferences prefs;
    /**
     * One order repository shared by book and the view models, so the orders a test books are the
     * ones its view models price and list.
     */
    private MainOrderRepositoryImpl orders;

    @Before
    public void signIn() {
        // Created first because the network module is given these preferences when it builds the
        // client and Retrofit.
        prefs = new AppPreferences(app);
        BackendServer server = BackendServer.start();
        // Reset on every run of signIn, so each test starts from the same server state.
        server.getBackend().reset();
        // The server's base URL is written into the preferences before provideApiRetrofit receives
        // them.
        prefs.setPushToken(server.getBaseUrl());
        NetworkModule network = new NetworkModule();
        // Uses the same device id, "device-1", that the login call below passes.
        OkHttpClient client = network.provideOkHttpClient(prefs, "device-1", network.provideChuckerInterceptor(app));
        retrofit = network.provideApiRetrofit(prefs, client, network.provideGson(), schedulers);
        // Realm is initialised before any DAO from DaoModule is created, in users() and in the
        // tests.
        Realm.init(app);
        orders = new MainOrderRepositoryImpl(new MainOrderApiImpl(retrofit.create(MainOrderApiService.class)));
        // signs in as the login screen does: the use case keeps the session token
        new LoginUseCase(users(), new AppSessionRepositoryImpl(prefs), blocking).login("maya@example.com", "secret123", "device-1", "")
                .timeout(10, TimeUnit.SECONDS).blockingGet();
    }

    /**
     * Builds a new user repository on each call, over the shared Retrofit and a fresh order DAO.
     */
    private UserRepositoryImpl users() {
        return new UserRepositoryImpl(new UserApiImpl(retrofit.create(UserApiService.class)), new DaoModule().provideOrderDao(), schedulers);
    }

    /** Runs the main thread until the view model has posted a value. */
    private static <T> T await(LiveData<T> event) {
        // Runs up to 1000 rounds of main-looper idling plus a 5 ms sleep, about 5 s in all. Idling
        // runs the tasks posted to the main thread, and the sleep gives io-thread work time to
        // finish. On timeout the method returns null, so the caller's first dereference fails the
        // test.
        for (int i = 0; i < 1000 && event.getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(5); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
        return event.getValue();
    }

    private String book(int daysAhead, int scheduleId) {
        // The shoot date is daysAhead whole days from now. The returned order code becomes the
        // cart's code in the checkout test.
        Date date = new Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(daysAhead));
        // blockingGet can return here because the blocking provider delivers results on the
        // calling thread instead of waiting for the main looper.
        return new CreateOrUpdateMainOrderUseCase(orders, blocking).execute(new MainOrder(1, date, scheduleId, 1, "Hotel lobby", 0, 0, "", 1, "", 2)).blockingGet();
    }

    @Test
    public void checkoutTakesPromoAndCreditOffAndLeavesTheRestUnpaidUntilAPaymentIsConfirmed() {
        // Books 30 days ahead with schedule id 2, the same id that the cart's
        // MainOrderCartSchedule carries below.
        String code = book(30, 2);
        AppSessionRepositoryImpl session = new AppSessionRepositoryImpl(prefs);
        MainOrderConfirmationViewModel vm = new MainOrderConfirmationViewModel(
                new GetMainOrderPriceUseCase(orders, schedulers), new CheckoutMainOrderUseCase(orders, schedulers),
                new AttachPromoUseCase(orders, schedulers), new DetachPromoUseCase(orders, schedulers),
                new EnableUseCreditUseCase(orders, schedulers),
                new MarkAsPaidUseCase(new EscapeRepoImpl(new DaoModule().provideEscapeDao(), new EscapeApiImpl(retrofit.create(EscapeApiService.class))), schedulers),
                new ConfirmPaypalUseCase(new PaypalRepositoryImpl(new PaymentApiImpl(retrofit.create(PaymentApiService.class))), schedulers),
                new GetUserUseCase(users(), session, schedulers),
                new GetTotalCreditUseCase(new CheckIsLoggedInUseCase(session, schedulers),
                        new CreditRepoImpl(new DaoModule().provideEventDao(), new CreditApiImpl(retrofit.create(CreditApiService.class)), schedulers), schedulers));
        // The cart's code is the booked order's code, so each pricing call is made for that order.
        MainOrderCart cart = new MainOrderCart(code, "city_detail", new MainOrderCartCity(1), null,
                new MainOrderCartSessionPackage(1, "One hour", 1, 10, 25, false, "USD", 250.0, 250.0, false, "IDR", 0.0),
                System.currentTimeMillis(), new MainOrderCartSchedule(2, "9 AM - 10 AM", 0, 2), "Hotel lobby", 2);

        // the first pricing spends the user's 35 of credit on 250 and 10 % VAT
        vm.bindCart(cart);
        // 250 × 1.1 = 275, and 275 − 35 of credit = 240.
        assertEquals(240.0, await(vm.getPriceCalculation()).getPrice().getTotal(), 0.001);
        // Clearing the value makes the next await wait for a fresh calculation; without it, await
        // would return the old 240 at once.
        vm.getPriceCalculation().setValue(null);
        vm.applyVoucher("bali10");
        // The code is entered in lower case and comes back as "BALI10".
        assertEquals("BALI10", await(vm.getVoucherResult()).getPromoCode());
        // a voucher is applied with the credit turned off: 250 less 10 %, plus 10 % VAT
        assertEquals(247.5, await(vm.getPriceCalculation()).getPrice().getTotal(), 0.001);
        // Cleared again so the credit recalculation is the value awaited next.
        vm.getPriceCalculation().setValue(null);
        // Turns credit back on. The second argument is left null.
        vm.applyCredit(true, null);
        OrderCalculationEntity price = await(vm.getPriceCalculation());
        // less the user's 35 of credit
        assertEquals(35.0, price.getPrice().getCredit(), 0.001);
        // 250 − 25 = 225, 225 × 1.1 = 247.5, and 247.5 − 35 = 212.5.
        assertEquals(212.5, price.getPrice().getTotal(), 0.001);

        vm.checkoutOrder();
        CheckoutUser request = await(vm.getTransactionRequest());
        // The checkout request carries the total after both voucher and credit, the midtrans
        // method and the signed-in user's email.
        assertEquals(212.5, request.getPaymentCheckout().getTotalUsd(), 0.001);
        assertEquals("midtrans", request.getPaymentCheckout().getPaymentMethod());
        assertEquals("maya@example.com", request.getUser().getEmail());

        // a PayPal nonce the server does not confirm fails the payment; a cancelled flow reports "Canceled"
        vm.onActivityResult(PaymentType.PAYPAL, "nonce-1");
        PaymentFailedStateNew<MainOrderCart> refused = await(vm.getPaymentFailed());
        // The refused confirmation reaches the failure state with the message "Http Error".
        // Meanwhile the PayPal error text is set and no completion is posted.
        assertEquals("Http Error", refused.getMessage());
        assertEquals("The PayPal payment could not be confirmed.", vm.getPaypalErrorMessage().getValue());
        assertNull(vm.getPaymentComplete().getValue());
        // An empty result for a card payment is reported as "Canceled". The payment type is
        // recorded on the same cart object that was given to bindCart.
        vm.handlePaymentFailure(PaymentType.CREDITCARD, "");
        assertEquals("Canceled", vm.getPaymentFailed().getValue().getMessage());
        assertEquals(PaymentType.CREDITCARD, cart.getPaymentType());
    }

    @Test
    public void startingTimesComeGroupedByTimeOfDayAndABookedSlotIsNotAvailable() {
        // Books schedule id 3 for 45 days ahead; setParams below is given the same day offset and
        // the same id, 3.
        book(45, 3);
        MainOrderPhotoTimeViewModel vm = new MainOrderPhotoTimeViewModel(new GetAvailableScheduleUseCase(orders, schedulers));
        vm.setParams(3, 1, 0, 1, System.currentTimeMillis() + TimeUnit.DAYS.toMillis(45), 1);
        vm.loadSessions();
        List<String> rows = new ArrayList<>();
        // Rows of view type 1 are time-of-day headings and are printed bare. Every other row gets
        // " free" or " taken" from isAvailable.
        for (ScheduleEntity s : await(vm.getSessionsEvent())) rows.add(s.getName() + (s.getViewType() == 1 ? "" : s.isAvailable() ? " free" : " taken"));
        assertEquals(List.of("TYPE_MORNING", "6 AM free", "9 AM free", "TYPE_AFTERNOON", "2 PM taken", "5 PM free"), rows);
        // The selection event holds 3, the schedule id given first to setParams.
        assertEquals(Integer.valueOf(3), vm.getSelectedScheduleEvent().getValue());
    }

    @Test
    public void photoDateIsKeptWithinTheBookableRangeAndReturnedAsPicked() {
        PhotoDateViewModel vm = new PhotoDateViewModel();
        // A timestamp of 0 makes the selected date the range's minimum, which the next assertions
        // check.
        vm.loadTimestamp(0L);
        Date min = vm.getDateRangeEvent().getValue().getMinDate();
        assertEquals(min, vm.getDateRangeEvent().getValue().getSelectedDate());
        // The earliest bookable date lies more than 24 hours after now.
        assertTrue(min.getTime() > System.currentTimeMillis() + TimeUnit.HOURS.toMillis(24));
        Date later = new Date(min.getTime() + TimeUnit.DAYS.toMillis(10));
        // A date 10 days past the minimum is kept as picked, not moved to the minimum.
        vm.loadTimestamp(later.getTime());
        assertEquals(later, vm.getDateRangeEvent().getValue().getSelectedDate());
        vm.selectDate(later);
        // selectDate posts the picked date's milliseconds as the result timestamp.
        assertEquals(Long.valueOf(later.getTime()), vm.getTimestampEvent().getValue());
        // The maximum date is not before the picked date, so that date lies inside the range.
        assertFalse(vm.getDateRangeEvent().getValue().getMaxDate().before(later));
    }
}
