/*
 * Base for bottom-sheet dialogs: subclasses supply a layout id and fill the inflated view, while
 * the base expands the sheet on each show, sets the window animation and guards against showing
 * the sheet twice. onCreateView inflates layoutResource() into mContentView and then calls
 * setupContentView, so subclasses can rely on mContentView from that call on. The show guard is
 * set in showSheet and cleared in onDestroyView.
 */
package com.veldatix.design.widget.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BottomSheetBaseFragment : BottomSheetDialogFragment() {

    lateinit var mContentView: View

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Runs on every show, so the sheet opens fully expanded rather than in the dialog's
        // default collapsed state.
        dialog.setOnShowListener { dialogInterface -> expandSheet(dialogInterface as BottomSheetDialog) }
        return dialog
    }

    open fun expandSheet(dialog: BottomSheetDialog) {
        // design_bottom_sheet is the Material id of the frame inside BottomSheetDialog that
        // carries the behavior; the !! throws if the dialog has no such view.
        val sheetLayout = dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        BottomSheetBehavior.from(sheetLayout!!).state = BottomSheetBehavior.STATE_EXPANDED
    }


    /**
     * Covers the gap after show() is called but before the asynchronously committed transaction
     * makes isAdded true.
     */
    private var mShowPending = false

    fun showSheet(supportFragmentManager: FragmentManager, tag: String?) {
        // Skips show when the fragment is already added or its show is still pending, so repeated calls never add it twice.
        if (!this.isAdded && !mShowPending) {
            this.show(supportFragmentManager, tag)
            mShowPending = true
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // dialog window animation
        if (null != this.dialog && null != this.dialog!!.window) {
            // By this point the dialog from onCreateDialog exists, so its window can take the
            // animation style.
            this.dialog!!.window!!.attributes.windowAnimations = com.veldatix.design.technology.R.style.SE_Dialog_Animation
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // inflate the content view
        mContentView = inflater.inflate(layoutResource(), container, false)

        // set up content view
        setupContentView(mContentView)

        return mContentView
    }

    abstract fun setupContentView(view: View)

    abstract fun layoutResource(): Int

    override fun onDestroyView() {
        super.onDestroyView()
        mShowPending = false
    }
}
