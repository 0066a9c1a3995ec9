/*
 * Shows terms-and-conditions sections as an accordion in which at most one section, tracked by
 * selectedPosition, is expanded to show its clauses and checkbox. setTncData replaces the
 * sections, expands the first one and seeds every checkbox state from isAllChecked(). Each
 * checkbox change is written to checkedStates and then reports through onAllCheckedChanged whether
 * every section is now ticked. Each bind builds a new ClauseAdapter for the nested list, and its
 * rows bold the text between the first strong tags of a clause description.
 */
package app.downloadconfirm

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import booking.BookingTnC
import booking.Content
import booking.TnC
import app.view.binding.ItemBookingTncBinding
import app.view.binding.ItemContentTncBinding
import com.veldatix.android.data.remote.response.bookingtnc.CheckboxTitle
import com.veldatix.commonlibrary.extensions.gone

class TncAdapter(
    private val onAllCheckedChanged: ((Boolean) -> Unit)? = null,
    private val isAllChecked: () -> Boolean
) :
    RecyclerView.Adapter<TncAdapter.TncViewHolder>() {

    private var items: List<TnC> = emptyList()
    /**
     * Index of the expanded section; NO_POSITION means all sections are collapsed.
     */
    private var selectedPosition: Int = 0
    /**
     * One entry per section, indexed like items. Ticks are kept here rather than in the views so
     * that recycled holders are rebound with the right state.
     */
    private val checkedStates: MutableList<Boolean> = mutableListOf()

    fun setTncData(bookingTerms: BookingTnC) {
        items = bookingTerms.bookingTnC
        selectedPosition = 0
        checkedStates.clear()
        // Every entry gets the same isAllChecked() result; for example, true shows all sections as
        // ticked after a reload.
        checkedStates.addAll(List(items.size) { isAllChecked() })
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TncViewHolder {
        val itemBinding =
            ItemBookingTncBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TncViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: TncViewHolder, position: Int) {
        val isExpanded = position == selectedPosition
        holder.bind(items[position], isExpanded, checkedStates[position])
    }

    override fun getItemCount(): Int = items.size

    inner class TncViewHolder(val binding: ItemBookingTncBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Clicking the expanded row sets NO_POSITION, which never equals a bound position, so
         * every section collapses. Clicking another row moves the expansion there. The full
         * refresh redraws both the old row and the new row.
         */
        private fun onRowClick(view: View) {
            val position = bindingAdapterPosition

            if (position != RecyclerView.NO_POSITION) {
                // Toggle expanded state for the clicked item
                selectedPosition = if (position == selectedPosition) RecyclerView.NO_POSITION else position
                notifyDataSetChanged()
            }
        }

        /**
         * Applies the same toggle as onRowClick, for taps on the title view.
         */
        private fun onTitleClick(view: View) {
            val position = bindingAdapterPosition

            if (position != RecyclerView.NO_POSITION) {
                // Toggle expanded state for the clicked item
                selectedPosition = if (position == selectedPosition) RecyclerView.NO_POSITION else position
                notifyDataSetChanged()
            }
        }

        /**
         * Runs on every tick change and reports true only when every entry in checkedStates is
         * true. The callback is optional and is skipped when null.
         */
        private fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
            val position = bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                checkedStates[position] = isChecked
                val allChecked = checkedStates.all { it }
                if (allChecked) {
                    onAllCheckedChanged?.invoke(true)
                } else {
                    onAllCheckedChanged?.invoke(false)
                }
            }
        }

        init {
            binding.fold.setOnClickListener(::onRowClick)
            binding.typeTnCName.setOnClickListener(::onTitleClick)
            binding.checkBoxTnc.setOnCheckedChangeListener(null)
            binding.checkBoxTnc.setOnCheckedChangeListener(::onCheckedChanged)
        }

        /**
         * The clause list and the checkbox are shown only on the expanded row. A new ClauseAdapter
         * and layout manager are attached on every bind.
         */
        fun bind(tnc: TnC, isSelected: Boolean, isChecked: Boolean) {
            if (isSelected) {
                binding.fold.isChecked = true
            } else {
                binding.fold.isChecked = false
            }
            binding.rvTnc.isVisible = isSelected
            binding.checkBoxTnc.isVisible = isSelected
            binding.typeTnCName.text = tnc.title
            // The checkbox label is a string resource looked up from the section title.
            binding.checkBoxTnc.text = itemView.context.getString(CheckboxTitle.getResourceId(tnc.title))
            binding.checkBoxTnc.isChecked = isChecked
            val clauseAdapter =
                ClauseAdapter(tnc.content)
            binding.rvTnc.layoutManager = LinearLayoutManager(
                itemView.context,
                LinearLayoutManager.VERTICAL,
                false
            )
            binding.rvTnc.adapter = clauseAdapter
        }
    }

    /**
     * Lists the clauses of one section, one row per Content.
     */
    inner class ClauseAdapter(private val clauses: List<Content>) :
        RecyclerView.Adapter<ClauseAdapter.ClauseViewHolder>() {

        inner class ClauseViewHolder(val binding: ItemContentTncBinding) :
            RecyclerView.ViewHolder(binding.root) {

            fun bindClause(clause: Content) {
                // An empty title hides the title view.
                if (clause.title.isNotEmpty()) {
                    binding.tvTitle.text = clause.title
                } else {
                    binding.tvTitle.gone()
                }
                val input = clause.description

                // Kiểm tra xem có chứa thẻ <strong> hay không
                if (input.contains("<strong>") && input.contains("</strong>")) {
                    // Tìm vị trí bắt đầu và kết thúc của phần cần in đậm
                    val start = input.indexOf("<strong>")
                    // Only the first opening tag and the first closing tag are used; any later
                    // pairs remain as literal text.
                    val end = input.indexOf("</strong>")

                    // Tạo chuỗi mới và áp dụng StyleSpan
                    val spannableString = SpannableStringBuilder(input)
                    // For "a<strong>b</strong>c", start is 1 and end is 10, so the span covers
                    // index 9 to 10, the letter b.
                    spannableString.setSpan(
                        StyleSpan(Typeface.BOLD),
                        start + "<strong>".length,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    // Xóa các thẻ <strong> và </strong>
                    spannableString.delete(end, end + "</strong>".length)
                    // The closing tag is removed first so that start still points at the opening
                    // tag. The builder shifts the span on each delete, leaving "abc" with b bold
                    // at index 1 to 2.
                    spannableString.delete(start, start + "<strong>".length)

                    binding.tvDesc.text = spannableString
                } else {
                    // Không có thẻ <strong>, hiển thị văn bản đơn giản
                    binding.tvDesc.text = input
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClauseViewHolder {
            val itemBinding =
                ItemContentTncBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ClauseViewHolder(itemBinding)
        }

        override fun onBindViewHolder(holder: ClauseViewHolder, position: Int) {
            val page = clauses[position]
            holder.bindClause(page)
        }

        override fun getItemCount(): Int = clauses.size
    }

}
