/*
 * Lists photo spots with a ListAdapter, which diffs each submitted list against the previous one
 * off the main thread. Each row is bound through PhotoSpotViewHolder and receives the adapter's
 * single click listener.
 */
package spot

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.model.PhotoSpotEntity
import com.veldatix.android.R

class PhotoSpotAdapter(mListener: PhotoSpotViewHolder.OnPhotoSpotClickListener)
  : ListAdapter<PhotoSpotEntity, PhotoSpotViewHolder>(PhotoSpotDiffCallback()) {

  var listener: PhotoSpotViewHolder.OnPhotoSpotClickListener

  init {
    listener = mListener
  }

  override fun onBindViewHolder(holder: PhotoSpotViewHolder, position: Int) {
    // The listener is read at bind time, so replacing it only affects rows bound afterward.
    holder.bind(getItem(position), listener)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoSpotViewHolder {
    val view = LayoutInflater.from(parent.context)
        .inflate(R.layout.item_photo_spot, parent, false)
    return PhotoSpotViewHolder(view)
  }

  /**
   * Both checks use equals, so an item whose fields change counts as a removal plus an insertion
   * rather than an in-place update.
   */
  internal class PhotoSpotDiffCallback : DiffUtil.ItemCallback<PhotoSpotEntity>() {

    override fun areItemsTheSame(oldItem: PhotoSpotEntity, newItem: PhotoSpotEntity): Boolean {
      return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: PhotoSpotEntity, newItem: PhotoSpotEntity): Boolean {
      return oldItem == newItem
    }
  }
}
