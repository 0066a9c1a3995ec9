/*
 * Exercises order pricing end to end against the running backend. Setup signs in over plain HTTP
 * with the same OkHttpClient that the Retrofit instance uses. It stores the returned token in
 * preferences and builds the main-order and photo repositories on that Retrofit. Each order test
 * creates an order through CreateOrUpdateMainOrderUseCase and reads prices back through the
 * pricing use cases, deriving the expected VAT, discount and totals from the subtotal the server
 * returns. Photo pricing goes through OrderCalculator instead, which works from a payment detail
 * rather than an order code.
 */
package com.veldatix.android.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.model.CalculateOrderEntity;
import app.model.PaymentDetail;
import app.order.MainOrder;
import app.order3.OrderCalculator;
import backend.BackendServer;

import com.veldatix.android.core.scheduler.SchedulerProvider;
import com.veldatix.android.data.local.dao.AppPreferences;
import com.veldatix.android.data.remote.api.PhotoApiImpl;
import com.veldatix.android.data.remote.api.mainorder.MainOrderApiImpl;
import com.veldatix.android.data.remote.service.MainOrderApiService;
import com.veldatix.android.data.remote.service.PhotoApiService;
import com.veldatix.android.data.repository.AppSessionRepositoryImpl;
import com.veldatix.android.data.repository.MainOrderRepositoryImpl;
import com.veldatix.android.data.repository.PhotoRepositoryImpl;
import com.veldatix.android.di.module.DaoModule;
import com.veldatix.android.di.module.NetworkModule;
import com.veldatix.android.domain.usecase.mainorder.AttachPromoUseCase;
import com.veldatix.android.domain.usecase.mainorder.CreateOrUpdateMainOrderUseCase;
import com.veldatix.android.domain.usecase.mainorder.DetachPromoUseCase;
import com.veldatix.android.domain.usecase.mainorder.GetMainOrderPriceUseCase;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import com.google.gson.JsonParser;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import order.OrderPriceEntity;
import pricing.OrderCalculationEntity;
import pricing.Voucher;
import retrofit2.Retrofit;

import java.util.Arrays;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Order calculation: a booking's price, promo and VAT as the main-order use cases fetch them from the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OrderPricingTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final SchedulerProvider schedulers = new SchedulerProvider();
    /**
     * Assigned in setUp for each test, after the sign-in, so every call through them runs as the
     * signed-in user.
     */
    private MainOrderRepositoryImpl orders;
    private PhotoRepositoryImpl photos;

    @Before
    public void signInAgainstTheStandIn() throws Exception {
        // Io and main-thread work runs inline so blockingGet does not wait on other threads; the
        // computation scheduler is left unchanged here.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        AppPreferences prefs = new AppPreferences(app);
        // the base URL setting (debug settings write it the same way) points at this machine
        prefs.setPushToken(BackendServer.start().getBaseUrl());
        NetworkModule network = new NetworkModule();
        // Kept in a variable because the login request below is sent through this client directly,
        // outside Retrofit.
        OkHttpClient client = network.provideOkHttpClient(prefs, "device-1", network.provideChuckerInterceptor(app));
        Retrofit retrofit = network.provideApiRetrofit(prefs, client, network.provideGson(), schedulers);
        // sign in as the login screen does (POST v1/login) and keep the token as LoginUseCase does
        Request login = new Request.Builder().url(retrofit.baseUrl() + "v1/login")
                .post(new FormBody.Builder().add("email", "maya@example.com").add("password", "secret123").build()).build();
        // The login call runs synchronously and its JSON body is parsed for the token field; a
        // missing body or field throws here and fails setup before any test runs. The request URL
        // is built from retrofit.baseUrl(), so it follows the address stored in preferences above.
        String token = JsonParser.parseString(client.newCall(login).execute().body().string()).getAsJsonObject().get("token").getAsString();
        // Stored through the session repository on the same preferences the client was built from;
        // SessionStorageTest shows this value is what getDeviceToken returns.
        new AppSessionRepositoryImpl(prefs).setRefreshToken(token);
        orders = new MainOrderRepositoryImpl(new MainOrderApiImpl(retrofit.create(MainOrderApiService.class)));
        // Realm is initialised before the DAO module provides the DAO for the photo repository.
        Realm.init(app);
        photos = new PhotoRepositoryImpl(new PhotoApiImpl(retrofit.create(PhotoApiService.class)), new DaoModule().provideEscapeDao());
    }

    @After
    public void resetRx() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /**
     * Builds an order dated daysAhead days from now; for example, 40 days adds 40 × 86,400,000 =
     * 3,456,000,000 ms to the current time.
     */
    private static MainOrder booking(int daysAhead, int scheduleId) {
        Date date = new Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(daysAhead));
        return new MainOrder(1, date, scheduleId, 1, "Hotel lobby", 0, 0, "", 1, "", 2);
    }

    @Test
    public void promoIsTakenOffBeforeVatAndDetachingRestoresThePrice() {
        CreateOrUpdateMainOrderUseCase save = new CreateOrUpdateMainOrderUseCase(orders, schedulers);
        // The first save creates an order and returns its code, and every later use case call in
        // this test is keyed by that code.
        String code = save.execute(booking(40, 1)).blockingGet();
        // a second save updates the order the repository remembers instead of creating one
        assertEquals(code, save.execute(booking(41, 2)).blockingGet());

        GetMainOrderPriceUseCase price = new GetMainOrderPriceUseCase(orders, schedulers);
        // The price before any promo is the base for every later comparison: VAT is 10% and the
        // total is subtotal plus VAT, checked within 0.001.
        OrderPriceEntity before = price.execute(code).blockingGet().getPrice();
        double subtotal = before.getSubtotal();
        assertEquals(10.0, before.getVat().getPercentage(), 0.0);
        assertEquals(subtotal + before.getVat().getAmount(), before.getTotal(), 0.001);

        // The code is sent in lower case and comes back in upper case. The discount is expected to
        // be 10% of the pre-promo subtotal; for example, a subtotal of 250.00 gives 25.00.
        Voucher voucher = new AttachPromoUseCase(orders, schedulers).execute(code, "bali10").blockingGet();
        assertEquals("BALI10", voucher.getPromoCode());
        assertNotNull(voucher.getPromoChannel());
        double discount = voucher.getDiscount().getAmount();
        assertEquals(subtotal * 0.1, discount, 0.01);

        OrderCalculationEntity withPromo = price.execute(code).blockingGet();
        assertEquals("BALI10", withPromo.getPromoCode());
        OrderPriceEntity after = withPromo.getPrice();
        // VAT is recomputed on the discounted amount and rounded to cents. With subtotal 123.456
        // and discount 12.3456 the base is 111.1104; times 10 that is 1111.104, which rounds to
        // 1111, and dividing by 100 gives 11.11.
        assertEquals(Math.round((subtotal - discount) * 10) / 100.0, after.getVat().getAmount(), 0.001);
        assertEquals(subtotal - discount + after.getVat().getAmount(), after.getTotal(), 0.001);
        // The local price is in IDR and its total is numerically larger than the order total read
        // above.
        assertEquals("IDR", withPromo.getLocalPrice().getCurrency());
        assertTrue(withPromo.getLocalPrice().getTotal() > after.getTotal());

        // Detaching completes without a value, and the total afterwards has to equal the one read
        // before the promo was attached.
        new DetachPromoUseCase(orders, schedulers).execute(code).blockingAwait();
        assertEquals(before.getTotal(), price.execute(code).blockingGet().getPrice().getTotal(), 0.001);
    }

    @Test
    public void unknownPromoCodeIsRefusedAndLeavesThePriceAlone() {
        String code = new CreateOrUpdateMainOrderUseCase(orders, schedulers).execute(booking(50, 3)).blockingGet();
        GetMainOrderPriceUseCase price = new GetMainOrderPriceUseCase(orders, schedulers);
        double total = price.execute(code).blockingGet().getPrice().getTotal();

        // An unknown code does not fail the stream: the use case emits a voucher that carries the
        // error message, and the order's total is unchanged afterwards.
        assertEquals("The promo code is not valid.", new AttachPromoUseCase(orders, schedulers).execute(code, "NOPE").blockingGet().getErrorMessage());
        assertEquals(total, price.execute(code).blockingGet().getPrice().getTotal(), 0.001);
    }

    @Test
    public void extraPhotosArePricedPerPhotoAndAnActiveOrderPricesAllOfThem() {
        // The calculator prices photos through the photo repository, given an order code and
        // either a list of photo ids or the active flag.
        OrderCalculator calculator = new OrderCalculator(photos, schedulers);
        PaymentDetail chosen = new PaymentDetail();
        chosen.setCode("SE-1001");
        chosen.setIds(Arrays.asList(7001, 7002));
        // With two ids the subtotal is 2 × 5 = 10 and the total is 10 + 1 = 11.
        CalculateOrderEntity two = calculator.calculateOrder(chosen, false).blockingGet();
        // Bali's extra photos cost 5 USD each, plus 10% VAT
        assertEquals(10.0, two.getSubtotal(), 0.001);
        assertEquals(11.0, two.getTotalUsd(), 0.001);

        PaymentDetail all = new PaymentDetail();
        all.setCode("SE-1001");
        // No ids are set here; the active flag alone makes the calculator take the order's photos
        // as a whole.
        all.setActive(true);
        CalculateOrderEntity everything = calculator.calculateOrder(all, false).blockingGet();
        // every photo not yet owned, not only the two chosen
        assertTrue(everything.getSubtotal() > two.getSubtotal());
        // A subtotal that divides by 5 with no remainder shows each photo is still charged at the
        // per-photo rate; for example, 8 photos give 40.
        assertEquals(0.0, everything.getSubtotal() % 5.0, 0.001);
    }
}
