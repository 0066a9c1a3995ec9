/*
 * Exercises the shared building blocks the screens use. These are the mapping of thrown failures
 * to SEException types, the email and phone validators, the SETextField widget built from
 * XML-style attributes, the app's date formats, SingleLiveEvent delivery, BaseViewModel disposal
 * and the confirmation dialog. Each test builds its own objects, and the only shared state is the
 * application context. The widget and dialog tests run under Robolectric with a real activity or a
 * themed context, so views inflate as they would on a device.
 */
package com.veldatix.android.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import org.robolectric.RuntimeEnvironment;

import com.google.android.material.textfield.TextInputLayout;
import com.veldatix.android.R;
import com.veldatix.android.core.exception.SEException;
import com.veldatix.android.core.exception.SEExceptionKt;
import com.veldatix.android.core.extension.FieldValidationState;
import com.veldatix.android.core.extension.FieldValidator;
import com.veldatix.android.core.livedata.SingleLiveEvent;
import com.veldatix.android.core.ui.BaseViewModel;
import com.veldatix.commonlibrary.utils.DateUtils;
import com.veldatix.design.widget.textfield.SETextField;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import res.IdRes;
import retrofit2.HttpException;
import retrofit2.Response;
import ui.util.ScreenDialogs;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The rules the screens rest on: error mapping, field validation, the text field, dates, one-shot events, dialogs. */
@RunWith(RobolectricTestRunner.class)
public class CorePlatformTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Wraps a Retrofit error response with the given status and JSON body in an HttpException,
     * then maps it as the app would.
     */
    private static SEException httpError(int code, String body) {
        return SEExceptionKt.toSEException(new HttpException(
                Response.error(code, ResponseBody.create(body, MediaType.get("application/json")))));
    }

    @Test
    public void failuresMapToTheirErrorType() {
        SEException http = httpError(422, "{\"message\":\"Email already taken\"}");
        assertEquals(SEException.Type.HttpError, http.getType());
        assertEquals("Email already taken", http.getError().getMessage());
        assertEquals(422, http.getErrorCode());

        // A body that is not JSON gives NetworkError rather than HttpError, yet the status 401 is
        // still kept in getErrorCode.
        SEException noBody = httpError(401, "<html>");
        assertEquals(SEException.Type.NetworkError, noBody.getType());
        assertEquals(401, noBody.getErrorCode());

        assertEquals(SEException.Type.NetworkError, SEExceptionKt.toSEException(new IOException("offline")).getType());
        // Any exception that is neither an HTTP nor an I/O failure falls through to CommonError.
        assertEquals(SEException.Type.CommonError, SEExceptionKt.toSEException(new IllegalStateException()).getType());
    }

    @Test
    public void emailAndPhoneRules() {
        FieldValidator v = FieldValidator.INSTANCE;
        assertEquals(FieldValidationState.EMPTY, v.validateTextField("", v.getEmail()));
        assertEquals(FieldValidationState.WRONG_FORMAT, v.validateTextField("jane@", v.getEmail()));
        assertEquals(FieldValidationState.VALID, v.validateTextField("jane@mail.com", v.getEmail()));
        // A hyphen makes the format invalid even though the digits alone would pass, as the next
        // line shows.
        assertFalse(v.isValidPhoneNumberFormat("0812-345"));
        assertTrue(v.isValidPhoneNumberFormat("0812345678"));
        // The length rule rejects 7 digits, accepts 8 and rejects 16, so the upper bound lies
        // between 8 and 15.
        assertFalse(v.isPhoneNumberLengthIsValid("1234567"));
        assertTrue(v.isPhoneNumberLengthIsValid("12345678"));
        assertFalse(v.isPhoneNumberLengthIsValid("1234567890123456"));
    }

    @Test
    public void textFieldShowsMandatoryTitleErrorAndTrimmedText() {
        // Building the attributes through Robolectric feeds the custom title and isMandatory
        // attributes to the widget's constructor, as an inflated layout would.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.id, "@+id/emailField")
                .addAttribute(R.attr.title, "Email")
                .addAttribute(R.attr.isMandatory, "true")
                .build();
        SETextField field = new SETextField(
                new ContextThemeWrapper(context, R.style.Theme_MaterialComponents_Light), attrs);
        // A mandatory field shows its title with an asterisk appended: "Email" becomes "Email*".
        assertEquals("Email*", ((TextView) field.findViewById(IdRes.fieldTitle)).getText().toString());

        TextInputLayout inputLayout = field.findViewById(IdRes.inputLayout);
        field.showError("Required");
        assertEquals("Required", inputLayout.getError());
        // Setting text clears an error that is showing, and the getter returns the text with the
        // surrounding spaces trimmed.
        field.setEditText("  jane@mail.com ");
        assertNull(inputLayout.getError());
        assertEquals("jane@mail.com", field.getEditText());
    }

    @Test
    public void datesFormatWithTheAppPatterns() {
        Calendar calendar = Calendar.getInstance();
        // Only the year to minute are set; seconds and millis stay from the current time, which
        // the formats used here do not show.
        calendar.set(2023, Calendar.MARCH, 5, 14, 7);
        assertEquals("05 Mar 2023", DateUtils.INSTANCE.getDateMonYear(context, calendar.getTime()));
        assertEquals("Sunday, 05 March 2023", DateUtils.INSTANCE.getFullDate(context, calendar.getTime()));
        assertEquals("14:07", DateUtils.INSTANCE.getHourMin(context, calendar.getTimeInMillis()));
        assertTrue(DateUtils.INSTANCE.isToday(System.currentTimeMillis()));
        // A fixed date in 2023 is not today, while the current time is.
        assertFalse(DateUtils.INSTANCE.isToday(calendar.getTimeInMillis()));
    }

    @Test
    public void singleLiveEventDeliversEachValueOnce() {
        LifecycleOwner owner = new LifecycleOwner() {
            private final LifecycleRegistry registry = new LifecycleRegistry(this);
            { registry.setCurrentState(Lifecycle.State.RESUMED); }
            @Override
            public Lifecycle getLifecycle() {
                return registry;
            }
        };
        SingleLiveEvent<String> event = new SingleLiveEvent<>();
        List<String> seen = new ArrayList<>();
        // The first value is set before anyone observes. Of the two observers added next, only one
        // receives "first", and "second" also reaches the list once. The list therefore holds each
        // value once, not twice.
        event.setValue("first");
        event.observe(owner, seen::add);
        event.observe(owner, seen::add);
        event.setValue("second");
        assertEquals(Arrays.asList("first", "second"), seen);
    }

    @Test
    public void viewModelDisposesItsSubscriptionsWhenCleared() {
        BaseViewModel viewModel = new BaseViewModel();
        Disposable subscription = Disposables.empty();
        viewModel.getCompositeDisposable().add(subscription);
        // onCleared disposes everything added to the composite disposable, which the test checks
        // on an empty Disposable.
        viewModel.onCleared();
        assertTrue(subscription.isDisposed());
    }

    @Test
    public void confirmationDialogRunsTheChosenListener() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // calls[0] counts the confirm listener and calls[1] the cancel listener. An array is used
        // so the lambdas can change the counts.
        int[] calls = new int[2];
        ScreenDialogs.INSTANCE.showConfirmationDialog(activity, "Log out", "Are you sure?", "Yes", "No",
                () -> { calls[0]++; return null; }, () -> { calls[1]++; return null; });
        // Without running pending transactions, the dialog is not yet added and findFragmentByTag
        // would return null.
        activity.getSupportFragmentManager().executePendingTransactions();
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag("CONFIRMATION_DIALOG_ALERT");
        assertEquals("Are you sure?", ((TextView) dialog.requireView().findViewById(IdRes.dialog_message)).getText().toString());
        // Clicking confirm runs only the first listener; the second stays at zero.
        dialog.requireView().findViewById(IdRes.confirm_button).performClick();
        assertEquals(1, calls[0]);
        assertEquals(0, calls[1]);
    }
}
