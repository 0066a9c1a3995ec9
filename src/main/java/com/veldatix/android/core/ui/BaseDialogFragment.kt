/*
 * Base for dialogs that inflate the layout a subclass names and drop the dialog's title bar;
 * requestFeature runs in onCreateView, before the dialog window is given its content.
 */
package com.veldatix.android.core.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment

abstract class BaseDialogFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(getLayoutResource(), container, false)
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return view
    }

    @LayoutRes
    abstract fun getLayoutResource(): Int

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
