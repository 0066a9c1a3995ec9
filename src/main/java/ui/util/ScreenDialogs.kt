/*
 * Gathers screen and view helpers: pixel sizes read from the context's resources and theme, margin
 * setters that change one side of a view's margins, and builders that show non-cancelable dialogs
 * on an activity's fragment manager. The methods keep no state between calls.
 */
package ui.util

import android.content.Context
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup.MarginLayoutParams

import androidx.fragment.app.FragmentActivity

import app.dialog2.AlertDialog2
import app.dialog2.ConfirmDialog
import kotlin.math.roundToInt

object ScreenDialogs {
    fun dpToPx(context: Context, dp: Int): Int {
        val displayMetrics: DisplayMetrics = context.resources.displayMetrics
        // Uses the display density, as the framework does. For example, a density of
        // 2 turns 10 dp into 20 px.
        return (dp * displayMetrics.density).roundToInt()
    }

    @JvmStatic
    fun actionBarHeight(context: Context): Int {
        val tv = TypedValue()
        // If the theme does not resolve actionBarSize, the height is reported as 0.
        if (context.theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            // The packed dimension is converted with its unit to whole pixels, so 56 dp at density
            // 2 gives 112 px.
            return TypedValue.complexToDimensionPixelSize(tv.data, context.resources.displayMetrics)
        }

        return 0
    }

    @JvmStatic
    fun screenHeight(context: Context): Int {
        return context.resources.displayMetrics.heightPixels
    }

    @JvmStatic
    fun screenWidth(context: Context): Int {
        return context.resources.displayMetrics.widthPixels
    }

    @JvmStatic
    fun statusBarHeight(context: Context): Int {
        // getIdentifier returns 0 when no such resource exists, which is why only positive ids are
        // read.
        val resourceId: Int = context.resources.getIdentifier("status_bar_height", "dimen", "android")

        return if (resourceId > 0) {
            context.resources.getDimensionPixelSize(resourceId)
        } else {
            0
        }
    }

    @JvmStatic
    fun setBottomMargin(view: View, margin: Int) {
        // A view whose layout params carry no margins is left unchanged.
        if (view.layoutParams is MarginLayoutParams) {
            val params = view.layoutParams as MarginLayoutParams
            // The other three margins are kept. requestLayout makes the new margin apply on the
            // next layout pass.
            params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, margin)
            view.requestLayout()
        }
    }

    @JvmStatic
    fun setTopMargin(view: View, margin: Int) {
        if (view.layoutParams is MarginLayoutParams) {
            val params = view.layoutParams as MarginLayoutParams
            params.setMargins(params.leftMargin, margin, params.rightMargin, params.bottomMargin)
            view.requestLayout()
        }
    }

    fun showConfirmationDialog(activity: FragmentActivity, title: String, description: String, confirm: String , cancel: String, confirmListener: () -> Unit, cancelListener: () -> Unit) {
        val dialog = ConfirmDialog()
        dialog.setTitle(title)
        dialog.setDesc(description)
        dialog.setConfirmText(confirm)
        dialog.setCancelText(cancel)
        dialog.setConfirmListener(confirmListener)
        dialog.setCancelListener(cancelListener)
        // Back presses and outside taps do not dismiss the dialog.
        dialog.isCancelable = false
        // The tag names the dialog fragment inside the fragment manager.
        dialog.show(activity.supportFragmentManager, "CONFIRMATION_DIALOG_ALERT")
    }


    /**
     * Title, message and button text may be null and are passed on as given.
     */
    fun showMessageDialog(activity: FragmentActivity, title: String?, message: String?, buttonText: String?, listener: () -> Unit) {
        val dialog = AlertDialog2()
        dialog.setTitle(title)
        dialog.setMessage(message)
        dialog.setButtonText(buttonText)
        dialog.setListener(listener)
        dialog.isCancelable = false
        dialog.show(activity.supportFragmentManager, "MESSAGE")
    }
}
