/*
 * Shows a loading dialog as wide as the screen, with its cancelable flag and optional tag taken
 * from the arguments the factory methods build. onViewCreated reads those arguments and sets a
 * dismiss listener; onResume, which runs later, sizes the window and applies the flag. On dismiss,
 * the LoadingDialog registered under the stored tag is removed from its fragment manager.
 */
package app.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import com.veldatix.android.R
import com.veldatix.android.core.ui.BaseDialogFragment

class LoadingDialog : BaseDialogFragment() {

    // -- Variables -----
    private var cancelable: Boolean = false
    private var tag: String? = null

    // -- Lifecycle methods -----
    override fun onResume() {
        super.onResume()
        val width = resources.displayMetrics.widthPixels
        dialog?.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        // Reapplied on every resume; it reads the value loaded from arguments, which stays false
        // when no arguments were given.
        dialog?.setCancelable(cancelable)
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_dialog_loading
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Get the data
        arguments?.let {
            cancelable = it.getBoolean("CANCELABLE", false)
            tag = it.getString("TAG")
        }

        dialog?.setOnDismissListener {
            dismissed(it)
        }
    }

    private fun dismissed(dialog: DialogInterface) {
        val fragmentManager = fragmentManager
        if (fragmentManager != null) {
            // The as? cast gives null for a fragment of another type, so only a LoadingDialog is
            // ever removed here.
            val fragment: LoadingDialog? = fragmentManager.findFragmentByTag(tag) as? LoadingDialog
            if (fragment != null) fragmentManager.beginTransaction().remove(fragment).commit()
        }
    }

    // -- Public methods -----
    fun showIfNotShowing(fragmentManager: FragmentManager) {
        // Checks the same fixed tag that is passed to show() below, so calling this while one is
        // attached shows nothing new.
        val oldLoadingDialog = fragmentManager.findFragmentByTag("LOADING_DIALOG_TAG ")
        if(oldLoadingDialog == null) {
            show(fragmentManager, "LOADING_DIALOG_TAG ")
        }
    }

    companion object Factory {
        /*
         * Creates a new instance of the LoadingDialog class.
         * If you want to be able to identify this component, pass a tag.
         */
        fun newInstanceWithTag(tag: String): LoadingDialog {
            return LoadingDialog().apply {
                arguments = Bundle().apply {
                    putBoolean("CANCELABLE", true)
                    putString("TAG", tag)
                }
            }
        }

        /**
         * Stores no tag, so tag stays null for these instances.
         */
        fun newInstanceCancelable(isCancelable: Boolean): LoadingDialog {
            return LoadingDialog().apply {
                arguments = Bundle().apply {
                    putBoolean("CANCELABLE", isCancelable)
                }
            }
        }
    }
}
