/*
 * Calls the app's Api implementations over HTTP against a BackendServer that setUp starts and
 * resets before each test. Each call goes through the Retrofit instances NetworkModule builds.
 * setUp stores the server's URL in AppPreferences, then builds one Retrofit for the app API from
 * those settings and one for the places service from a separate URL. signIn must be called before
 * any endpoint that needs a user, because it logs in and writes the returned token into the same
 * settings. httpStatus turns a failed Single into its HTTP status while checking which error type
 * carried it.
 */
package com.veldatix.android.data.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.model.BabyDetailEntity;
import app.model.PhotoEntity;
import app.model.PrintRecipientEntity;
import app.model.SessionEntity;
import app.model.UserEntity;
import app.model.UspEntity;
import app.order.MainOrder;
import app.printcart.PrintCart;
import app.printcart.PrintCartPhotoEntity;
import backend.BackendServer;
import com.veldatix.android.core.exception.SEException;
import com.veldatix.android.core.request.RetrofitException;
import com.veldatix.android.core.scheduler.SchedulerProvider;
import com.veldatix.android.data.local.dao.AppPreferences;
import com.veldatix.android.data.remote.api.AdditionalOrderApiImpl;
import com.veldatix.android.data.remote.api.AppApiImpl;
import com.veldatix.android.data.remote.api.CityApiImpl;
import com.veldatix.android.data.remote.api.CreditApiImpl;
import com.veldatix.android.data.remote.api.DomicileApiImpl;
import com.veldatix.android.data.remote.api.EscapeApiImpl;
import com.veldatix.android.data.remote.api.FeaturedApiImpl;
import com.veldatix.android.data.remote.api.GreetingCardApiImpl;
import com.veldatix.android.data.remote.api.MomentApiImpl;
import com.veldatix.android.data.remote.api.PhotoApiImpl;
import com.veldatix.android.data.remote.api.PrintApiImpl;
import com.veldatix.android.data.remote.api.RatingApiImpl;
import com.veldatix.android.data.remote.api.UserApiImpl;
import com.veldatix.android.data.remote.api.UspApiImpl;
import com.veldatix.android.data.remote.api.mainorder.MainOrderApiImpl;
import com.veldatix.android.data.remote.response.ErrorWrapper;
import com.veldatix.android.data.remote.response.HttpErrorState;
import com.veldatix.android.data.repository.AppSessionRepositoryImpl;
import com.veldatix.android.di.module.ApiServiceModule;
import com.veldatix.android.di.module.NetworkModule;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import io.reactivex.Single;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import retrofit2.Retrofit;

/**
 * The app's Api classes against the backend stand-in, over the Retrofit NetworkModule builds from
 * the base URL the settings hold.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BackendApiTest {

    private final ApiServiceModule services = new ApiServiceModule();
    /**
     * These are the settings the API OkHttp client is built from, so a token signIn writes here is
     * seen by later calls through retrofit.
     */
    private AppPreferences settings;
    private Retrofit retrofit;
    /**
     * This is a separate Retrofit for the places endpoints, built from the places URL and a basic
     * client without the settings.
     */
    private Retrofit places;

    @Before
    public void setUp() {
        BackendServer server = BackendServer.start();
        // Resetting the backend gives every test the same starting data, so balances, invitations
        // and orders do not carry over between tests.
        server.getBackend().reset();
        Application context = RuntimeEnvironment.getApplication();
        settings = new AppPreferences(context);
        // The server's base URL is stored through setPushToken, and provideApiRetrofit below is
        // given these settings.
        settings.setPushToken(server.getBaseUrl());
        NetworkModule network = new NetworkModule();
        // The places URL is a static setting, so it must be set before provideMapsRetrofit builds
        // the client on the next line.
        NetworkModule.setPlacesUrl(BackendServer.placesUrl(server));
        places = network.provideMapsRetrofit(network.provideBasicOkHttpClient(), network.provideGson(), new SchedulerProvider());
        retrofit = network.provideApiRetrofit(settings, network.provideOkHttpClient(settings, network.getDeviceId(context),
                network.provideChuckerInterceptor(context)), network.provideGson(), new SchedulerProvider());
    }

    private void signIn() {
        UserEntity user = new UserApiImpl(services.provideUserApiService(retrofit)).login("maya@example.com", "secret123", "device", "push").blockingGet();
        // The login token is written as the refresh token in the shared settings, and later calls
        // in the test go through retrofit, which was built with those settings.
        new AppSessionRepositoryImpl(settings).setRefreshToken(user.getToken());
    }

    /** The HTTP status of a failed call, checking it reaches the app as one of its error types. */
    private static int httpStatus(Single<?> call) {
        // ignoreElement().blockingGet() returns the failure of the Single, or null if it
        // succeeded. A failure comes either as an SEException with its code, or as a
        // RetrofitException whose response status is read.
        Throwable e = call.ignoreElement().blockingGet();
        if (e instanceof SEException) {
            assertEquals(SEException.Type.HttpError, ((SEException) e).getType());
            return ((SEException) e).getErrorCode();
        }
        assertTrue(ErrorWrapper.INSTANCE.getErrorState(e) instanceof HttpErrorState);
        return ((RetrofitException) e).getResponse().code();
    }

    @Test
    public void userSignsInAndEditsProfile() {
        UserApiImpl users = new UserApiImpl(services.provideUserApiService(retrofit));
        // A wrong password gives 401 before any session exists.
        assertEquals(401, httpStatus(users.login("maya@example.com", "wrong", "device", "push")));
        signIn();
        users.updateProfile("Maya Lestari", "maya@example.com", "+62", "8123456789", "ID", "female", "1992-04-12", null,
                "place-denpasar", "2", "", "", "", "").blockingGet();
        UserEntity me = users.userDetail().blockingGet();
        assertEquals("Maya Lestari", me.getName());
        // The domicile is sent as the place id "place-denpasar", and the profile read back carries
        // the full name "Denpasar, Bali, Indonesia".
        assertEquals("Denpasar, Bali, Indonesia", me.getDomicile().getName());
    }

    @Test
    public void catalogueReadsAndUnknownSlug() {
        CityApiImpl cities = new CityApiImpl(services.provideCityApiService(retrofit));
        assertTrue(cities.getRegions().blockingGet().size() > 1);
        assertTrue(new MomentApiImpl(services.provideMomentApiService(retrofit)).getMoments().blockingGet().getMoments().size() > 1);
        assertTrue(new FeaturedApiImpl(services.provideFeaturedApiService(retrofit)).getPhotoSpotsByCity(3).blockingGet().size() > 1);
        assertEquals(404, httpStatus(cities.getCityDetail("atlantis")));
        assertTrue(new AppApiImpl(services.provideAppApiService(retrofit)).getRequiredData().blockingGet().getCities().size() > 1);
        assertEquals(2, new GreetingCardApiImpl(services.provideGreetingCardApiService(retrofit)).getGreetingCard().blockingGet().getGreetingCards().size());
        // The domicile lookup uses the places Retrofit, not the app API one.
        assertEquals(1, new DomicileApiImpl(services.provideDomicileApiService(places)).getMomentHighlights("tokyo").blockingGet().size());
        // This call returns a stream, so blockingFirst waits for its first emission, the list of
        // USP items.
        List<UspEntity> usp = new UspApiImpl(services.provideUspApiService(retrofit)).fetchUserPhotos("booking", "moment-detail").blockingFirst();
        assertEquals("Secure payment", usp.get(1).getTitle());
        assertTrue(usp.get(1).getIcon().endsWith("/images/usp-secure.png"));
    }

    @Test
    public void creditSpentOnAnAdditionalOrderLeavesTheBalance() {
        signIn();
        CreditApiImpl credit = new CreditApiImpl(services.provideCreditApiService(retrofit));
        // The signed-in user starts with 35 credit. Pricing order AO-1001 with credit applied
        // totals 75, and after checkout the balance is 0.
        assertEquals(35.0, credit.getTotalCredit().blockingGet().getCredit(), 0.0);
        AdditionalOrderApiImpl extra = new AdditionalOrderApiImpl(services.provideAdditionalOrderApiService(retrofit));
        assertEquals(75.0, extra.calculateAdditionalOrder("AO-1001", true).blockingGet().getTotalUsd(), 0.0);
        extra.checkoutAdditionalOrder("AO-1001", true).blockingGet();
        assertEquals(0.0, credit.getTotalCredit().blockingGet().getCredit(), 0.0);
        // An unknown order code gives 404 from checkout.
        assertEquals(404, httpStatus(extra.checkoutAdditionalOrder("AO-9999", false)));
    }

    @Test
    public void escapeInvitationsBabiesAndLikes() {
        signIn();
        EscapeApiImpl escapes = new EscapeApiImpl(services.provideEscapeApiService(retrofit));
        assertEquals(2, escapes.sendInvitation("SE-1001", Collections.singletonList("budi@example.com")).blockingGet().getPendingInvitations().size());
        assertEquals(1, escapes.removeInvitation("SE-1001", "rina@example.com").blockingGet().getPendingInvitations().size());
        // saveBabies completes without a value, so blockingAwait only waits for it.
        escapes.saveBabies("SE-1002", Collections.singletonList(new BabyDetailEntity(0, "Sora", "2026-11-20", "male", ""))).blockingAwait();
        assertEquals("Sora", escapes.getBabiesData("SE-1002").blockingGet().getBabies().get(0).getName());
        new PhotoApiImpl(services.providePhotoApiService(retrofit)).likePhotos(7003, "like").blockingGet();
        boolean liked = false;
        // The album is scanned for photo 7003 across all sessions; if it is missing, liked stays
        // false and the assertion fails.
        for (SessionEntity session : escapes.getPhotoDetailAlbum("SE-1001").blockingGet().getSessions()) {
            for (PhotoEntity photo : session.getPhotos()) if (photo.getId() == 7003) liked = photo.isLiked();
        }
        assertTrue(liked);
        assertEquals(404, httpStatus(escapes.getBabiesData("SE-9999")));
    }

    @Test
    public void mainOrderIsPricedFromItsPackageAndPromo() throws Exception {
        signIn();
        MainOrderApiImpl orders = new MainOrderApiImpl(services.provideMainOrderApiService(retrofit));
        // The date is parsed with Locale.US so the pattern reads the same on any default locale.
        Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse("2030-06-01");
        String code = orders.createMainOrder(new MainOrder(1, date, 4, 2, "Lobby", 1, 1, "Couple", 2, "", 2)).blockingGet();
        // The new order's subtotal is 400, and after the valid promo BALI10 the total becomes 396.
        assertEquals(400.0, orders.getPriceMainOrder(code).blockingGet().getPrice().getSubtotal(), 0.0);
        // An unknown promo does not fail the call; the reply carries the message in
        // getErrorMessage instead.
        assertEquals("The promo code is not valid.", orders.attachPromoToMainOrder(code, "NOPE").blockingGet().getErrorMessage());
        orders.attachPromoToMainOrder(code, "BALI10").blockingGet();
        assertEquals(396.0, orders.getPriceMainOrder(code).blockingGet().getPrice().getTotal(), 0.0);
        // Creating an order with a null last argument and the other values changed gives 422.
        assertEquals(422, httpStatus(orders.createMainOrder(new MainOrder(1, date, 4, 1, "", 1, 1, "Couple", 1, "", null))));
    }

    @Test
    public void printOrderAndRatingAreReadBack() {
        signIn();
        PrintApiImpl prints = new PrintApiImpl(services.providePrintApiService(retrofit));
        PrintCart cart = new PrintCart();
        // The second print type returned by the server is chosen for the cart.
        cart.setCartOptions(prints.getPrintTypes().blockingGet().get(1));
        PrintRecipientEntity to = new PrintRecipientEntity();
        to.setRecipientName("Maya");
        to.setRecipientAddress("Jl. Pantai 1");
        to.setCountryId(1);
        to.setProvinceId(1);
        to.setCityId(2);
        to.setDistrictId(3);
        cart.setPrintOptions(to);
        cart.replaceItems(Collections.singletonList(new PrintCartPhotoEntity(7001, "", "", "", 2)));
        // two canvases and the shipping, with 10 % VAT
        assertEquals(104.5, prints.calculatePrintOrder(cart, false).blockingGet().getTotalUsd(), 0.0);
        String code = prints.createPrintOrder(cart, false).blockingGet().getOrderCode();
        // The newest entry of the print history carries the code just returned by
        // createPrintOrder.
        assertEquals(code, prints.getPrintHistory().blockingGet().get(0).getOrderCode());
        // Raising the photo's count from 2 to 9 makes pricing fail with 422.
        cart.replaceItems(Collections.singletonList(new PrintCartPhotoEntity(7001, "", "", "", 9)));
        assertEquals(422, httpStatus(prints.calculatePrintOrder(cart, false)));
        RatingApiImpl ratings = new RatingApiImpl(services.provideRatingApiService(retrofit));
        ratings.createRating("SE-1001", 5, 4, 5, true, "Lovely").blockingGet();
        assertEquals("Bali", ratings.checkRating("SE-1001").blockingGet().getCityName());
        // A rating of 9 in the second argument gives 422, where 5 was accepted above.
        assertEquals(422, httpStatus(ratings.createRating("SE-1001", 9, 4, 5, true, "")));
    }
}
