/*
 * Drives sign-in, sign-up, password reset, Google sign-in and an order push through real
 * activities under Robolectric, against the backend StartFlowTest starts before each test. Each
 * flow launches a screen, fills its fields and clicks, then polls until the expected toast, text,
 * pager page or started activity appears. Polling means idling the main looper and sleeping 20 ms,
 * up to 500 rounds. Started activities are popped from Robolectric's queue of started intents, so
 * helpers skip or drain entries left by earlier screens. Launching, text waits and started-intent
 * lookups come from StartFlowTest and HomeAndLinksTest.
 */
package com.veldatix.android.presentation.start;

import static com.veldatix.android.presentation.start.HomeAndLinksTest.awaitStarted;
import static com.veldatix.android.presentation.start.StartFlowTest.awaitText;
import static com.veldatix.android.presentation.start.StartFlowTest.launch;
import static com.veldatix.android.presentation.start.StartFlowTest.launcher;
import static com.veldatix.android.presentation.start.StartFlowTest.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import backend.BackendServer;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.veldatix.android.R;
import com.veldatix.android.data.local.dao.UserDaoImpl;
import com.veldatix.android.presentation.ui.auth.completeregistration.CompleteRegistrationActivity;
import com.veldatix.android.presentation.ui.auth.forgotpassword.ForgotPasswordActivity;
import com.veldatix.android.presentation.ui.auth.login.LoginActivity;
import com.veldatix.android.presentation.ui.auth.welcome.WelcomeActivity;
import com.veldatix.android.presentation.ui.escapedetail.EscapeDetailActivity;
import com.veldatix.android.presentation.ui.main.MainActivity;
import com.veldatix.android.presentation.ui.otp.OTPActivity;
import com.veldatix.design.widget.textfield.SEPasswordField;
import com.veldatix.design.widget.textfield.SETextField;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Signing in, signing up, the forgotten password and an escape from a push, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AuthScreensTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Kept from setUp so the sign-up test can ask the backend for the code it issued.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        // Started before every test; the handle serves the one-time code lookup.
        server = StartFlowTest.startBackend(app);
    }

    @Test
    public void aWrongPasswordShowsTheBackendsMessageAndStaysOnLogin() throws Exception {
        // signIn only clicks. The error comes back asynchronously, hence the toast wait.
        Activity login = signIn("maya@example.com", "secret999");
        awaitToast("Invalid email or password");
        // Once the toast has shown, login must have started no screen: a wrong password does not
        // navigate.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void signUpGoesThroughTheEmailCodeAndEachStepToTheMainScreen() throws Exception {
        Activity welcome = launch(new Intent(app, WelcomeActivity.class));
        welcome.findViewById(R.id.createAccountTextView).performClick();
        // nextStarted hands back the intent the create-account link started, and launch turns it
        // into a live sign-up activity.
        Activity signUp = launch(nextStarted(welcome));
        ((SETextField) signUp.findViewById(R.id.sign_up_email)).setEditText("rina@example.com");
        // Next on the email page checks the address with the backend before anything else happens.
        next(signUp);
        // A new address is verified first, by the code the backend e-mailed.
        ShadowActivity.IntentForResult otpRequest = awaitStartedForResult(signUp, OTPActivity.class);
        // The OTP activity is built from the request's own intent, so its result can later be
        // returned against that same request.
        Activity otp = launch(otpRequest.intent);
        // A wrong code comes first. The screen must show the backend's error and stay open.
        typeCode(otp, "0000");
        awaitText(otp.findViewById(R.id.tv_error), "The verification code is not valid.");
        // The code the backend holds for this address, so the test needs no mailbox.
        typeCode(otp, server.getBackend().otpFor("rina@example.com"));
        // The OTP screen finishes once the code is accepted. The loop caps the wait at 500 idles
        // and does not itself fail.
        for (int i = 0; i < 500 && !otp.isFinishing(); i++) idle();
        // The two activities are not linked here, so the OTP screen's result code and data are
        // handed to sign-up by hand.
        shadowOf(signUp).receiveResult(otpRequest.intent, shadowOf(otp).getResultCode(), shadowOf(otp).getResultIntent());
        // The name page (1) is only reached once the verified result has been delivered.
        awaitPage(signUp, 1);

        ((SETextField) signUp.findViewById(R.id.nameField)).setEditText("Rina Wijaya");
        next(signUp);
        awaitPage(signUp, 2);
        // The phone-code picker's request is answered directly with a dial code and a country
        // code, without driving the search screen.
        signUp.findViewById(R.id.phoneCodeInput).performClick();
        Intent search = nextStarted(signUp);
        shadowOf(signUp).receiveResult(search, Activity.RESULT_OK,
                new Intent().putExtra("EXTRA_PHONE_CODE", "+62").putExtra("EXTRA_COUNTRY_CODE", "ID"));
        ((EditText) signUp.findViewById(R.id.phoneNumberInput)).setText("81234567");
        next(signUp);
        awaitPage(signUp, 3);
        RecyclerView genders = signUp.findViewById(R.id.signup_gender_rv);
        // The second visible row of the gender list is picked, so the list must already have laid
        // out its rows.
        genders.getChildAt(1).performClick();
        next(signUp);
        awaitPage(signUp, 4);
        // Pages 4 and 5 are optional. Each skip must advance exactly one page.
        signUp.findViewById(R.id.tvSkip).performClick();
        awaitPage(signUp, 5);
        signUp.findViewById(R.id.tvSkip).performClick();
        awaitPage(signUp, 6);
        ((SEPasswordField) signUp.findViewById(R.id.passwordField)).setEditText("rina1234");
        next(signUp);
        awaitPage(signUp, 7);
        // Page 7 needs no input. This last next creates the account and must open main.
        next(signUp);
        awaitStarted(signUp, MainActivity.class);
        // The new account signs in with its password.
        awaitStarted(signIn("rina@example.com", "rina1234"), MainActivity.class);
    }

    @Test
    public void signUpWithARegisteredEmailOpensLoginWithItFilledIn() throws Exception {
        Activity welcome = launch(new Intent(app, WelcomeActivity.class));
        welcome.findViewById(R.id.createAccountTextView).performClick();
        Activity signUp = launch(nextStarted(welcome));
        ((SETextField) signUp.findViewById(R.id.sign_up_email)).setEditText("maya@example.com");
        next(signUp);
        // A registered address sends sign-up to login instead of the code step.
        Activity login = launch(awaitStarted(signUp, LoginActivity.class));
        // Login shows the already-registered note and carries the address over, so only the
        // password is typed.
        assertEquals(View.VISIBLE, login.findViewById(R.id.emailExistedText).getVisibility());
        assertEquals("maya@example.com", ((SETextField) login.findViewById(R.id.emailField)).getEditText());
        ((SEPasswordField) login.findViewById(R.id.passwordField)).setEditText("secret123");
        login.findViewById(R.id.loginButton).performClick();
        awaitStarted(login, MainActivity.class);
    }

    @Test
    public void forgotPasswordSendsTheLinkForAKnownAddressOnly() throws Exception {
        Activity forgot = launch(new Intent(app, ForgotPasswordActivity.class));
        ((SETextField) forgot.findViewById(R.id.emailField)).setEditText("nobody@example.com");
        forgot.findViewById(R.id.submitButton).performClick();
        // An unknown address must produce the backend's not-found toast.
        awaitToast("We can't find a user with that e-mail address.");
        ((SETextField) forgot.findViewById(R.id.emailField)).setEditText("maya@example.com");
        forgot.findViewById(R.id.submitButton).performClick();
        // Success shows a dialog fragment tagged "MESSAGE"; the loop waits until the fragment
        // exists.
        FragmentManager fragments = ((FragmentActivity) forgot).getSupportFragmentManager();
        for (int i = 0; i < 500 && fragments.findFragmentByTag("MESSAGE") == null; i++) idle();
        DialogFragment message = (DialogFragment) fragments.findFragmentByTag("MESSAGE");
        // The text is searched in the dialog's own window, which is not part of the activity's
        // view tree.
        awaitText(message.requireDialog().getWindow().getDecorView(), app.getString(R.string.forgot_password_mesage));
    }

    @Test
    public void aNewGoogleAccountCompletesRegistrationThenSignsInStraightToMain() throws Exception {
        // GoogleSignIn is made to report this account as signed in, so the Google button needs no
        // real sign-in. The finally block clears it so later tests start signed out.
        GoogleSignIn.setSignedInAccount(GoogleSignInAccount.zab("{\"serverAuthCode\":\"google-dewi\",\"email\":\"dewi@example.com\","
                + "\"obfuscatedIdentifier\":\"dewi\",\"expirationTime\":\"4102444800\",\"grantedScopes\":[]}"));
        try {
            // A Google account with no phone on record is expected to go to complete registration.
            Intent next = awaitStarted(googleFromWelcome(), CompleteRegistrationActivity.class);
            Activity complete = launch(next);
            ((SETextField) complete.findViewById(R.id.tf_email)).setEditText("dewi@example.com");
            ((SETextField) complete.findViewById(R.id.tf_full_name)).setEditText("Dewi Lestari");
            complete.findViewById(R.id.et_phone_code).performClick();
            // The picker is answered directly, including the EXTRA_ONLY_NATIONALITY flag that this
            // form's picker result carries.
            shadowOf(complete).receiveResult(nextStarted(complete), Activity.RESULT_OK, new Intent()
                    .putExtra("EXTRA_PHONE_CODE", "+62").putExtra("EXTRA_COUNTRY_CODE", "ID").putExtra("EXTRA_ONLY_NATIONALITY", true));
            ((EditText) complete.findViewById(R.id.et_phone)).setText("81299887");
            // The form opens on the hint, which asks for a gender; the gender picked is the one saved.
            Spinner gender = complete.findViewById(R.id.sp_gender);
            // Idling lets the spinner's adapter and first selection settle before the selection is
            // read.
            idle();
            assertEquals("Select gender", gender.getSelectedItem());
            complete.findViewById(R.id.btn_submit).performClick();
            // Submitting while the hint is selected must show the gender error and stay on the
            // form.
            assertEquals(View.VISIBLE, complete.findViewById(R.id.tv_gender_error).getVisibility());
            // Position 0 is saved as "Male" (checked below), so the hint sits at some other
            // position.
            gender.setSelection(0);
            idle();
            complete.findViewById(R.id.btn_submit).performClick();
            awaitStarted(complete, MainActivity.class);
            // Read from the session stored on the device after submit, so this checks what the app
            // kept, not just what the screen showed.
            assertEquals("Male", new UserDaoImpl().getSession().getGender());
            // The account now holds the phone: the same Google account signs in without the form (which would
            // start instead of main). Starts are app-wide, so an earlier screen's leftover is passed over.
            awaitStarted(googleFromWelcome(), MainActivity.class);
        } finally {
            // Cleared even when an assertion fails, so the signed-in account never leaks into
            // another test.
            GoogleSignIn.setSignedInAccount(null);
        }
    }

    @Test
    public void anOrderPushOpensThatEscape() throws Exception {
        // Signs in first and pops the main start, so the splash below runs for a signed-in user.
        nextStarted(signIn("maya@example.com", "secret123"));
        // An order number on the launcher intent is what a tapped order push carries to the splash
        // screen.
        Activity splash = launch(launcher(app).putExtra("order_number", "SE-1001"));
        Intent escape = nextStarted(splash);
        assertEquals(EscapeDetailActivity.class.getName(), escape.getComponent().getClassName());
        // The escape screen loads that order from the backend and must show its city.
        awaitText(launch(escape).findViewById(R.id.tv_city), "Bali");
    }

    private Activity signIn(String email, String password) throws Exception {
        Activity login = launch(new Intent(app, LoginActivity.class));
        ((SETextField) login.findViewById(R.id.emailField)).setEditText(email);
        ((SEPasswordField) login.findViewById(R.id.passwordField)).setEditText(password);
        // Starts are popped newest first: drop earlier screens' leftovers, so the next one is the login's.
        while (shadowOf(login).getNextStartedActivity() != null) continue;
        login.findViewById(R.id.loginButton).performClick();
        // Returns the login activity itself, not what it started, so callers decide whether to
        // wait for main or for an error.
        return login;
    }

    /** The welcome screen's Google button, answered by the sign-in stand-in's account. */
    private Activity googleFromWelcome() throws Exception {
        // Each call launches a new welcome screen, so the queue read below belongs to this welcome
        // screen alone.
        Activity welcome = launch(new Intent(app, WelcomeActivity.class));
        welcome.findViewById(R.id.googleLayout).performClick();
        // The sign-in screen started for a result is answered with RESULT_OK and an empty intent;
        // the app then goes on with the account set in the test.
        shadowOf(welcome).receiveResult(nextStarted(welcome), Activity.RESULT_OK, new Intent());
        return welcome;
    }

    private static void next(Activity signUp) {
        // This button advances every sign-up page. One idle lets the click's work start, and
        // callers still wait for the page they expect.
        signUp.findViewById(R.id.tvNewButton).performClick();
        idle();
    }

    private static void typeCode(Activity otp, String code) {
        int[] ids = {R.id.et_otp_1, R.id.et_otp_2, R.id.et_otp_3, R.id.et_otp_4};
        // One character per field, taken from the first four of the code. A code shorter than four
        // throws in substring, and characters past the fourth are ignored.
        for (int i = 0; i < 4; i++) ((EditText) otp.findViewById(ids[i])).setText(code.substring(i, i + 1));
        otp.findViewById(R.id.tv_submit).performClick();
    }

    private static void awaitPage(Activity signUp, int page) throws InterruptedException {
        ViewPager pager = signUp.findViewById(R.id.vp_content);
        // Up to 500 rounds, about 10 s with idle's 20 ms sleep. The assertion then reports which
        // page was reached if the wanted one never came.
        for (int i = 0; i < 500 && pager.getCurrentItem() != page; i++) idle();
        assertEquals(page, pager.getCurrentItem());
    }

    // The platform lists every start both among the plain starts and the starts for a result, so a
    // wait for one screen passes over the others.
    private static ShadowActivity.IntentForResult awaitStartedForResult(Activity activity, Class<?> screen) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
            // Entries for other screens are dropped without idling. Only an empty queue idles, and
            // the 500 rounds bound both cases.
            if (next != null && next.intent.getComponent().getClassName().equals(screen.getName())) return next;
            if (next == null) idle();
        }
        // Reached after 500 rounds without a match, whether the queue held other screens or stayed
        // empty.
        throw new AssertionError(screen.getSimpleName() + " not started for a result");
    }

    private static void awaitToast(String text) throws InterruptedException {
        // Only the most recent toast is compared, so a later toast with other text hides an
        // earlier match.
        for (int i = 0; i < 500 && !text.equals(ShadowToast.getTextOfLatestToast()); i++) idle();
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    private static void idle() {
        // Runs every task due on the main looper. The sleep gives background work, such as backend
        // calls, time to post results for the next idle.
        shadowOf(Looper.getMainLooper()).idle();
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            // An interrupt becomes a test failure, so callers need not declare
            // InterruptedException.
            throw new AssertionError(e);
        }
    }
}
