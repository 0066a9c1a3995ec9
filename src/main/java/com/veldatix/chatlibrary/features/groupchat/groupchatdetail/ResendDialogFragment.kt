/*
 * Builds a list dialog and passes the index of the tapped item to the listener set beforehand;
 * with no listener, a tap just closes the dialog.
 */
package com.veldatix.chatlibrary.features.groupchat.groupchatdetail

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.veldatix.chatlibrary.R

/** Actions on a message that failed to send: option 0 resends it, option 1 deletes it. */
class ResendDialogFragment : DialogFragment() {

    interface ResendListener {
        fun onOptionSelected(option: Int)
    }

    /**
     * The listener is held only in this field, not in arguments or saved state, so after the
     * fragment is recreated it is null until setResendListener runs again.
     */
    private var listener: ResendListener? = null

    fun setResendListener(listener: ResendListener) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The order of this array fixes the index the listener receives.
        val options = arrayOf(getString(R.string.resend), getString(R.string.delete_message))
        return AlertDialog.Builder(requireContext())
            .setItems(options) { _, which -> listener?.onOptionSelected(which) }
            .create()
    }

    companion object {
        fun newInstance() = ResendDialogFragment()
    }
}
