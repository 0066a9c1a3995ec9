/*
 * Shows a list of CreditEntity rows, inflating item_credit for each one and handing all drawing to
 * CreditViewHolder.bind.
 */
package app.credit

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.veldatix.android.R
import app.model.CreditEntity

class CreditAdapter :
    ListAdapter<CreditEntity, CreditViewHolder>(CreditDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CreditViewHolder {
        val itemView: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_credit, parent, false)
        return CreditViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: CreditViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Both checks use full equality, so a credit whose fields change is handled as a removal plus
     * an insertion rather than an in-place update.
     */
    class CreditDiffCallback : DiffUtil.ItemCallback<CreditEntity>() {
        override fun areItemsTheSame(oldItem: CreditEntity, newItem: CreditEntity): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: CreditEntity, newItem: CreditEntity): Boolean {
            return oldItem == newItem
        }
    }
}
