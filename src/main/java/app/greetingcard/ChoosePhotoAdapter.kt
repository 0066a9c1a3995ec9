/*
 * Feeds a list of photo entities into a RecyclerView of choose-photo rows. setPhotos replaces the
 * whole list and redraws every row. The click listener is handed to each holder during binding, so
 * setListener reaches only rows bound after it is called.
 */
package app.greetingcard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model.PhotoEntity
import com.veldatix.android.R

class ChoosePhotoAdapter : RecyclerView.Adapter<ChoosePhotoViewHolder>() {

    private var photos: List<PhotoEntity> = emptyList()
    private var listener: ChoosePhotoViewHolder.PhotoClickListener? = null

    fun setPhotos(photos: List<PhotoEntity>) {
        this.photos = photos
        notifyDataSetChanged()
    }

    fun setListener(listener: ChoosePhotoViewHolder.PhotoClickListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChoosePhotoViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_greetind_card_choose_photo, parent, false)
        return ChoosePhotoViewHolder(view)
    }

    override fun onBindViewHolder(holder: ChoosePhotoViewHolder, position: Int) {
        holder.bindPhoto(photos[position])
        // Setting the listener on every bind means a recycled holder never keeps a listener from
        // an earlier bind.
        holder.setAdapter(listener)
    }

    override fun getItemCount(): Int = photos.size
}
