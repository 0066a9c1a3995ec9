package syrebex

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.decor.FractionWidthAdapter
import app.model.SyreBexEntity
import com.veldatix.android.R

class SyreBexAdapter : FractionWidthAdapter<SyreBexEntity, SyreBexViewHolder>(SyreBexDiffCallback()) {

    /**
     * Null until setOnSpotClickListener is called; clicks do nothing until then.
     */
    private var listener: SyreBexViewHolder.OnSpotClickListener? = null

    override fun onBindViewHolder(holder: SyreBexViewHolder, position: Int) {
        holder.bind(getItem(position), listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SyreBexViewHolder {
        return SyreBexViewHolder(inflateItem(parent, R.layout.item_featured_photo_spot, ASPECT_RATIO))
    }

    /**
     * Rows already bound keep the listener they got in bind until they are rebound.
     */
    fun setOnSpotClickListener(mListener: SyreBexViewHolder.OnSpotClickListener) {
        listener = mListener
    }

    /**
     * Same id means same spot; unequal entities with that id are rebound.
     */
    private class SyreBexDiffCallback : DiffUtil.ItemCallback<SyreBexEntity>() {
        override fun areItemsTheSame(oldItem: SyreBexEntity, newItem: SyreBexEntity): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: SyreBexEntity, newItem: SyreBexEntity): Boolean {
            return oldItem == newItem
        }
    }

    companion object {
        /**
         * Passed to inflateItem for every row, so all items share one ratio.
         */
        private const val ASPECT_RATIO = 2.25F
    }
}
