/*
 * Lists dialog options with an icon to the left of each label, using the platform's select-dialog
 * row layout.
 */
package com.veldatix.chatlibrary.utils

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

/** Dialog rows: each label with its icon on the left. */
class OptionsAdapter(context: Context, labels: List<String>, private val icons: List<Int>) :
    ArrayAdapter<String>(context, android.R.layout.select_dialog_item, android.R.id.text1, labels) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent)
        val text = view.findViewById<TextView>(android.R.id.text1)
        // icons is indexed by the label's position, so it needs an entry for every label.
        text.setCompoundDrawablesWithIntrinsicBounds(icons[position], 0, 0, 0)
        // 12 dp converted to pixels: for example 24 px at density 2.
        text.compoundDrawablePadding = (12 * context.resources.displayMetrics.density).toInt()
        return view
    }
}
