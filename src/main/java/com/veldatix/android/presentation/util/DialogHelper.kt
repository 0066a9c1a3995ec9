/*
 * Shows the app's standard alert, confirm and two-button dialogs on an activity's or a given
 * fragment manager. The confirmation, connection-error and campaign dialogs first look for a
 * fragment with their tag and do nothing if one exists, so repeated calls show only one copy.
 * Those same dialogs are not cancelable, so only their buttons close them. The error and message
 * dialogs have no such check and can stack. Both connection-error variants share one tag, so
 * whichever is showing blocks the other.
 */
package com.veldatix.android.presentation.util

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.dialog2.AlertDialog2
import app.dialog2.ConfirmDialog
import app.dialog2.TwoButtonDialog
import com.veldatix.android.R

object DialogHelper {

    fun showConfirmationDialog(
        activity: FragmentActivity,
        title: String,
        description: String,
        confirm: String,
        cancel: String,
        confirmListener: () -> Unit,
        cancelListener: () -> Unit
    ) {
        // The tag lookup is the only guard against duplicates; a dialog that is still showing
        // under this tag makes the call a no-op.
        val currentDialog =
            activity.supportFragmentManager.findFragmentByTag("CONFIRMATION_DIALOG_ALERT")
        if (currentDialog == null) {
            val alert = ConfirmDialog().apply {
                setTitle(title)
                setDesc(description)
                setConfirmText(confirm)
                setCancelText(cancel)
                setConfirmListener(confirmListener)
                setCancelListener(cancelListener)
                // Back presses and taps outside cannot dismiss it, so one of the two listeners is
                // always the path out.
                isCancelable = false
            }
            alert.show(activity.supportFragmentManager, "CONFIRMATION_DIALOG_ALERT")
        }
    }

    fun showConnectionErrorDialog(activity: FragmentActivity) {
        // This shares its tag with showConnectionErrorDialogWithListeners, so neither variant
        // opens while the other is showing.
        val currentDialog = activity.supportFragmentManager.findFragmentByTag("CONNECTION_ERROR_ALERT")
        if (currentDialog == null) {
            // No callback is attached, so the caller learns nothing when the user presses OK.
            val alert = AlertDialog2().apply {
                setTitle(activity.getString(R.string.message_error_connection_lost_title))
                setMessage(activity.getString(R.string.message_error_connection_lost_description))
                setButtonText(activity.getString(R.string.general_ok))
                isCancelable = false
            }
            alert.show(activity.supportFragmentManager, "CONNECTION_ERROR_ALERT")
        }
    }

    fun showConnectionErrorDialogWithListeners(
        activity: FragmentActivity,
        confirmListener: () -> Unit,
        cancelListener: () -> Unit
    ) {
        val currentDialog = activity.supportFragmentManager.findFragmentByTag("CONNECTION_ERROR_ALERT")
        if (currentDialog == null) {
            // This is the same lost-connection text, but it has OK and Cancel buttons that call
            // back to the caller.
            val alert = ConfirmDialog().apply {
                setTitle(activity.getString(R.string.message_error_connection_lost_title))
                setDesc(activity.getString(R.string.message_error_connection_lost_description))
                setConfirmText(activity.getString(R.string.general_ok))
                setCancelText(activity.getString(R.string.general_cancel))
                setConfirmListener(confirmListener)
                setCancelListener(cancelListener)
                isCancelable = false
            }
            alert.show(activity.supportFragmentManager, "CONNECTION_ERROR_ALERT")
        }
    }

    /**
     * This has no duplicate check and leaves cancelability at the dialog's default, so repeated
     * errors can stack under the shared tag ERROR.
     */
    fun showErrorDialog(context: FragmentActivity, message: String?) {
        AlertDialog2().apply {
            setTitle(context.getString(R.string.general_warning))
            setMessage(message)
            setButtonText(context.getString(R.string.general_close))
        }.show(context.supportFragmentManager, "ERROR")
    }

    /**
     * The title differs from showErrorDialog's, and doOnDismiss is passed to the dialog as its
     * listener.
     */
    fun showErrorDialogWithDismiss(context: FragmentActivity, message: String?, doOnDismiss: () -> Unit) {
        AlertDialog2().apply {
            setTitle(context.getString(R.string.general_something_went_wrong))
            setMessage(message)
            setButtonText(context.getString(R.string.general_close))
            setListener(doOnDismiss)
        }.show(context.supportFragmentManager, "ERROR")
    }

    /**
     * Takes a FragmentManager rather than an activity, so it works with any manager the caller
     * holds; it has no duplicate check.
     */
    fun showMessageDialog(fragmentManager: FragmentManager, title: String?, message: String?, buttonText: String?) {
        AlertDialog2().apply {
            setTitle(title)
            setMessage(message)
            setButtonText(buttonText)
        }.show(fragmentManager, "MESSAGE")
    }

    fun showMessageDialogWithListener(fragmentManager: FragmentManager, title: String?, message: String?, buttonText: String?, listener: () -> Unit) {
        AlertDialog2().apply {
            setTitle(title)
            setMessage(message)
            setButtonText(buttonText)
            setListener(listener)
        }.show(fragmentManager, "MESSAGE")
    }

    fun showSummerCampaignDialog(
        activity: FragmentActivity,
        title: String,
        description: String,
        labelButtonAction: String,
        labelButtonDismiss: String,
        gotItListener: () -> Unit,
        cancelItListener: () -> Unit
    ) {
        val currentDialog =
            activity.supportFragmentManager.findFragmentByTag("SUMMER_CAMPAIGN_EVENT")
        if (currentDialog == null) {
            // The left button carries the action label and gotItListener; the right button carries
            // the dismiss label and cancelItListener.
            val alert = TwoButtonDialog().apply {
                setTitle(title)
                setMessage(description)
                setLeftText(labelButtonAction)
                setRightText(labelButtonDismiss)
                setLeftListener(gotItListener)
                setRightListener(cancelItListener)
                isCancelable = false
            }
            alert.show(activity.supportFragmentManager, "SUMMER_CAMPAIGN_EVENT")
        }
    }
}
