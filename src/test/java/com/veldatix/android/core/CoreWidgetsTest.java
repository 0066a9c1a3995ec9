/*
 * Drives widgets the screens reuse inside real Robolectric activities. These are SESpinnerField
 * with its bottom-sheet picker, a text-input bottom sheet across activity recreation, the error
 * dialog from DialogHelper and the NetworkStateAdapter status row. Fragment-based sheets and
 * dialogs appear only after pending transactions run and the main looper idles, which the showing
 * helper does before a tagged fragment is looked up. Views are then driven by performClick, and
 * state is read back from the widget or the adapter.
 */
package com.veldatix.android.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.veldatix.android.R;
import com.veldatix.android.presentation.util.DialogHelper;
import com.veldatix.design.widget.bottomsheet.BottomSheetSelectionFragment;
import com.veldatix.design.widget.bottomsheet.BottomSheetTextFieldFragment;
import com.veldatix.design.widget.textfield.SESpinnerField;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import network.NetworkState;
import paging.NetworkStateAdapter;
import res.IdRes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Pickers, dialogs and the paging status row the screens build on. */
@RunWith(RobolectricTestRunner.class)
public class CoreWidgetsTest {

    @Test
    public void spinnerTakesTheChoiceFromItsSheetAndReportsOnlyChanges() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        // The Material theme is set before setup, because the spinner and its sheet inflate
        // Material components that need it.
        controller.get().setTheme(R.style.Theme_MaterialComponents_Light);
        FragmentActivity activity = controller.setup().get();
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(android.R.attr.id, "@+id/emailField").build();
        SESpinnerField<String> field = new SESpinnerField<>(activity, attrs);
        activity.setContentView(field);
        List<String> picked = new ArrayList<>();
        field.setData(activity, Arrays.asList("Male", "Female"));
        field.setOnItemSelected(item -> { picked.add(item); return null; });

        // Clicking the input opens the selection sheet under the tag "SESpinnerField".
        field.findViewById(IdRes.etInput).performClick();
        BottomSheetSelectionFragment sheet = showing(activity, "SESpinnerField");
        // Confirm stays disabled until an option is chosen.
        assertFalse(sheet.requireView().findViewById(R.id.confirmBtn).isEnabled());
        RecyclerView options = sheet.requireView().findViewById(R.id.recyclerView);
        // The RecyclerView has no parent layout pass in this test, so it is measured and laid out
        // by hand (480 wide, up to 800 high). Otherwise no view holders exist and
        // findViewHolderForAdapterPosition returns null.
        options.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        options.layout(0, 0, 480, 800);
        // Position 1 is "Female", the second entry passed to setData.
        options.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(sheet.requireView().findViewById(R.id.confirmBtn).isEnabled());
        sheet.requireView().findViewById(R.id.confirmBtn).performClick();
        assertEquals("Female", field.getSelectedItem());
        assertEquals(Arrays.asList("Female"), picked);

        // The result is ignored; the call only flushes transactions so the first sheet's dismissal
        // completes before the input is clicked again.
        showing(activity, "SESpinnerField");
        field.findViewById(IdRes.etInput).performClick();
        sheet = showing(activity, "SESpinnerField");
        // Confirming the sheet without a new choice leaves the selection at "Female", and the
        // listener is not called again, so picked still holds one entry.
        sheet.requireView().findViewById(R.id.confirmBtn).performClick();
        assertEquals(Arrays.asList("Female"), picked);
    }

    /**
     * Runs pending fragment transactions and idles the main looper, then returns the fragment
     * under the tag cast to a selection sheet. The result is null if none is showing.
     */
    private static BottomSheetSelectionFragment showing(FragmentActivity activity, String tag) {
        activity.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        return (BottomSheetSelectionFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void aTextSheetShowingWhenTheScreenIsRecreatedComesBackWithItsTexts() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        BottomSheetTextFieldFragment.Companion.create(R.string.general_others, R.string.explore_moments_others_input_title,
                R.string.explore_moments_others_input_hint, R.string.general_next).showSheet(controller.get().getSupportFragmentManager(), "TextInputTag");
        shadowOf(Looper.getMainLooper()).idle();
        // recreate destroys and rebuilds the activity, so the sheet found next is the one the
        // fragment manager restored. Its title must come back from the string resource given to
        // create.
        controller.recreate();
        Fragment sheet = controller.get().getSupportFragmentManager().findFragmentByTag("TextInputTag");
        assertEquals(controller.get().getString(R.string.general_others),
                ((TextView) sheet.requireView().findViewById(R.id.textFieldTitle)).getText().toString());
    }

    @Test
    public void errorDialogShowsTheMessageAndRunsItsDismissAction() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A one-element array serves as a counter the dismiss lambda can increment.
        int[] dismissed = new int[1];
        DialogHelper.INSTANCE.showErrorDialogWithDismiss(activity, "Card declined", () -> { dismissed[0]++; return null; });
        activity.getSupportFragmentManager().executePendingTransactions();
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag("ERROR");
        assertEquals("Card declined", ((TextView) dialog.requireView().findViewById(IdRes.dialog_message)).getText().toString());
        // Clicking the alert button dismisses the dialog and runs the dismiss action once.
        dialog.requireView().findViewById(IdRes.alert_button).performClick();
        assertEquals(1, dismissed[0]);
    }

    @Test
    public void pagingStatusRowShowsWhileLoadingOrFailedOnly() {
        NetworkStateAdapter<String, RecyclerView.ViewHolder> adapter =
                new NetworkStateAdapter<String, RecyclerView.ViewHolder>(new DiffUtil.ItemCallback<String>() {
                    @Override public boolean areItemsTheSame(@NonNull String a, @NonNull String b) { return a.equals(b); }
                    @Override public boolean areContentsTheSame(@NonNull String a, @NonNull String b) { return a.equals(b); }
                }) {
                    // onCreateViewHolder throws because the test only counts items and never lays
                    // out a RecyclerView, so no holder is created.
                    @NonNull @Override public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) { throw new UnsupportedOperationException(); }
                    @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) { }
                };
        // The adapter has no list items here, so every count below is just the status row. It is
        // absent at first, one row while loading or after an error, and gone again on success.
        assertEquals(0, adapter.getItemCount());
        adapter.setNetworkState(NetworkState.Companion.loading());
        assertEquals(1, adapter.getItemCount());
        adapter.setNetworkState(NetworkState.Companion.error("timeout"));
        assertEquals(1, adapter.getItemCount());
        adapter.setNetworkState(NetworkState.Companion.success());
        assertEquals(0, adapter.getItemCount());
    }
}
