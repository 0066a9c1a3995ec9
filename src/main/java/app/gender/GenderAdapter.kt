/*
 * Shows a fixed list of gender labels as tappable cards and tracks at most one choice. Each holder
 * styles its row from the shared selectedPosition. A tap or a selectGender call changes that
 * index, rebinds every row with notifyDataSetChanged, then tells the listener. The listener can
 * then read the choice through getSelectedGender.
 */
package app.gender

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.widget.styles.ViewIds
import com.veldatix.android.R

class GenderAdapter(
    private val genders: List<String>,
    private val listener: OnGenderSelectedListener
) : RecyclerView.Adapter<GenderAdapter.GenderViewHolder>() {

    /**
     * Index into genders of the chosen row, or -1 while nothing is chosen.
     */
    private var selectedPosition = POSITION_NOT_SELECTED

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenderViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.flexbox_item, parent, false)
        return GenderViewHolder(view)
    }

    override fun onBindViewHolder(holder: GenderViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int = genders.size

    inner class GenderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Both branches set the background, text style and all three content descriptions, because
         * a recycled holder keeps whatever its previous row left there.
         */
        fun bind(position: Int) {
            val gender = genders[position]
            itemView.findViewById<TextView>(ViewIds.tvGender).text = gender
            // The position is captured at bind time; it stays current because every selection
            // change rebinds all rows.
            itemView.findViewById<CardView>(ViewIds.cvGender).setOnClickListener { onItemClick(position, it) }

            // 选中状态
            if (selectedPosition == position) {
                itemView.findViewById<FrameLayout>(ViewIds.flGenderItem)
                    .setBackground(ContextCompat.getDrawable(itemView.context, R.drawable.border_selection_selected))
                TextViewCompat.setTextAppearance(itemView.findViewById<TextView>(ViewIds.tvGender), R.style.SelectedBox)
                itemView.findViewById<CardView>(ViewIds.cvGender)
                    .setContentDescription("cv_gender_" + gender + "_active")
                itemView.findViewById<FrameLayout>(ViewIds.flGenderItem)
                    .setContentDescription("fl_gender_item_" + gender + "_active")
                itemView.findViewById<TextView>(ViewIds.tvGender)
                    .setContentDescription("tv_gender_" + gender + "_active")
            } else {
                itemView.findViewById<FrameLayout>(ViewIds.flGenderItem)
                    .setBackground(ContextCompat.getDrawable(itemView.context, R.color.white))
                TextViewCompat.setTextAppearance(itemView.findViewById<TextView>(ViewIds.tvGender), R.style.DeselectedBox)
                itemView.findViewById<CardView>(ViewIds.cvGender).setContentDescription("cv_gender_" + gender)
                itemView.findViewById<FrameLayout>(ViewIds.flGenderItem).setContentDescription("fl_gender_item_" + gender)
                itemView.findViewById<TextView>(ViewIds.tvGender).setContentDescription("tv_gender_" + gender)
            }
        }

        private fun onItemClick(position: Int, view: View) {
            // The index is set before the listener runs, so getSelectedGender inside the callback
            // already returns this row; tapping the chosen row again still notifies.
            selectedPosition = position
            notifyDataSetChanged()
            listener.onGenderSelected()
        }
    }

    fun getSelectedGender(): String = if (selectedPosition < 0) "" else genders[selectedPosition]

    /**
     * The loop does not stop at a match: with repeated labels the last one stays chosen and the
     * listener fires once per match; an unknown label changes nothing.
     */
    fun selectGender(gender: String) {
        for (i in genders.indices) {
            if (genders[i] == gender) {
                selectedPosition = i
                notifyDataSetChanged()
                listener.onGenderSelected()
            }
        }
    }

    interface OnGenderSelectedListener {
        fun onGenderSelected()
    }

    companion object {
        private const val POSITION_NOT_SELECTED = -1
    }
}
