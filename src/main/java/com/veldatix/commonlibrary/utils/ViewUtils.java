/*
 * Static helpers for sizes, the soft keyboard, margins and outgoing intents. Sizes are in pixels,
 * read from the context's display metrics, resources and theme, so they follow the current
 * configuration.
 */
package com.veldatix.commonlibrary.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

/**
 * Sizes, keyboard, margins and the share and Play Store intents. Methods taking a context do
 * nothing, or return 0, when it is null.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    public static int dpToPx(Context context, int dp) {
        if (context == null) return 0;
        // The result is rounded to the nearest pixel: 10 dp at density 2.625 is 26.25, which gives
        // 26.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    public static int getScreenWidth(Context context) {
        if (context == null) return 0;
        // Display metrics follow the current orientation, so width and height swap when the device
        // turns.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        if (context == null) return 0;
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        if (context == null) return 0;
        // The status bar height is looked up by name as a framework dimension; 0 is returned when
        // no such resource is found.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    public static int getActionBarHeight(Context context) {
        if (context == null) return 0;
        TypedValue tv = new TypedValue();
        // A theme without actionBarSize resolves nothing, and 0 is returned.
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            return TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().getDisplayMetrics());
        }
        return 0;
    }

    public static void hideKeyboard(Activity activity) {
        if (activity == null) return;
        View view = activity.getCurrentFocus();
        // With no focused view there is no window token from which to close the keyboard.
        if (view == null) return;
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Views whose layout params carry no margins are left alone.
     */
    public static void setMargins(View view, int left, int top, int right, int bottom) {
        if (view != null && view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.setMargins(left, top, right, bottom);
            // Margins are in pixels; requestLayout applies them on the next layout pass.
            view.requestLayout();
        }
    }

    /**
     * Opens the system share sheet for the text; with withLink the link follows the text on a new
     * line.
     */
    public static void showShareContent(Context context, boolean withLink, String link, String content) {
        if (context == null) return;
        // For example, content Hi and link L give Hi, a newline, then L.
        String text = withLink ? content + "\n" + link : content;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(intent, null);
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK; an
        // Activity keeps the chooser in its own task.
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }

    /**
     * Opens the app's Play Store page, or its web page when no store app is installed.
     */
    public static void navigateToPlayStoreIntent(Context context, String packageName) {
        if (context == null) return;
        try {
            // The market scheme needs an installed store app to handle it; when there is none,
            // startActivity throws and the catch takes over.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
