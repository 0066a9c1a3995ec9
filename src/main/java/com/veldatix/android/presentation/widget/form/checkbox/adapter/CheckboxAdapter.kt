/*
 * Shows a list of options as checkboxes and keeps the checked ones in a caller-supplied HashMap
 * keyed by option key. Each toggle from a view holder updates that map, then reports every
 * selected key to the SelectionListener. Binding reads the same map, so a rebound row shows the
 * current checked state.
 */
package com.veldatix.android.presentation.widget.form.checkbox.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import form.checkbox.CheckboxViewHolder
import java.util.HashMap

internal class CheckboxAdapter(
    private var selectedOptions: HashMap<String, OptionViewState>,
    private val listener: SelectionListener
) : ListAdapter<OptionViewState, CheckboxViewHolder>(OptionDiffCallback()) {

    /**
     * Rebuilt from the map on each access; HashMap iteration order is unspecified, so the keys may
     * not follow the list's display order.
     */
    private val selectedKeys
        get() = selectedOptions.map { it.value.key }.toList()

    override fun onBindViewHolder(holder: CheckboxViewHolder, position: Int) {
        val item = getItem(position)
        val selected = selectedOptions.containsKey(item.key)
        holder.bind(item, selected)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = CheckboxViewHolder.create(parent, ::selectedCallback)

    private fun selectedCallback(checked: Boolean, position: Int) {
        val option = getItem(position)

        if (checked) {
            selectedOptions[option.key] = option
        } else {
            selectedOptions.remove(option.key)
        }

        listener.onSelectionChanged(selectedKeys)
    }

    interface SelectionListener {
        fun onSelectionChanged(selectedKeys: List<String>)
    }

    private class OptionDiffCallback : DiffUtil.ItemCallback<OptionViewState>() {
        /**
         * Items count as the same only when they are the identical instance, while equal data
         * decides whether their contents changed.
         */
        override fun areItemsTheSame(
            oldItem: OptionViewState,
            newItem: OptionViewState
        ): Boolean = oldItem === newItem

        override fun areContentsTheSame(
            oldItem: OptionViewState,
            newItem: OptionViewState
        ): Boolean = oldItem == newItem
    }
}
