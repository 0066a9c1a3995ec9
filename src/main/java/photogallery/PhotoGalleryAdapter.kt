/*
 * Feeds a RecyclerView with photos, optionally preceded by a mode-switch header row. setPhotos
 * copies the list, inserts a placeholder at index 0 when a header is wanted, and stores the view
 * mode. getItemViewType then maps position 0 to the header holder and every other position to
 * PhotoViewHolder. That holder receives the whole list plus the header flag, so it strips the
 * placeholder itself. Title, subtitle, badge and listener settings are read at bind time, so they
 * apply to rows bound afterwards.
 */
package photogallery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.veldatix.android.R
import com.veldatix.android.domain.viewparam.PhotoGalleryViewParam

class PhotoGalleryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        private const val TYPE_MODE_SWITCH = 0
        private const val TYPE_PHOTO = 1
    }

    private var photos: MutableList<PhotoGalleryViewParam> = mutableListOf()
    // 1 = staggered grid layout, otherwise list layout
    var viewMode = 0
    var title: String = ""
    var subtitle: String = ""
    private var hasHeader = true
    var hideBadge = false
    private var itemClickListener: ((photos: List<PhotoGalleryViewParam>, position: Int) -> Unit)? = null
    private var modeListener: ModeSwitchViewHolder.ModeChangeListener? = null

    fun setPhotos(photos: List<PhotoGalleryViewParam>, viewMode: Int = 0, hasHeader: Boolean = this.hasHeader) {
        this.hasHeader = hasHeader
        // The list is copied, so later changes to the caller's list do not alter the adapter. When
        // present, the placeholder takes index 0, so every photo index shifts up by one.
        this.photos = photos.toMutableList()

        if (this.hasHeader) this.photos.add(0, PhotoGalleryViewParam(0, "", "", ""))

        this.viewMode = viewMode
        notifyDataSetChanged()
    }

    /**
     * Applies only in staggered grid mode: position 0 spans all columns and every other row is set
     * back to a single column. The reset matters because a recycled holder can still carry a
     * full-span flag from an earlier position.
     */
    private fun applyFullSpan(holder: RecyclerView.ViewHolder, position: Int) {
        if (viewMode == 1) {
            val lp: StaggeredGridLayoutManager.LayoutParams = StaggeredGridLayoutManager.LayoutParams(holder.itemView.layoutParams)
            lp.isFullSpan = (position == 0)
            holder.itemView.layoutParams = lp
        }
    }

    fun setOnItemClickListener(listener: (photos: List<PhotoGalleryViewParam>, position: Int) -> Unit) {
        itemClickListener = listener
    }

    fun setOnModeChangeListener(listener: ModeSwitchViewHolder.ModeChangeListener) {
        modeListener = listener
    }

    /**
     * Does not notify the adapter, so the new text appears only when rows are next bound.
     */
    fun setHeader(title: String, subtitle: String) {
        this.title = title
        this.subtitle = subtitle
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        applyFullSpan(holder, position)
        if (hasHeader && position == 0) {
            (holder as ModeSwitchViewHolder).bindListeners(modeListener)
            return
        }

        (holder as PhotoViewHolder).bind(photos, position, title, subtitle, viewMode, hasHeader, hideBadge, itemClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_MODE_SWITCH -> {
                val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_photo_mode, parent, false)
                ModeSwitchViewHolder(view)
            }

            else -> {
                val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_photo_list, parent, false)
                PhotoViewHolder(view)
            }
        }
    }

    override fun getItemCount() = photos.size
    override fun getItemViewType(position: Int) = if (hasHeader && position == 0) TYPE_MODE_SWITCH else TYPE_PHOTO
}
