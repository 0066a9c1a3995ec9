/*
 * Drives the profile, settings, pickers, language, linked-account, credits and debug screens as
 * real activities under Robolectric, against a BackendServer that is reset before every test.
 * signIn points the preferences and the places URL at that server, rebuilds the app's injection
 * component, logs in a fixed user through its own repository stack, and stores the returned token
 * in the session. Each test then opens a screen with open, acts through click, type and clickRow,
 * and waits with await for results that arrive on the main looper. Assertions read views, started
 * intents, toasts, the session, or the server's copy of the user through userApi.
 */
package com.veldatix.android.presentation.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.injection.FragmentInjectors;
import app.model.UserEntity;
import backend.BackendServer;
import com.veldatix.android.R;
import com.veldatix.android.core.scheduler.SchedulerProvider;
import com.veldatix.android.data.local.dao.AppPreferences;
import com.veldatix.android.data.local.dao.UserDaoImpl;
import com.veldatix.android.data.remote.api.AppApiImpl;
import com.veldatix.android.data.remote.api.UserApiImpl;
import com.veldatix.android.data.repository.AppRepositoryImpl;
import com.veldatix.android.data.repository.AppSessionRepositoryImpl;
import com.veldatix.android.data.repository.UserRepositoryImpl;
import com.veldatix.android.di.module.ApiServiceModule;
import com.veldatix.android.di.module.DaoModule;
import com.veldatix.android.di.module.NetworkModule;
import com.veldatix.android.domain.usecase.user.CheckIsLoggedInUseCase;
import com.veldatix.android.presentation.BaseApplication;
import com.veldatix.android.presentation.ui.auth.welcome.WelcomeActivity;
import com.veldatix.android.presentation.ui.credits.CreditActivity;
import com.veldatix.android.presentation.ui.debugsetting.DebugSettingActivity;
import com.veldatix.android.presentation.ui.main.MainActivity;
import com.veldatix.android.presentation.ui.domicilesearch.DomicileSearchActivity;
import com.veldatix.android.presentation.ui.nationalitysearch.NationalitySearchActivity;
import com.veldatix.android.presentation.ui.settings.changepassword.ChangePasswordActivity;
import com.veldatix.android.presentation.ui.settings.language.LanguageActivity;
import com.veldatix.android.presentation.ui.settings.linkedaccount.LinkedAccountActivity;
import com.veldatix.android.presentation.ui.settings.settingmenu.SettingsActivity;
import com.veldatix.android.presentation.ui.user.profile.ProfileActivity;
import com.veldatix.android.presentation.ui.user.profileadditionalinfo.ProfileAdditionalInfoActivity;
import com.veldatix.design.widget.textfield.SETextField;
import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import com.veldatix.android.presentation.ui.printorder.PrintScreensTest;
import java.io.OutputStream;
import java.util.Locale;
import session.SessionUrlStore;

import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import retrofit2.Retrofit;

/** The profile, settings and credits screens as the program starts them, on its own component, over the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ProfileScreensTest {
    private BaseApplication app;
    /**
     * Built in signIn on the Retrofit below. Tests call it directly to seed server data before a
     * screen opens and to read back what a screen saved.
     */
    private UserApiImpl userApi;
    /**
     * Built over the same AppPreferences that received the sign-in token. Tests read the login
     * state, locale and base URL through it after a screen has acted.
     */
    private AppSessionRepositoryImpl session;
    /**
     * Kept after signIn so a test can build further API clients with the same network wiring, as
     * the questionnaire test does.
     */
    private Retrofit retrofit;

    @Before
    public void signIn() {
        // The cast holds because @Config names BaseApplication as the application class.
        app = (BaseApplication) RuntimeEnvironment.getApplication();
        BackendServer server = BackendServer.start();
        // Resets the backend's data before every test, so a change one test saves, such as a new
        // password, cannot leak into the next.
        server.getBackend().reset();
        AppPreferences settings = new AppPreferences(app);
        settings.setPushToken(server.getBaseUrl());
        // The places URL is set statically on NetworkModule, so it has to be set before the
        // component is rebuilt on the next step.
        NetworkModule.setPlacesUrl(BackendServer.placesUrl(server));
        // The component built at start read the default server: build it again on this machine's.
        FragmentInjectors.newBuilder().application(app).build().inject(app);
        // Fixes ANDROID_ID in the secure settings before network.getDeviceId(app) is called for
        // the HTTP client below.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        NetworkModule network = new NetworkModule();
        SchedulerProvider schedulers = new SchedulerProvider();
        // Assembles the API Retrofit the same way the network module does: an OkHttp client with
        // the device id and Chucker interceptor, Gson, and the scheduler provider.
        retrofit = network.provideApiRetrofit(settings, network.provideOkHttpClient(settings, network.getDeviceId(app),
                network.provideChuckerInterceptor(app)), network.provideGson(), schedulers);
        userApi = new UserApiImpl(new ApiServiceModule().provideUserApiService(retrofit));
        // blockingGet holds the test thread until the server answers, and it rethrows a login
        // failure, so setup fails before any test runs.
        UserEntity user = new UserRepositoryImpl(userApi, new UserDaoImpl(), schedulers)
                .login("maya@example.com", "secret123", "device", "push").blockingGet();
        session = new AppSessionRepositoryImpl(settings);
        session.setRefreshToken(user.getToken());
    }

    /**
     * Polls at most 500 times. Each round idles the main looper, so posted results are delivered,
     * then sleeps 20 ms, which gives roughly 10 s in all. The final assertTrue checks the
     * condition once more and fails the test if it never became true.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * setup() takes the activity through create, start and resume and makes it visible, so views
     * and observers exist before get() returns it.
     */
    private <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent(app, screen)).setup().get();
    }

    /** Clicks a list row as a person would, once the list has laid it out. */
    private static void clickRow(RecyclerView list, int position) throws InterruptedException {
        // Robolectric does not lay views out by itself, so each poll measures the list at 1080 px
        // wide exactly and up to 1920 px tall, then lays it out. Repeating this inside await
        // covers adapter data that arrives after the first pass. A view holder exists for a
        // position only once it has been laid out.
        await(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        // Clicks the row's itemView, the view a user's tap would hit, so the screen's own row
        // listener handles it.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static String text(Activity screen, int id) {
        // Throws ClassCastException if the id belongs to a view that is not a TextView.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * setText fires any TextWatcher on the field, so typing here starts the same search or
     * validation a keyboard would.
     */
    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    /** The me tab shows the user's name and photo, and the app's version. */
    @Test
    public void meTabShowsTheUsersPhotoAndTheAppsVersion() throws Exception {
        MainActivity main = open(MainActivity.class);
        // Selecting the me tab commits a fragment transaction; idling the looper afterwards runs
        // it, so the "profile" fragment exists for the lookup.
        click(main, R.id.action_me);
        shadowOf(Looper.getMainLooper()).idle();
        // requireView throws if the fragment has no view yet, which would mean the tab switch
        // never took effect.
        View me = main.getSupportFragmentManager().findFragmentByTag("profile").requireView();
        TextView name = me.findViewById(R.id.tv_user_name);
        // The name comes from the server asynchronously, so the test waits for "Maya" instead of
        // reading it once.
        await(() -> name.getText().toString().equals("Maya"));
        assertEquals("Version 1.0 (1)", ((TextView) me.findViewById(R.id.tv_app_version)).getText().toString());
        // The user's photo from the server takes the placeholder's place.
        ImageView photo = me.findViewById(R.id.iv_user_photo);
        // A drawable alone is not enough, because the placeholder is also a drawable. The check
        // passes only once the drawable was not created from the placeholder resource.
        await(() -> photo.getDrawable() != null && shadowOf(photo.getDrawable()).getCreatedFromResId() != R.drawable.general_ic_user_filled);
    }

    /** The menu opens linked accounts and change password; logout ends the server session and opens the welcome screen. */
    @Test
    public void settingsLogsOutToWelcome() throws Exception {
        SettingsActivity settings = open(SettingsActivity.class);
        click(settings, R.id.tv_linked_account);
        // getNextStartedActivity consumes the intent it returns, so the following assertion sees
        // the activity started by the next click.
        assertEquals(LinkedAccountActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        click(settings, R.id.tv_change_password);
        assertEquals(ChangePasswordActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        click(settings, R.id.tv_logout);
        await(() -> {
            // peekNextStartedActivity does not consume the intent, so polling it repeatedly is
            // harmless while logout runs.
            Intent next = shadowOf(settings).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(WelcomeActivity.class.getName());
        });
        // Stays null until the use case answers, which lets await tell "no answer yet" apart from
        // false.
        java.util.concurrent.atomic.AtomicReference<Boolean> loggedIn = new java.util.concurrent.atomic.AtomicReference<>();
        new CheckIsLoggedInUseCase(session, new SchedulerProvider()).isLoggedIn().subscribe(loggedIn::set);
        await(() -> loggedIn.get() != null);
        assertFalse(loggedIn.get());
    }

    /** The new password is the one that signs in afterwards; the screen closes with the server's word. */
    @Test
    public void changePasswordScreenChangesTheSignIn() throws Exception {
        ChangePasswordActivity screen = open(ChangePasswordActivity.class);
        type(screen, R.id.currentPasswordInput, "secret123");
        type(screen, R.id.newPasswordInput, "newsecret");
        click(screen, R.id.submitButton);
        // The screen closes itself only after a successful server reply, so waiting for
        // isFinishing waits for the request to finish.
        await(screen::isFinishing);
        assertEquals("Your password has been changed.", ShadowToast.getTextOfLatestToast());
        // Logging in with the new password through the API shows the server stored it; blockingGet
        // would throw if the login were rejected.
        assertEquals("maya@example.com", userApi.login("maya@example.com", "newsecret", "device", "push").blockingGet().getEmail());
    }

    /** The whole list first, then the typed country, handed back to the caller. */
    @Test
    public void nationalityPickerHandsBackTheChosenCountry() throws Exception {
        NationalitySearchActivity screen = open(NationalitySearchActivity.class);
        RecyclerView list = screen.findViewById(R.id.rvCountries);
        // With nothing typed, the picker lists all five countries the server returns. Typing
        // "JAPAN" narrows the list to one.
        await(() -> list.getAdapter().getItemCount() == 5);
        type(screen, R.id.et_search, "JAPAN");
        await(() -> list.getAdapter().getItemCount() == 1);
        clickRow(list, 0);
        // Choosing a row finishes the picker with a result intent that carries both the country
        // code and the phone code.
        assertTrue(screen.isFinishing());
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals("JP", result.getStringExtra(NationalitySearchActivity.EXTRA_COUNTRY_CODE));
        assertEquals("+81", result.getStringExtra(NationalitySearchActivity.EXTRA_PHONE_CODE));
    }

    /** A typed place is looked up after the pause and the chosen one handed back; an unknown one says so. */
    @Test
    public void domicilePickerHandsBackThePlaceOrSaysNoneFound() throws Exception {
        DomicileSearchActivity screen = open(DomicileSearchActivity.class);
        type(screen, R.id.et_search, "atlantis");
        // An unknown query shows an empty-state message that contains the typed text.
        await(() -> text(screen, R.id.tv_empty_message).contains("atlantis"));
        type(screen, R.id.et_search, "Denpasar");
        RecyclerView list = screen.findViewById(R.id.rv_domicile);
        // Places are looked up after a pause in typing, so the test waits for rows rather than
        // reading the list at once.
        await(() -> list.getAdapter().getItemCount() > 0);
        clickRow(list, 0);
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals("Denpasar, Indonesia", result.getStringExtra(DomicileSearchActivity.EXTRA_DOMICILE_NAME));
        assertEquals("place-denpasar", result.getStringExtra(DomicileSearchActivity.EXTRA_DOMICILE_ID));
    }

    /** The form shows the user and the answers given, and a changed name is saved to the server with those answers. */
    @Test
    public void editProfileSavesTheChangedName() throws Exception {
        // Seeds the server with a full profile, answers included, before the form opens. The later
        // assertions then show that saving a changed name keeps those answers.
        userApi.updateProfile("Maya Putri", "maya@example.com", "+62", "8123456789", "ID", "female", "1992-04-12", null,
                "place-jakarta", "2", "3", "", "5", "Kyoto").blockingGet();
        ProfileActivity screen = open(ProfileActivity.class);
        SETextField name = screen.findViewById(R.id.nameField);
        // Both the name and the dream destination must be filled before editing; otherwise the
        // save could race the form's own load.
        await(() -> name.getEditText().equals("Maya Putri")
                && ((SETextField) screen.findViewById(R.id.dreamDestinationField)).getEditText().equals("Kyoto"));
        name.setEditText("Maya Lestari");
        click(screen, R.id.btnSave);
        await(screen::isFinishing);
        assertEquals(app.getString(R.string.profile_message_update_success), ShadowToast.getTextOfLatestToast());
        UserEntity saved = userApi.userDetail().blockingGet();
        assertEquals("Maya Lestari", saved.getName());
        assertEquals("Married", saved.getRelationshipStatus().getName());
        assertEquals("Jakarta, Indonesia", saved.getDomicile().getName());
    }

    /** A photo taken while the form was made anew (as the system may do while the camera is in front) still reaches the form. */
    @Test
    public void aPhotoTakenWhileTheFormWasMadeAnewReachesIt() throws Exception {
        // Calls a helper from the print screens test before any file URI is created here.
        PrintScreensTest.forgetFileProviderRoots();
        // Grants CAMERA in advance, so choosing the camera entry launches the capture without a
        // permission request first.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<ProfileActivity> form = Robolectric.buildActivity(ProfileActivity.class, new Intent(app, ProfileActivity.class)).setup();
        click(form.get(), R.id.fabCamera);
        // The photo source dialog's first entry is the camera.
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // The capture intent names its output URI in EXTRA_OUTPUT. The test writes a 40×40 JPEG at
        // quality 90 there, as a camera app would.
        Intent camera = shadowOf(form.get()).getNextStartedActivityForResult().intent;
        try (OutputStream shot = app.getContentResolver().openOutputStream(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, shot);
        }
        // recreate() destroys the activity and builds a new one, so form.get() now returns a
        // different instance from the one that launched the camera.
        form.recreate();
        // The result is delivered to the new instance. The image file check passes only if the
        // pending capture survived recreation.
        shadowOf(form.get()).receiveResult(camera, Activity.RESULT_OK, null);
        await(() -> form.get().getMViewModel().getImageFile() != null);
        assertTrue(form.get().getMViewModel().getImageFile().length() > 0);
    }

    /** The questionnaire will not pass an empty page, steps through its five pages and saves the answers. */
    @Test
    public void additionalInfoStepsThroughThePagesAndSaves() throws Exception {
        // The me tab has fetched the profile status (and its reward) before the questionnaire opens.
        new AppRepositoryImpl(new DaoModule().provideBookmarkDao(), new AppApiImpl(new ApiServiceModule().provideAppApiService(retrofit)),
                new DaoModule().provideCityDao(), userApi).getProfileStatus(true).blockingGet();
        ProfileAdditionalInfoActivity screen = open(ProfileAdditionalInfoActivity.class);
        androidx.viewpager.widget.ViewPager pages = screen.findViewById(R.id.vp_content);
        // The pager gets its adapter asynchronously. The test waits for the adapter and its five
        // pages before touching them.
        await(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 5);
        // The description mentions the reward of 5 from the profile status fetched above.
        await(() -> text(screen, R.id.present_description).contains("5"));
        click(screen, R.id.next);
        shadowOf(Looper.getMainLooper()).idle();
        // Next with an empty first page leaves the pager on page 0.
        assertEquals(0, pages.getCurrentItem());

        page(pages, 0).findViewById(R.id.selectionInput).performClick();
        // Tapping the domicile input opens the domicile picker for a result. The test answers it
        // with the same extras the picker itself returns.
        Intent search = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(search, Activity.RESULT_OK, new Intent()
                .putExtra(DomicileSearchActivity.EXTRA_DOMICILE_NAME, "Jakarta, Indonesia")
                .putExtra(DomicileSearchActivity.EXTRA_DOMICILE_ID, "place-jakarta"));
        click(screen, R.id.next);
        // Pages 1 to 3 each take a row click and then next. Page 1 takes its second row and the
        // others their first, which produces the answers checked at the end.
        for (int page = 1; page <= 3; page++) {
            // current is an effectively final copy of the loop variable, so the lambda can capture
            // it.
            int current = page;
            await(() -> pages.getCurrentItem() == current);
            RecyclerView options = page(pages, page).findViewById(R.id.selectionList);
            clickRow(options, page == 1 ? 1 : 0);
            click(screen, R.id.next);
        }
        await(() -> pages.getCurrentItem() == 4);
        ((SETextField) page(pages, 4).findViewById(R.id.dreamDestinationField)).setEditText("Kyoto");
        click(screen, R.id.next);
        // The bottom sheet expands only after the last page has been submitted, so its expanded
        // state marks the end of the save.
        await(() -> com.google.android.material.bottomsheet.BottomSheetBehavior.from(screen.findViewById(R.id.bottom_sheet)).getState()
                == com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED);
        click(screen, R.id.close_button);
        // Closing the sheet finishes the questionnaire with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        UserEntity saved = userApi.userDetail().blockingGet();
        assertEquals("Jakarta, Indonesia", saved.getDomicile().getName());
        assertEquals("Married", saved.getRelationshipStatus().getName());
        assertEquals("New Year", saved.getFestiveCelebrate().getName());
        assertEquals("Kyoto", saved.getDreamPhotoShootDestination());
    }

    private static View page(androidx.viewpager.widget.ViewPager pages, int position) {
        // Relies on getItem returning the fragment the pager already shows. requireView throws for
        // a fragment whose view was never created.
        return ((androidx.fragment.app.FragmentStatePagerAdapter) pages.getAdapter()).getItem(position).requireView();
    }

    /** The picked language is stored as the app's locale and the screen closes. */
    @Test
    public void languageScreenStoresThePickedLocale() throws Exception {
        LanguageActivity screen = open(LanguageActivity.class);
        // Row 5 is the Japanese entry, as the view-model test's list of nine languages also shows.
        clickRow(screen.findViewById(R.id.languageRecyclerView), 5);
        click(screen, R.id.saveButton);
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // Reading the locale through a fresh LocaleUseCase over the session shows the choice was
        // stored, not just held by the screen.
        assertEquals(new Locale("ja", "JP"), new com.veldatix.android.domain.usecase.LocaleUseCase(session).getLocale());
    }

    /** Facebook's login connects the account, the next tap disconnects it. */
    @Test
    public void linkedAccountConnectsAndDisconnectsFacebook() throws Exception {
        LinkedAccountActivity screen = open(LinkedAccountActivity.class);
        await(() -> text(screen, R.id.connectButton).equals(app.getString(R.string.general_connect)));
        // The Facebook account is set statically, so the finally block clears it and later tests
        // do not see a logged-in Facebook user.
        LoginManager.setAccount(new AccessToken("fb-token", "fb-101"));
        try {
            click(screen, R.id.connectButton);
            await(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
            Intent login = shadowOf(screen).getNextStartedActivityForResult().intent;
            // Returning RESULT_OK for the Facebook login activity stands for a successful login.
            // The button text then changes to disconnect once the server accepts the link.
            shadowOf(screen).receiveResult(login, Activity.RESULT_OK, new Intent());
            await(() -> text(screen, R.id.connectButton).equals(app.getString(R.string.general_disconnect)));
            click(screen, R.id.connectButton);
            await(() -> text(screen, R.id.connectButton).equals(app.getString(R.string.general_connect)));
        } finally {
            LoginManager.setAccount(null);
        }
    }

    /** The balance, what expires, the history, the credit terms, and the invitation that earns more. */
    @Test
    public void creditsShowBalanceHistoryAndTerms() throws Exception {
        CreditActivity screen = open(CreditActivity.class);
        RecyclerView history = screen.findViewById(R.id.creditRecyclerView);
        RecyclerView terms = screen.findViewById(R.id.termsRecyclerView);
        // History, terms and balance load separately. All three are awaited together before any of
        // them is checked.
        await(() -> history.getAdapter().getItemCount() == 2 && terms.getAdapter().getItemCount() > 0
                && text(screen, R.id.balanceText).equals("USD 35.00"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.expiryInfoText).getVisibility());
        assertEquals("USD 25.00 of your credit expires on 15 January 2028", text(screen, R.id.expiryInfoText));
        assertEquals(View.GONE, screen.findViewById(R.id.vgEmptyCredit).getVisibility());
        // The empty-list text is the string resource formatted with 5.
        await(() -> text(screen, R.id.emptyListText).equals(app.getString(R.string.credit_empty_list_text, 5)));
        click(screen, R.id.inviteButton);
        await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        // The started intent is a chooser that carries the real share intent under EXTRA_INTENT.
        Intent share = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The expected text ends with the referral path under the base URL that
        // BackendServer.start() reports.
        assertEquals("Give your friends USD 10 off their first photo session\n" + BackendServer.start().getBaseUrl() + "/referral/MAYA10",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** The debug screen shows the stored base URL and the one it saves (a release build keeps its own). */
    @Test
    public void debugSettingsShowTheSavedBaseUrl() throws Exception {
        DebugSettingActivity screen = open(DebugSettingActivity.class);
        assertEquals(new SessionUrlStore(session).getUrl(), text(screen, R.id.tv_base_url));
        // Only "2" is typed, yet after saving the screen shows the full staging address, so the
        // screen builds the URL from the typed part.
        type(screen, R.id.et_base_url, "2");
        click(screen, R.id.btn_save);
        assertEquals("https://staging2.photoapp.example", text(screen, R.id.tv_base_url));
        assertEquals("Please restart the apps to apply it", ShadowToast.getTextOfLatestToast());
    }
}
