package spot

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.model.SyreBexEntity
import com.veldatix.android.R

class SyreBexAdapter(mListener: SyreBexViewHolder.OnSyreBexClickListener)
  : ListAdapter<SyreBexEntity, SyreBexViewHolder>(SyreBexDiffCallback()) {

  var listener: SyreBexViewHolder.OnSyreBexClickListener

  init {
    listener = mListener
  }

  override fun onBindViewHolder(holder: SyreBexViewHolder, position: Int) {
    // The listener is read at bind time, so replacing it affects only rows bound afterwards.
    holder.bind(getItem(position), listener)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SyreBexViewHolder {
    val view = LayoutInflater.from(parent.context)
        .inflate(R.layout.item_photo_spot, parent, false)
    return SyreBexViewHolder(view)
  }

  internal class SyreBexDiffCallback : DiffUtil.ItemCallback<SyreBexEntity>() {

    /**
     * Identity uses the same equality as contents, so a changed spot counts as removed and
     * reinserted rather than updated in place.
     */
    override fun areItemsTheSame(oldItem: SyreBexEntity, newItem: SyreBexEntity): Boolean {
      return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: SyreBexEntity, newItem: SyreBexEntity): Boolean {
      return oldItem == newItem
    }
  }
}
