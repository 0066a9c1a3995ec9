/*
 * Binds one option row of a checkbox list and creates rows through its Factory. bind sets the
 * box's checked state and label, makes a tap anywhere on the row toggle the box, and reports every
 * check change to selectedListener together with the holder's adapter position. Factory.create
 * inflates the row layout without attaching it, leaving that to the RecyclerView.
 */
package form.checkbox

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.veldatix.android.R
import com.veldatix.android.presentation.widget.form.checkbox.adapter.OptionViewState
import app.widget.styles.ViewIds

class CheckboxViewHolder(
    itemView: View,
    val selectedListener: (Boolean, Int) -> Unit
) : RecyclerView.ViewHolder(itemView) {

    fun bind(optionData: OptionViewState, checked: Boolean) {
        itemView.findViewById<CheckBox>(ViewIds.checkBox).isChecked = checked

        // Flipping isChecked here triggers the change listener set below, so a row tap reaches
        // selectedListener the same way as a direct tap on the box.
        itemView.setOnClickListener {
            itemView.findViewById<CheckBox>(ViewIds.checkBox).isChecked = !itemView.findViewById<CheckBox>(ViewIds.checkBox).isChecked
        }

        // The adapter position is read when the change happens, not at bind time, so the index
        // follows later moves of the row.
        itemView.findViewById<CheckBox>(ViewIds.checkBox).setOnCheckedChangeListener { _, isChecked -> selectedListener(isChecked, adapterPosition) }

        itemView.findViewById<TextView>(ViewIds.tvLabel).text = optionData.label

        updateContentDescriptions()
    }

    fun updateContentDescriptions() {
        itemView.contentDescription = "checklist_${adapterPosition}"
        itemView.findViewById<CheckBox>(ViewIds.checkBox).contentDescription = "checkbox_${adapterPosition}"
        itemView.findViewById<TextView>(ViewIds.tvLabel).contentDescription = "tv_label_${adapterPosition}"
    }

    companion object Factory {
        fun create(viewGroup: ViewGroup, selectedListener: (Boolean, Int) -> Unit): CheckboxViewHolder {
            val itemView = LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.item_checkbox_form, viewGroup, false)

            return CheckboxViewHolder(itemView, selectedListener)
        }
    }
}
