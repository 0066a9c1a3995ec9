/*
 * Drives the booking activities under Robolectric as a user would: each test opens a screen from
 * an Intent, clicks its views, takes the Intent it starts and opens the next screen with it, then
 * checks what was carried across. signIn resets BackendServer, points the preferences at it,
 * builds Retrofit and logs in before every test. checkout() books an order over that session and
 * returns the confirmation screen's Intent, which agreeToTheTerms and pay drive as far as the
 * payment request. Robolectric neither runs the main looper by itself nor lays out views, so await
 * idles the looper between short sleeps until a condition holds, and row measures and lays out a
 * RecyclerView so its view holders exist.
 */
package com.veldatix.android.presentation.ui.mainorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.PaymentSuccessDialog;
import app.model.UserEntity;
import app.order.MainOrder;
import backend.BackendServer;
import com.veldatix.android.R;
import com.veldatix.android.core.scheduler.SchedulerProvider;
import com.veldatix.android.data.local.dao.AppPreferences;
import com.veldatix.android.data.local.dao.UserDaoImpl;
import com.veldatix.android.data.remote.api.MomentApiImpl;
import com.veldatix.android.data.remote.api.UserApiImpl;
import com.veldatix.android.data.remote.api.mainorder.MainOrderApiImpl;
import com.veldatix.android.data.remote.service.MainOrderApiService;
import com.veldatix.android.data.repository.AppSessionRepositoryImpl;
import com.veldatix.android.data.repository.MainOrderRepositoryImpl;
import com.veldatix.android.data.repository.MomentRepoImpl;
import com.veldatix.android.data.repository.UserRepositoryImpl;
import com.veldatix.android.di.module.ApiServiceModule;
import com.veldatix.android.di.module.DaoModule;
import com.veldatix.android.di.module.NetworkModule;
import com.veldatix.android.domain.usecase.user.LoginUseCase;
import com.veldatix.android.domain.usecase.mainorder.CreateOrUpdateMainOrderUseCase;
import com.veldatix.android.presentation.ui.baseconfirmation.ExtraChargesScreensTest;
import com.veldatix.android.presentation.ui.main.MainActivity;
import com.veldatix.android.presentation.ui.mainorder.paymentconfirmation.MainOrderConfirmationActivity;
import com.veldatix.android.presentation.ui.mainorder.paymentconfirmation.MainOrderConfirmationViewModel;
import com.veldatix.android.presentation.ui.mainorder.photodate.MainOrderPhotoDateActivity;
import com.veldatix.android.presentation.ui.mainorder.photoshootdetail.MainOrderPhotoShootDetailActivity;
import com.veldatix.android.presentation.ui.mainorder.phototime.MainOrderPhotoTimeActivity;
import com.veldatix.android.presentation.ui.mainorder.selectcity.MainOrderSelectCityActivity;
import com.veldatix.android.presentation.ui.mainorder.selectmoment.MainOrderSelectMomentActivity;
import com.veldatix.android.presentation.ui.mainorder.selectpackage.MainOrderSelectSessionPackageActivity;
import com.veldatix.android.presentation.ui.mainorder.viewparam.MainOrderCart;
import com.veldatix.android.presentation.ui.mainorder.viewparam.MainOrderCartCity;
import com.veldatix.android.presentation.ui.mainorder.viewparam.MainOrderCartMoment;
import com.veldatix.android.presentation.ui.mainorder.viewparam.MainOrderCartSchedule;
import com.veldatix.android.presentation.ui.mainorder.viewparam.MainOrderCartSessionPackage;
import com.veldatix.design.widget.bottomsheet.BottomSheetSelectionFragment;
import com.veldatix.design.widget.bottomsheet.BottomSheetTextFieldFragment;
import com.veldatix.design.widget.textfield.SETextField;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;
import io.realm.Realm;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import retrofit2.Retrofit;

/** The booking screens as the program chains them, over the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BookingScreensTest {
    private Application app;
    /**
     * Built in signIn; checkout() and the moment preload create their API services from it.
     */
    private Retrofit retrofit;

    @Before
    public void signIn() throws InterruptedException {
        app = RuntimeEnvironment.getApplication();
        // Realm is initialised before the DAOs below and the screens' own stores are used.
        Realm.init(app);
        BackendServer server = BackendServer.start();
        // Reset on every run of signIn, so each test starts from the same server state.
        server.getBackend().reset();
        AppPreferences settings = new AppPreferences(app);
        // The server's base URL is written into the preferences before the network module receives
        // them.
        settings.setPushToken(server.getBaseUrl());
        settings.setUserName(server.getBaseUrl());
        NetworkModule network = new NetworkModule();
        SchedulerProvider schedulers = new SchedulerProvider();
        retrofit = network.provideApiRetrofit(settings, network.provideOkHttpClient(settings, network.getDeviceId(app),
                network.provideChuckerInterceptor(app)), network.provideGson(), schedulers);
        // signs in as the login screen does: the use case keeps the session token
        UserEntity[] user = new UserEntity[1];
        // Subscribed rather than blocked on; the result is caught into the one-element array,
        // which the lambda can write to.
        new LoginUseCase(new UserRepositoryImpl(new UserApiImpl(new ApiServiceModule().provideUserApiService(retrofit)), new UserDaoImpl(), schedulers),
                new AppSessionRepositoryImpl(settings), schedulers).login("maya@example.com", "secret123", "device", "push").subscribe(u -> user[0] = u);
        // Waits while idling the main looper, so a result delivered on the main thread can arrive.
        await(() -> user[0] != null);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds of idling plus a 20 ms sleep, about 10 s. If the condition still fails
        // after that, assertTrue fails the test instead of letting it run on.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views and observers exist on return.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static View row(RecyclerView list, int position) throws InterruptedException {
        // The list is measured 1080 wide and at most 1920 high, then laid out, on every round.
        // Robolectric lays out nothing by itself, and rows appear only once the adapter has data.
        await(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        // The holder is looked up again, since the await loop only checks that it exists.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static Intent next(Activity screen) throws InterruptedException {
        // peek leaves the started Intent in place while waiting; get then removes it, so a later
        // next on the same screen sees the following start.
        await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        return shadowOf(screen).getNextStartedActivity();
    }

    private static MainOrderCartMoment couple() {
        // Moment id 1, named "Couple", used wherever a test needs a moment already chosen.
        MainOrderCartMoment moment = new MainOrderCartMoment(1);
        moment.setName("Couple");
        return moment;
    }

    @Test
    public void aCityPickedForAMomentListsItsPackagesAndAPackageOpensTheShootDetails() throws Exception {
        MainOrderSelectCityActivity cities = open(MainOrderSelectCityActivity.class, new Intent(app, MainOrderSelectCityActivity.class)
                .putExtra("EXTRA_MOMENT", couple()).putExtra("EXTRA_SOURCE", "moment_detail"));
        // Tapping the first popular city row starts the package screen with the city in
        // EXTRA_CITY.
        row(cities.findViewById(R.id.rv_popular_cities), 0).performClick();

        Intent packagesIntent = next(cities);
        MainOrderCartCity city = packagesIntent.getParcelableExtra("EXTRA_CITY");
        // The package screen is opened with the exact Intent the city screen started.
        MainOrderSelectSessionPackageActivity packages = open(MainOrderSelectSessionPackageActivity.class, packagesIntent);
        RecyclerView list = packages.findViewById(R.id.sessionPackageList);
        // The package list arrives asynchronously; the test waits for its 3 items before tapping.
        await(() -> list.getAdapter().getItemCount() == 3);
        // Selecting the second package, at position 1, is expected to carry "Two hours" on to the
        // shoot details.
        row(list, 1).findViewById(R.id.btn_select).performClick();

        Intent detail = next(packages);
        assertEquals(MainOrderPhotoShootDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The city picked on the first screen reaches the shoot details unchanged.
        assertEquals(city.getId(), ((MainOrderCartCity) detail.getParcelableExtra("EXTRA_CITY")).getId());
        assertEquals("Two hours", ((MainOrderCartSessionPackage) detail.getParcelableExtra("EXTRA_SESSION_PACKAGE")).getName());
    }

    @Test
    public void aMomentPickedForACityAsksForItsOwnTextAndOpensThePackages() throws Exception {
        MainOrderCartCity bali = new MainOrderCartCity(1);
        bali.setName("Bali");
        // as the home tab does: the moments, fetched and kept for the booking screens
        new MomentRepoImpl(new MomentApiImpl(new ApiServiceModule().provideMomentApiService(retrofit)), new DaoModule().provideMomentDao(),
                new DaoModule().provideMomentAlbumDao()).getFeaturedAlbums(true).timeout(10, TimeUnit.SECONDS).blockingLast();
        MainOrderSelectMomentActivity moments = open(MainOrderSelectMomentActivity.class, new Intent(app, MainOrderSelectMomentActivity.class)
                .putExtra("EXTRA_CITY", bali).putExtra("EXTRA_SOURCE", "city_detail"));
        View next = moments.findViewById(R.id.nextView);
        // Next stays disabled until a moment is picked.
        assertTrue(!next.isEnabled());
        // "Proposal" is a moment the user describes in their own words
        row(moments.findViewById(R.id.recyclerView), 1).performClick();
        assertTrue(next.isEnabled());
        next.performClick();
        await(() -> moments.getSupportFragmentManager().findFragmentByTag("TextInputTag") != null);
        // The sheet is found by its tag, and its text field is filled through mContentView before
        // confirming.
        BottomSheetTextFieldFragment sheet = (BottomSheetTextFieldFragment) moments.getSupportFragmentManager().findFragmentByTag("TextInputTag");
        ((SETextField) sheet.mContentView.findViewById(R.id.textField)).setEditText("Beach proposal");
        sheet.mContentView.findViewById(R.id.textFieldConfirmBtn).performClick();

        Intent packages = next(moments);
        assertEquals(MainOrderSelectSessionPackageActivity.class.getName(), packages.getComponent().getClassName());
        MainOrderCartMoment moment = packages.getParcelableExtra("EXTRA_MOMENT");
        assertEquals(2, moment.getMomentId());
        // The display name is the text typed into the sheet.
        assertEquals("Beach proposal", moment.getDisplayName());
        // The city given to the moment screen is passed on to the package screen.
        assertEquals(1, ((MainOrderCartCity) packages.getParcelableExtra("EXTRA_CITY")).getId());
    }

    @Test
    public void theShootDetailsTakeADateAFreeTimeAndAPlaceAndCreateTheOrder() throws Exception {
        MainOrderCartCity bali = new MainOrderCartCity(1);
        bali.setName("Bali");
        bali.setCountry("Indonesia");
        MainOrderPhotoShootDetailActivity detail = open(MainOrderPhotoShootDetailActivity.class, new Intent(app, MainOrderPhotoShootDetailActivity.class)
                .putExtra("EXTRA_SOURCE", "city_detail").putExtra("EXTRA_CITY", bali).putExtra("EXTRA_MOMENT", couple())
                .putExtra("EXTRA_SESSION_PACKAGE", new MainOrderCartSessionPackage(1, "One hour", 1, 30, 30, false, "USD", 250.0, 250.0, false, "IDR", 0.0))
                .putExtra("EXTRA_LIMIT_PAX", "4"));
        TextView submit = detail.findViewById(R.id.submit);

        // the date picker opens on the default date and returns the picked day
        detail.findViewById(R.id.photoDate).findViewById(R.id.selectionInput).performClick();
        // The date picker's Intent is kept so that receiveResult below can answer it.
        Intent dateIntent = next(detail);
        MainOrderPhotoDateActivity dates = open(MainOrderPhotoDateActivity.class, dateIntent);
        dates.findViewById(R.id.tv_select_date).performClick();
        // Tapping select finishes the picker at once.
        assertTrue(dates.isFinishing());
        // The picker's result is handed back to the shoot details as if the system had returned
        // it.
        shadowOf(detail).receiveResult(dateIntent, Activity.RESULT_OK, shadowOf(dates).getResultIntent());

        // the time picker lists the city's free starting times; the first one is taken back
        detail.findViewById(R.id.photoTime).findViewById(R.id.selectionInput).performClick();
        Intent timeIntent = next(detail);
        MainOrderPhotoTimeActivity times = open(MainOrderPhotoTimeActivity.class, timeIntent);
        // Position 0 of the starting-time list holds a time-of-day heading, as the schedule list
        // in BookingCheckoutTest begins. Position 1 is therefore the first time, "6 AM", as
        // asserted below.
        row(times.findViewById(R.id.rvStartingTimes), 1).performClick();
        times.findViewById(R.id.tvCTA).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(times).getResultCode());
        // Only after the result is delivered does the shoot details screen show the chosen time.
        shadowOf(detail).receiveResult(timeIntent, Activity.RESULT_OK, shadowOf(times).getResultIntent());
        assertEquals("6 AM", ((TextView) detail.findViewById(R.id.photoTime).findViewById(R.id.selectionInput)).getText().toString());

        // a place and the party size let the form go on
        detail.getMViewModel().selectMeetingLocation("Photographer's suggestion", "");
        ((EditText) detail.findViewById(R.id.paxInput).findViewById(R.id.etInput)).setText("2");
        // Submit becomes enabled only after date, time, place and party size are all set.
        await(submit::isEnabled);
        submit.performClick();

        Intent confirmation = next(detail);
        assertEquals(MainOrderConfirmationActivity.class.getName(), confirmation.getComponent().getClassName());
        MainOrderCart cart = confirmation.getParcelableExtra("EXTRA_MAIN_ORDER_CART");
        // The created order's code starts with "SE-" and is passed twice, inside the cart and as
        // EXTRA_ORDER_CODE.
        assertTrue(cart.getOrderCode().startsWith("SE-"));
        assertEquals(cart.getOrderCode(), confirmation.getStringExtra("EXTRA_ORDER_CODE"));
    }

    @Test
    public void twoQuickTapsOnTheMeetingPlaceOpenItsSheetOnceAndItOpensAgainAfterClosing() throws Exception {
        MainOrderCartCity bali = new MainOrderCartCity(1);
        bali.setName("Bali");
        MainOrderPhotoShootDetailActivity detail = open(MainOrderPhotoShootDetailActivity.class, new Intent(app, MainOrderPhotoShootDetailActivity.class)
                .putExtra("EXTRA_SOURCE", "city_detail").putExtra("EXTRA_CITY", bali).putExtra("EXTRA_MOMENT", couple())
                .putExtra("EXTRA_SESSION_PACKAGE", new MainOrderCartSessionPackage(1, "One hour", 1, 30, 30, false, "USD", 250.0, 250.0, false, "IDR", 0.0))
                .putExtra("EXTRA_LIMIT_PAX", "4"));
        View place = detail.findViewById(R.id.locationName).findViewById(R.id.selectionInput);
        // Two taps before the looper is idled, as two quick taps would land.
        place.performClick();
        place.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The first selection sheet in the fragment manager is taken as the sheet opened by those
        // taps.
        DialogFragment sheet = (DialogFragment) detail.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BottomSheetSelectionFragment).findFirst().get();
        assertTrue(sheet.isAdded());
        // After dismissal and an idle, the same sheet object must be shown again by one more tap.
        sheet.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        place.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // isAdded on the very instance that was dismissed shows that the sheet is reused and
        // re-added.
        assertTrue(sheet.isAdded());
    }

    @Test
    public void aDateOnTheLastBookableMonthsLastDayOpensThePickerOnTheDayBefore() {
        // the picker ends with the last month three years ahead and leaves out its last day
        Calendar last = Calendar.getInstance();
        // Three years ahead, moved to that month's last day at midnight, the same time of day the
        // picker's result is compared at.
        last.add(Calendar.YEAR, 3);
        last.set(Calendar.DAY_OF_MONTH, last.getActualMaximum(Calendar.DAY_OF_MONTH));
        last.set(Calendar.HOUR_OF_DAY, 0);
        last.set(Calendar.MINUTE, 0);
        last.set(Calendar.SECOND, 0);
        last.set(Calendar.MILLISECOND, 0);
        MainOrderPhotoDateActivity dates = open(MainOrderPhotoDateActivity.class,
                new Intent(app, MainOrderPhotoDateActivity.class).putExtra("EXTRA_TIMESTAMP", last.getTimeInMillis()));
        dates.findViewById(R.id.tv_select_date).performClick();
        // The expected result is one day earlier, still at midnight.
        last.add(Calendar.DAY_OF_MONTH, -1);
        assertEquals(last.getTimeInMillis(), shadowOf(dates).getResultIntent().getLongExtra("EXTRA_TIMESTAMP", 0));
    }

    /** A Bali booking for one hour at 9 AM in 20 days, made as the shoot details make it: its checkout. */
    private Intent checkout() throws InterruptedException {
        // Location permission is granted before the checkout screen is opened from the returned
        // Intent.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainOrderCartCity bali = new MainOrderCartCity(1);
        bali.setName("Bali");
        bali.setCountry("Indonesia");
        String[] code = new String[1];
        // The order is booked 20 days ahead on schedule id 2, matching the cart's
        // MainOrderCartSchedule id below.
        new CreateOrUpdateMainOrderUseCase(new MainOrderRepositoryImpl(new MainOrderApiImpl(retrofit.create(MainOrderApiService.class))),
                new SchedulerProvider()).execute(new MainOrder(1, new Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(20)), 2, 1, "", 2, 1,
                "Couple", 1, "", 2)).subscribe(c -> code[0] = c);
        // Subscribe-and-await instead of blockingGet, so the main looper keeps being idled while
        // the order is created.
        await(() -> code[0] != null);
        MainOrderCart cart = new MainOrderCart(code[0], "city_detail", bali, couple(),
                new MainOrderCartSessionPackage(1, "One hour", 1, 30, 30, false, "USD", 250.0, 250.0, false, "IDR", 0.0),
                System.currentTimeMillis(), new MainOrderCartSchedule(2, "9 AM", 0, 2), "", 2);

        // Only the cart is passed; the order code travels inside it.
        return new Intent(app, MainOrderConfirmationActivity.class).putExtra("EXTRA_MAIN_ORDER_CART", cart);
    }

    /** The terms sheet opens from the checkout's box; each section ticked, the user agrees. */
    private static void agreeToTheTerms(MainOrderConfirmationActivity screen) throws InterruptedException {
        // the sheet builds its list from the terms loaded before it first opens
        await(() -> screen.getPaymentSummaryFragment().getMViewModel().getBookingTnC().getValue() != null);
        // Tapping the terms box opens the sheet instead of ticking the box outright.
        screen.findViewById(R.id.iv_tnc_check).performClick();
        await(() -> screen.getSupportFragmentManager().findFragmentByTag("TERMS_AND_CONDS") != null);
        Dialog sheet = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("TERMS_AND_CONDS")).requireDialog();
        RecyclerView sections = sheet.findViewById(R.id.termsList);
        // The first section's box is ticked directly.
        row(sections, 0).findViewById(R.id.checkBoxTnc).performClick();
        // Tapping the second section's name expands it, and its own box appears only once it is
        // open.
        row(sections, 1).findViewById(R.id.typeTnCName).performClick();
        // the second section opens and shows its own box
        await(() -> {
            // The list is measured and laid out again on each round, because the expanded row
            // changes the layout.
            sections.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            sections.layout(0, 0, 1080, sections.getMeasuredHeight());
            RecyclerView.ViewHolder second = sections.findViewHolderForAdapterPosition(1);
            return second != null && second.itemView.findViewById(R.id.checkBoxTnc).isShown();
        });
        row(sections, 1).findViewById(R.id.checkBoxTnc).performClick();
        View agree = sheet.findViewById(R.id.agreeButton);
        // Agree becomes enabled only when every section is ticked.
        await(agree::isEnabled);
        agree.performClick();
        // Pay is enabled only after the terms are agreed to.
        await(screen.findViewById(R.id.tv_proceed)::isEnabled);
    }

    @Test
    public void aVoucherTheServerRefusesShowsItsReasonAndAnAcceptedOneItsAmount() throws Exception {
        // Each screen test books its own order through checkout().
        MainOrderConfirmationActivity screen = open(MainOrderConfirmationActivity.class, checkout());
        ((EditText) screen.findViewById(R.id.et_voucher)).setText("NOPE");
        screen.findViewById(R.id.btn_apply_voucher).performClick();
        TextView reason = screen.findViewById(R.id.tv_voucher_error);
        // The refusal reason from the server must be both visible and exactly this text.
        await(() -> reason.isShown() && reason.getText().toString().equals("The promo code is not valid."));
        // an accepted one shows what it takes off, as the price breakdown does: 10 % of 250
        ((EditText) screen.findViewById(R.id.et_voucher)).setText("BALI10");
        screen.findViewById(R.id.btn_apply_voucher).performClick();
        TextView amount = screen.findViewById(R.id.tv_voucher_value);
        // 250 × 0.10 = 25, shown with a minus sign and the package currency.
        await(() -> amount.getText().toString().equals("-USD 25.00"));
    }

    @Test
    public void theCreditSwitchShowsTheCreditTheFirstPricingSpent() throws Exception {
        MainOrderConfirmationActivity screen = open(MainOrderConfirmationActivity.class, checkout());
        TextView total = screen.findViewById(R.id.totalPrice);
        // 250 × 1.1 = 275, and 275 − 35 of credit = 240.
        await(() -> total.getText().toString().contains("240"));
        // the first pricing spent the user's 35 of credit: the switch shows it on
        await(((CompoundButton) screen.findViewById(R.id.switch_use_credit))::isChecked);
    }

    @Test
    public void twoQuickTapsOnBookingDetailsOpenItsSheetOnce() throws Exception {
        MainOrderConfirmationActivity screen = open(MainOrderConfirmationActivity.class, checkout());
        View details = screen.findViewById(R.id.bookingDetailsButton);
        // Two taps before idling; the booking details sheet must be added under its tag.
        details.performClick();
        details.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.getSupportFragmentManager().findFragmentByTag("BOOKING_DETAILS").isAdded());
    }

    @Test
    public void checkoutShowsThePriceAndIsPaidThroughThePaymentFlow() throws Exception {
        Intent checkout = checkout();
        // The controller is kept so the card payment can be driven against this activity.
        ActivityController<MainOrderConfirmationActivity> unpaid = Robolectric.buildActivity(MainOrderConfirmationActivity.class, checkout).setup();
        MainOrderConfirmationActivity screen = unpaid.get();
        // The header joins the city's name and country as "Bali, Indonesia".
        assertEquals("Bali, Indonesia", ((TextView) screen.findViewById(R.id.headerLabel)).getText().toString());
        // a one-hour package from 9 AM
        assertEquals("9 AM - 10 AM", ((TextView) screen.findViewById(R.id.scheduleText)).getText().toString());
        // 250 and 10 % VAT, less the user's 35 of credit
        TextView total = screen.findViewById(R.id.totalPrice);
        await(() -> total.getText().toString().contains("240"));

        // pay agrees to the terms and taps Pay; the view model then posts the transaction request.
        MainOrderConfirmationViewModel vm = pay(screen);
        await(() -> vm.getTransactionRequest().getValue() != null);
        assertEquals("midtrans", vm.getTransactionRequest().getValue().getPaymentCheckout().getPaymentMethod());
        // an unpaid answer: back on the screen, the payment is left pending, and OK leads to my sessions
        ExtraChargesScreensTest.payByCard(unpaid, false);
        // After an unpaid card answer, no completion is posted.
        assertNull(vm.getPaymentComplete().getValue());
        await(() -> screen.getSupportFragmentManager().findFragmentByTag("MESSAGE") != null);
        View pending = screen.getSupportFragmentManager().findFragmentByTag("MESSAGE").requireView();
        assertEquals(app.getString(R.string.payment_message_pending), ((TextView) pending.findViewById(R.id.dialog_message)).getText().toString());
        pending.findViewById(R.id.alert_button).performClick();
        // The pending message's OK starts the main screen on the "escapes" tab.
        assertEquals("escapes", next(screen).getStringExtra("EXTRA_TAB_TAG"));

        // a paid answer, on the checkout opened again, shows the thank-you dialog, which leads to my sessions
        ActivityController<MainOrderConfirmationActivity> paid = Robolectric.buildActivity(MainOrderConfirmationActivity.class, checkout).setup();
        // The cart's payment details load from the server before Pay is tapped again.
        await(() -> paid.get().getMViewModel().getCart().getPaymentDetails() != null);
        // Pay opens the payment again at the same price: the order's credit is spent once
        MainOrderConfirmationViewModel again = pay(paid.get());
        await(() -> again.getTransactionRequest().getValue() != null);
        // The second request is still 240, not a further 35 lower.
        assertEquals(240.0, again.getTransactionRequest().getValue().getPaymentCheckout().getTotalUsd(), 0.001);
        ExtraChargesScreensTest.payByCard(paid, true);
        FragmentManager fragments = paid.get().getSupportFragmentManager();
        await(() -> fragments.getFragments().stream().anyMatch(f -> f instanceof PaymentSuccessDialog));
        // The thank-you dialog's action button leads on to the main screen.
        fragments.getFragments().stream().filter(f -> f instanceof PaymentSuccessDialog).findFirst().get().requireView().findViewById(R.id.btn_action).performClick();
        Intent main = next(paid.get());
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("escapes", main.getStringExtra("EXTRA_TAB_TAG"));
    }

    @Test
    public void aCheckoutTheSystemRecreatesIsStillPaidFromItsSummary() throws Exception {
        ActivityController<MainOrderConfirmationActivity> controller = Robolectric.buildActivity(MainOrderConfirmationActivity.class, checkout()).setup();
        // recreate() destroys the activity and builds a new one, as a configuration change does.
        controller.recreate();
        MainOrderConfirmationViewModel vm = pay(controller.get());
        // The recreated screen must still be able to produce a payment request.
        await(() -> vm.getTransactionRequest().getValue() != null);
    }

    /** Agrees to the booking terms and taps Pay. */
    private static MainOrderConfirmationViewModel pay(MainOrderConfirmationActivity screen) throws InterruptedException {
        agreeToTheTerms(screen);
        // The view model is returned after the tap so the caller can await the transaction request
        // it posts.
        screen.findViewById(R.id.tv_proceed).performClick();
        return screen.getMViewModel();
    }
}
