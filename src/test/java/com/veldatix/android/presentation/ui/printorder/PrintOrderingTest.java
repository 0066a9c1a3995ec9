/*
 * Tests of the print ordering rules, run through the print view models and use cases over
 * PrintRepoImpl, its local print store and a local BackendServer. Setup signs in as the login
 * screen does, so later requests carry the session. startCart seeds the cart with photo 7001, and
 * both tests call it before the steps that save into the cart. The first test goes from the type
 * list to type detail to quantities, checking the minimum and maximum events and the total price.
 * The second checks the shipping form's field errors, the country, province, city and district
 * cascade, and the address confirmation.
 */
package com.veldatix.android.presentation.ui.printorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import app.model.PhotoEntity;
import app.model.PrintRecipientEntity;
import app.model.UserEntity;
import app.printcart.PrintCartPhotoEntity;
import backend.BackendServer;
import com.veldatix.android.core.livedata.SingleLiveEvent;
import com.veldatix.android.core.scheduler.SchedulerProvider;
import com.veldatix.android.data.local.dao.AppPreferences;
import com.veldatix.android.data.local.dao.UserDaoImpl;
import com.veldatix.android.data.remote.api.PrintApiImpl;
import com.veldatix.android.data.remote.api.UserApiImpl;
import com.veldatix.android.data.repository.AppSessionRepositoryImpl;
import com.veldatix.android.data.repository.PrintRepoImpl;
import com.veldatix.android.data.repository.UserRepositoryImpl;
import com.veldatix.android.di.module.ApiServiceModule;
import com.veldatix.android.di.module.DaoModule;
import com.veldatix.android.di.module.NetworkModule;
import com.veldatix.android.domain.usecase.print.GetPrintAvailabilityUseCase;
import com.veldatix.android.domain.usecase.print.GetPrintCartUseCase;
import com.veldatix.android.domain.usecase.print.GetPrintRecipientCacheUseCase;
import com.veldatix.android.domain.usecase.print.GetPrintTypeUseCase;
import com.veldatix.android.domain.usecase.print.GetPrintTypesUseCase;
import com.veldatix.android.domain.usecase.print.InitPrintCartUseCase;
import com.veldatix.android.domain.usecase.print.SavePrintRecipientUseCase;
import com.veldatix.android.domain.usecase.print.SavePhotoQuantitiesUseCase;
import com.veldatix.android.domain.usecase.print.SetSelectedPrintTypeUseCase;
import com.veldatix.android.domain.usecase.user.LoginUseCase;
import com.veldatix.android.presentation.ui.printorder.printcartquantity.PrintCartQuantityViewModel;
import com.veldatix.android.presentation.ui.printorder.printcartshipping.PrintCartShippingViewModel;
import com.veldatix.android.presentation.ui.printorder.printtype.PrintTypeViewModel;
import com.veldatix.android.presentation.ui.printorder.printtypedetail.PrintTypeDetailViewModel;

import io.realm.Realm;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import retrofit2.Retrofit;

/** The rules print ordering rests on, through its view models, the app's repositories and the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrintOrderingTest {
    /**
     * Shared by setup and the tests, so the login, user and print services all use the same
     * Retrofit client.
     */
    private final ApiServiceModule services = new ApiServiceModule();
    private final SchedulerProvider schedulers = new SchedulerProvider();
    /**
     * Holds the settings-backed session that LoginUseCase saves the signed-in state into.
     */
    private AppSessionRepositoryImpl session;
    private Retrofit retrofit;
    private PrintRepoImpl prints;
    private UserRepositoryImpl users;

    @Before
    public void signIn() throws Exception {
        // Reset before each test so the print types, prices and cart start from the seeded backend
        // data.
        BackendServer server = BackendServer.start();
        server.getBackend().reset();
        Application app = RuntimeEnvironment.getApplication();
        AppPreferences settings = new AppPreferences(app);
        // The server's base URL goes into the settings through setPushToken, and the same settings
        // object builds the HTTP client and Retrofit below.
        settings.setPushToken(server.getBaseUrl());
        NetworkModule network = new NetworkModule();
        retrofit = network.provideApiRetrofit(settings, network.provideOkHttpClient(settings, network.getDeviceId(app),
                network.provideChuckerInterceptor(app)), network.provideGson(), schedulers);
        session = new AppSessionRepositoryImpl(settings);
        // Realm is initialised before the user store and the print store below are created.
        Realm.init(app);
        // signs in as the login screen does: the user is kept in the store and the token in the settings
        users = new UserRepositoryImpl(new UserApiImpl(services.provideUserApiService(retrofit)), new UserDaoImpl(), schedulers);
        // A one-element array lets the subscribe lambda hand the user back to the polling loop.
        UserEntity[] user = new UserEntity[1];
        new LoginUseCase(users, session, schedulers).login("maya@example.com", "secret123", "device", "push")
                .subscribe(u -> user[0] = u);
        await(() -> user[0] != null);
        // Built after login, so its requests go out once the session is saved.
        prints = new PrintRepoImpl(new DaoModule().providePrintDao(), new PrintApiImpl(services.providePrintApiService(retrofit)));
    }

    /**
     * Polls up to 250 times, each round idling the main looper and sleeping 20 ms, which is about
     * 5 seconds in all. The last assertTrue fails the test if the condition never held.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Waits until the one-shot event has fired at least once.
     */
    private static void called(SingleLiveEvent<?> event) throws InterruptedException {
        await(event::isEventCalled);
    }

    /**
     * A LiveData that stays null fails through await's timeout, so this suits only values that are
     * always set.
     */
    private static <T> T value(LiveData<T> data) throws InterruptedException {
        await(() -> data.getValue() != null);
        return data.getValue();
    }

    /** The album's print button starts the cart with the picked photos. */
    private void startCart() throws InterruptedException {
        // Set by the Completable's completion callback, and polled by await below.
        boolean[] started = {false};
        // The cart starts from a map of photo id to model. Here it holds one photo, 7001.
        new InitPrintCartUseCase(prints, schedulers).execute(Collections.singletonMap(7001,
                new PhotoEntity(7001, true, false, "a", "t", "p", 0).toModel())).subscribe(() -> started[0] = true);
        await(() -> started[0]);
    }

    @Test
    public void aPrintTypeIsChosenAndTheCartKeepsToItsMinimumAndMaximum() throws Exception {
        PrintTypeViewModel types = new PrintTypeViewModel(new GetPrintTypesUseCase(prints, schedulers));
        types.loadPrintTypes();
        await(() -> types.getPrintTypes().getValue() != null && !types.getPrintTypes().getValue().isEmpty());
        assertEquals("Classic print", types.getPrintTypes().getValue().get(0).getTitle());
        // With print types returned, the empty state is false.
        assertFalse(value(types.getEmptyState()));

        PrintTypeDetailViewModel detail = new PrintTypeDetailViewModel(new GetPrintTypeUseCase(prints, schedulers),
                new SetSelectedPrintTypeUseCase(prints, schedulers));
        // The cart must exist before the chosen type is saved into it below.
        startCart();
        detail.loadPrintType(1);
        // Waits for the type to load, since saving needs the loaded type.
        value(detail.getPrintTypeEvent());
        detail.saveSelectedPrintType();
        called(detail.getSaveSuccessEvent());

        // Classic print: minimum 5, maximum 100, 2.0 a print
        PrintCartQuantityViewModel quantity = new PrintCartQuantityViewModel(new GetPrintCartUseCase(prints),
                new SavePhotoQuantitiesUseCase(prints, schedulers));
        // The cart's one photo from startCart.
        List<PrintCartPhotoEntity> photos = quantity.fetchOrder().getItemList();
        // 3 is below Classic print's minimum, so tapping continue gives the minimum event carrying
        // 5 and does not continue.
        photos.get(0).setQuantity(3);
        quantity.tapContinue(photos);
        assertEquals(5, (int) value(quantity.getMinQuantityEvent()));
        // 101 is above the maximum, so the maximum event carries 100.
        photos.get(0).setQuantity(101);
        quantity.tapContinue(photos);
        assertEquals(100, (int) value(quantity.getMaxQuantityEvent()));
        // 6 lies between 5 and 100, so continue goes through and saves the quantity.
        photos.get(0).setQuantity(6);
        quantity.tapContinue(photos);
        called(quantity.getTapContinueEvent());
        quantity.updateTotalPrice(6);
        // 6 prints at 2.0 make 12.
        assertEquals(12, (int) quantity.getTotalPriceEvent().getValue());
        // Once continue succeeds, the saved quantity becomes the order's total quantity.
        assertEquals(6, quantity.fetchOrder().getTotalQuantity());
        // a price with cents is multiplied before the total is rounded: 6 prints at 2.45 make 14.70
        quantity.fetchOrder().getCartOptions().setPrice(2.45);
        quantity.updateTotalPrice(6);
        assertEquals(15, (int) quantity.getTotalPriceEvent().getValue());
    }

    @Test
    public void theShippingFormChecksItsFieldsAndTheWholeAddress() throws Exception {
        PrintCartShippingViewModel shipping = new PrintCartShippingViewModel(new SavePrintRecipientUseCase(users, prints, schedulers),
                new GetPrintRecipientCacheUseCase(users, prints, schedulers), new GetPrintAvailabilityUseCase(prints, schedulers));
        // A two-letter name raises the name error.
        shipping.submitRecipient("Al", "+62", "8123456789", "Jl. Pantai Kuta 1", "80361");
        assertTrue(shipping.getNameErrorEvent().isEventCalled());
        // A three-digit number raises the phone error.
        shipping.submitRecipient("Maya", "+62", "812", "Jl. Pantai Kuta 1", "80361");
        assertTrue(shipping.getPhoneErrorEvent().isEventCalled());
        // "Jl. Kuta" raises the address error.
        shipping.submitRecipient("Maya", "+62", "8123456789", "Jl. Kuta", "80361");
        assertTrue(shipping.getAddressErrorEvent().isEventCalled());

        // The four parts are chosen in order, and the fourth makes the address complete.
        shipping.selectAddressPart(1001, 1, "Indonesia");
        shipping.selectAddressPart(1002, 1, "Bali");
        shipping.selectAddressPart(1003, 1, "Denpasar");
        shipping.selectAddressPart(1004, 1, "Denpasar Selatan");
        assertTrue(shipping.isAddressComplete());
        // a new country clears the parts chosen under the old one
        shipping.selectAddressPart(1001, 2, "Japan");
        assertFalse(shipping.isAddressComplete());
        // Valid fields now confirm a recipient that carries Japan as the country and a province id
        // of 0, because the cascade cleared the province.
        shipping.submitRecipient("Maya", "+62", "8123456789", "Jl. Pantai Kuta 1", "80361");
        PrintRecipientEntity recipient = shipping.getConfirmedRecipientEvent().getValue();
        assertEquals("Japan", recipient.getCountryName());
        assertEquals(0, recipient.getProvinceId());
        // The cart is started before the address is confirmed for it.
        startCart();
        // The recipient is confirmed with true as the flag, and the confirm event must fire.
        shipping.confirmAddress(recipient, true);
        called(shipping.getConfirmEvent());
    }
}
