/*
 * Shows one Language as a checkbox whose label is coloured and weighted by its selection, and lets
 * a tap select only that row. The click handler in bind rewrites the selection flags across the
 * shared list, tells the listener, and then restyles only this holder's own row.
 */
package app.language

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.CheckBox
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import model.Language
import app.widget.styles.ViewIds
import com.veldatix.android.R

class LanguageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bind(
        list: List<Language>,
        language: Language,
        listener: OnLanguageClickListener
    ) {

        itemView.findViewById<CheckBox>(ViewIds.LANGUAGE_CHECKBOX)?.text = language.name

        setSelectedState(language.isSelected)

        itemView.findViewById<CheckBox>(ViewIds.LANGUAGE_CHECKBOX)?.setOnClickListener {
            language.isSelected = false
            // The loop overwrites the flag set above. Every item ends false except the one at
            // adapterPosition. If the holder has no position (NO_POSITION, -1), no item stays
            // selected.
            for (i in list.indices) {
                val currentLanguage = list[i]
                currentLanguage.isSelected = i == adapterPosition
            }
            listener.onLanguageSelected(language)
            // The CheckBox has already toggled itself on the tap, so this resets it from the
            // model. Tapping an already selected row therefore leaves it checked.
            setSelectedState(language.isSelected);
        }

    }

    fun setSelectedState(selected: Boolean) {
        itemView.findViewById<CheckBox>(ViewIds.LANGUAGE_CHECKBOX)?.apply {
            isChecked = selected
            // This copies the current label and spans its full length, 0 to text.length. The label
            // gets teal and bold when selected, and grey and normal otherwise.
            val ssb = SpannableStringBuilder(text)
            ssb.setSpan(
                    ForegroundColorSpan(
                            ContextCompat.getColor(
                                    itemView.context,
                                    if (selected) R.color.primary_teal else R.color.text_grey100
                            )
                    ),
                    0,
                    text.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )

            ssb.setSpan(
                    StyleSpan(
                            if (selected) Typeface.BOLD else Typeface.NORMAL
                    ),
                    0,
                    text.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            text = ssb;
        }

    }

    /**
     * This is called after the shared list's flags are updated, with the tapped item.
     */
    interface OnLanguageClickListener {
        fun onLanguageSelected(language: Language)
    }
}
