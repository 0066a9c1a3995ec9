/*
 * Renders a download-confirmation list of up to two header rows, one for photos covered by a quota
 * and one for extra photos, each holding its own three-column grid of thumbnails. Callers push all
 * data through setData, which stores pricing and quota state in adapter fields, rebuilds the
 * header list in quota-then-extra order and refreshes everything. onCreateViewHolder picks a
 * holder class from the element's view type. Each holder's bindHeader first runs the shared
 * pricing and discount logic in HeaderViewHolder.bind and then fills its own labels and action
 * button. Each grid adapter reads the outer photo list object directly, so its contents change
 * whenever setData refills that list, and button taps go to the ButtonClickListener given at
 * construction.
 */
package app.downloadconfirm

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.model.PhotoEntity
import app.widget.styles.ViewIds
import com.veldatix.android.R
import com.veldatix.android.presentation.ui.components.EasyFlipView
import com.veldatix.android.presentation.util.ImageLoader
import com.veldatix.android.presentation.widget.SquareImageView
import com.veldatix.android.presentation.widget.ThreeCheckboxCustom
import com.veldatix.commonlibrary.extensions.gone
import com.veldatix.commonlibrary.extensions.visible
import com.veldatix.commonlibrary.utils.StringUtils
import header.DownloadConfirmationElement

/**
 * mContext supplies colors, strings and image loading to every holder; mOnButtonClickListener
 * receives the add-photos, download and purchase taps.
 */
class DownloadConfirmationAdapter(
    private val mContext: Context,
    private val mOnButtonClickListener: ButtonClickListener,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These values are compared against the spanSize returned by getItemViewType, so an element
     * whose spanSize is neither 3 nor 4 makes onCreateViewHolder throw.
     */
    companion object {
        // View types of the header rows
        private const val PHOTO_TYPE_QUOTA = 3
        private const val PHOTO_TYPE_EXTRA = 4
    }

    /**
     * Holds only header elements, at most one of each kind, so getItemCount is 0, 1 or 2; the
     * photos themselves live in the two lists below.
     */
    private val items = mutableListOf<DownloadConfirmationElement>()
    /**
     * The same list object is handed to the quota holder's grid adapter, so it must be cleared and
     * refilled in place rather than replaced.
     */
    private val quotaPhotos = mutableListOf<PhotoEntity>()
    private val extraPhotos = mutableListOf<PhotoEntity>()
    /**
     * Read by every bind without a check; no row can be bound before setData assigns it, because
     * items stays empty until then.
     */
    private lateinit var mExtraObject: PhotoQuotaInfo
    /**
     * When true, the discount badge and slashed price are hidden and the price is shown in black,
     * whatever the quota object says.
     */
    private var enabled: Boolean = false
    /**
     * Chooses the discount label in bind: "percentage", "flat-price" or any other value, which
     * falls through to the fixed-amount format.
     */
    private var discountType = ""
    private var discountAmount: Double = 0.0
    private var totalExtraPrice = ""
    private var localPrice = ""
    private var slashedPrice = ""

    /**
     * Replaces all state in one call, and an empty list drops its header entirely. Example: 0
     * quota photos and 5 extra photos give items = [ExtraPhotosHeader(5)], so the only row is the
     * extra header at position 0.
     */
    fun setData(
        extraPhotos: List<PhotoEntity>,
        photoQuota: List<PhotoEntity>,
        totalExtraPrice: String,
        localPrice: String,
        extraObject: PhotoQuotaInfo,
        enabled: Boolean,
        discountType: String,
        discountAmount: Double,
        slashedPrice: String
    ) {
        this.enabled = enabled
        this.totalExtraPrice = totalExtraPrice
        this.localPrice = localPrice
        this.mExtraObject = extraObject
        this.discountType = discountType
        this.discountAmount = discountAmount
        this.slashedPrice = slashedPrice
        // The two photo lists are cleared and refilled in place because the grid adapters keep
        // references to these same objects.
        items.clear()
        quotaPhotos.clear()
        this.extraPhotos.clear()
        if (photoQuota.isNotEmpty()) {
            items.add(DownloadConfirmationElement.PhotoQuotaHeader(photoQuota.size))
            quotaPhotos.addAll(photoQuota)
        }
        if (extraPhotos.isNotEmpty()) {
            items.add(DownloadConfirmationElement.ExtraPhotosHeader(extraPhotos.size))
            this.extraPhotos.addAll(extraPhotos)
        }
        // A full refresh rebinds every header, which also re-enables its action button and resets
        // labels from the new fields.
        notifyDataSetChanged()
    }

    /**
     * Both header kinds inflate the same layout; only the holder class, and so the texts and
     * button, differ.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            PHOTO_TYPE_QUOTA -> {
                val view: View =
                    inflater.inflate(R.layout.item_my_photo_download_header, parent, false)
                PhotoQuotaHeaderHolder(view)
            }

            PHOTO_TYPE_EXTRA -> {
                val view: View =
                    inflater.inflate(R.layout.item_my_photo_download_header, parent, false)
                ExtraPhotosHeaderHolder(view)
            }

            else -> throw IllegalArgumentException("Unknown view type")
        }
    }

    /**
     * The cast matches the holder type, and it holds as long as each element's spanSize maps to
     * the holder that onCreateViewHolder builds for it.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (holder) {
            is PhotoQuotaHeaderHolder -> holder.bindHeader(item as DownloadConfirmationElement.PhotoQuotaHeader)
            is ExtraPhotosHeaderHolder -> holder.bindHeader(item as DownloadConfirmationElement.ExtraPhotosHeader)
        }
    }

    /**
     * Implemented by the host; each callback fires from a tap on a header row, and download and
     * purchase taps disable their button first.
     */
    interface ButtonClickListener {
        fun onDownloadClick()
        fun onAddPhotosClick()
        fun onPurchaseClick()
    }

    /**
     * Shared logic for both header kinds; subclasses call bind before setting their own labels, so
     * anything they set afterwards wins.
     */
    open inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind() {
            setContentDescriptions()
            val addPhotosButton: TextView = itemView.findViewById(ViewIds.btnAddPhotos)

            addPhotosButton.setOnClickListener {
                mOnButtonClickListener.onAddPhotosClick()
            }

            // The discount shows only when extras are available and the adapter is not enabled.
            // Example: extraAvailable = true and enabled = false give true, which turns the price
            // teal and shows the badge.
            val discountEnabled = mExtraObject.extraAvailable && !enabled

            itemView.findViewById<TextView>(ViewIds.tvPrice)?.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    if (discountEnabled) R.color.teal_primary else R.color.black
                )
            )

            // Example: discountType "percentage" with discountAmount 15.7 fills the percentage
            // format with "15", since toInt truncates; any type other than the two named ones uses
            // the fixed-amount format with the amount formatted as USD.
            itemView.findViewById<TextView>(ViewIds.tvDiscount)?.let {
                it.visibility = if (discountEnabled) View.VISIBLE else View.GONE
                it.text = when (discountType) {
                    "percentage" -> mContext.getString(
                        R.string.format_percentage_off,
                        discountAmount.toInt().toString()
                    )

                    "flat-price" -> mContext.getString(R.string.general_promo)
                    else -> mContext.getString(
                        R.string.format_fixed_amount_off,
                        StringUtils.toCurrency3LetterFormatWithoutSpace(
                            "USD",
                            discountAmount,
                            0
                        )
                    )
                }
            }

            // The strike-through flag is ORed in, so repeated binds leave it set; when
            // slashedPrice is empty the old text is kept but the view is hidden.
            itemView.findViewById<TextView>(ViewIds.tvSlashedPrice)?.let {
                val hasSlashPrice = slashedPrice.isNotEmpty()
                it.visibility =
                    if (hasSlashPrice && discountEnabled) View.VISIBLE else View.GONE
                if (hasSlashPrice) {
                    it.paintFlags = it.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    it.text = itemView.context.getString(
                        R.string.format_bracket_string,
                        slashedPrice
                    )
                }
            }
        }

        /**
         * The descriptions embed the adapter position, so a header at position 0 gets
         * "tv_header_label_0" and the next one gets "tv_header_label_1".
         */
        fun setContentDescriptions() {
            val tvHeaderTitle: TextView = itemView.findViewById(ViewIds.tvHeaderLabel)
            val tvPhotoCount: TextView = itemView.findViewById(ViewIds.tvHeaderCount)

            tvHeaderTitle.contentDescription = "tv_header_label_$adapterPosition"
            tvPhotoCount.contentDescription = "tv_header_count_$adapterPosition"
        }
    }

    /**
     * Fills the quota header: its grid shows quotaPhotos and its button starts a download.
     */
    inner class PhotoQuotaHeaderHolder(itemView: View) : HeaderViewHolder(itemView) {


        /**
         * Built once per holder over the shared quotaPhotos list, so the grid picks up new photos
         * only after notifyDataSetChanged in bindHeader.
         */
        private val photoAdapter = PhotoGridAdapter(quotaPhotos)

        init {
            // Checked only when the holder is created, using the list size at that moment; with 3
            // or fewer photos the collapsed grid already shows all of them.
            if (quotaPhotos.size <= 3)
                itemView.findViewById<LinearLayout>(ViewIds.viewAll).gone()

            itemView.findViewById<RecyclerView>(ViewIds.rv_photo_list).layoutManager =
                GridLayoutManager(itemView.context, 3)

            photoAdapter.expanded = false

            itemView.findViewById<RecyclerView>(ViewIds.rv_photo_list).adapter = photoAdapter

            // The control cycles UNCHECKED to INTERMEDIATE to CHECKED and back to UNCHECKED:
            // INTERMEDIATE shows up to 3 photos, CHECKED shows all of them and UNCHECKED hides the
            // grid.
            itemView.findViewById<ThreeCheckboxCustom>(ViewIds.ctrl_show)
                .setOnClickListener {
                    when (itemView.findViewById<ThreeCheckboxCustom>(ViewIds.ctrl_show).state) {
                        // Example: with 5 photos this shows the first 3 and the viewAll row; with
                        // 3 photos the row stays hidden.
                        ThreeCheckboxCustom.State.UNCHECKED -> {
                            itemView.findViewById<ThreeCheckboxCustom>(ViewIds.ctrl_show).state =
                                ThreeCheckboxCustom.State.INTERMEDIATE
                            itemView.findViewById<LinearLayout>(ViewIds.viewAll).visibility =
                                if (quotaPhotos.size > 3) VISIBLE else GONE
                            itemView.findViewById<RecyclerView>(ViewIds.rv_photo_list).visible()
                            photoAdapter.expanded = false
                        }

                        // Hiding the grid leaves expanded true; the next tap sets it back to false
                        // before showing the grid again.
                        ThreeCheckboxCustom.State.CHECKED -> {
                            itemView.findViewById<ThreeCheckboxCustom>(ViewIds.ctrl_show).state =
                                ThreeCheckboxCustom.State.UNCHECKED
                            itemView.findViewById<LinearLayout>(ViewIds.viewAll).gone()
                            itemView.findViewById<RecyclerView>(ViewIds.rv_photo_list).gone()
                        }

                        ThreeCheckboxCustom.State.INTERMEDIATE -> {
                            itemView.findViewById<ThreeCheckboxCustom>(ViewIds.ctrl_show).state =
                                ThreeCheckboxCustom.State.CHECKED
                            photoAdapter.expanded = true
                            itemView.findViewById<LinearLayout>(ViewIds.viewAll).gone()
                            itemView.findViewById<RecyclerView>(ViewIds.rv_photo_list).visible()
                        }

                        else -> {}
                    }
                }
            // Jumps straight to CHECKED from any state, the same result as the INTERMEDIATE
            // branch, so the next control tap hides the grid.
            itemView.findViewById<LinearLayout>(ViewIds.viewAll)
                .setOnClickListener {
                    itemView.findViewById<ThreeCheckboxCustom>(ViewIds.ctrl_show).state =
                        ThreeCheckboxCustom.State.CHECKED
                    photoAdapter.expanded = true
                    itemView.findViewById<LinearLayout>(ViewIds.viewAll).gone()
                    itemView.findViewById<ThreeCheckboxCustom>(ViewIds.ctrl_show).visible()
                    itemView.findViewById<RecyclerView>(ViewIds.rv_photo_list).visible()
                }
        }

        /**
         * super.bind runs first so its shared pricing setup is in place before the texts below;
         * notifyDataSetChanged then refreshes the grid from the refilled list.
         */
        fun bindHeader(header: DownloadConfirmationElement.PhotoQuotaHeader) {
            super.bind()
            photoAdapter.notifyDataSetChanged()
            // Turns the card to its back side if it shows the front, then locks flipping so the
            // user cannot turn it.
            itemView.findViewById<EasyFlipView>(ViewIds.flipView)?.let {
                if (it.isFrontSide()) {
                    it.flip(false)
                }
                it.setFlipEnabled(false)
            }
            // The button is re-enabled on each bind because a tap disables it; it stays disabled
            // until the next setData rebinds the row, which blocks repeat taps.
            itemView.findViewById<TextView>(ViewIds.btnAction)?.let { button ->
                button.isEnabled = true
                button.setText(R.string.general_download)
                button.setOnClickListener {
                    button.isEnabled = false
                    mOnButtonClickListener.onDownloadClick()
                }
            }
            itemView.findViewById<TextView>(ViewIds.tvHeaderLabel)?.let {
                it.setText(R.string.myphoto_label_ready_to_download)
            }
            itemView.findViewById<TextView>(ViewIds.tvHeaderCount)?.let {
                it.text = mContext.getString(
                    R.string.format_photos,
                    header.size.toString()
                )
            }
            itemView.findViewById<TextView>(ViewIds.tvPhotosUsed)?.let {
                it.text = mExtraObject.photosUsed.toString()
            }
            itemView.findViewById<TextView>(ViewIds.tvTotalPhotoQuota)?.let {
                it.text = mExtraObject.extraTotal.toString()
            }
            itemView.findViewById<TextView>(ViewIds.tvPhotoQuota)
                ?.let {
                    it.text = mContext.getString(
                        R.string.myphoto_format_quota_total,
                        mExtraObject.quotaTotal,
                    )
                }
        }
    }

    /**
     * Fills the extra-photos header: it repeats the quota holder's grid and control logic over
     * extraPhotos, and its button starts a purchase.
     */
    inner class ExtraPhotosHeaderHolder(itemView: View) : HeaderViewHolder(itemView) {
        private val photoAdapter = PhotoGridAdapter(extraPhotos)

        /**
         * Same three-state grid handling as the quota holder, with the viewAll row decided by the
         * size of extraPhotos when the holder is created.
         */
        init {
            if (extraPhotos.size <= 3)
                itemView.findViewById<LinearLayout>(ViewIds.viewAll).gone()

            itemView.findViewById<RecyclerView>(ViewIds.rv_photo_list).layoutManager =
                GridLayoutManager(itemView.context, 3)

            photoAdapter.expanded = false
            itemView.findViewById<RecyclerView>(ViewIds.rv_photo_list).adapter = photoAdapter

            itemView.findViewById<ThreeCheckboxCustom>(ViewIds.ctrl_show)
                .setOnClickListener {
                    when (itemView.findViewById<ThreeCheckboxCustom>(ViewIds.ctrl_show).state) {
                        ThreeCheckboxCustom.State.UNCHECKED -> {
                            itemView.findViewById<ThreeCheckboxCustom>(ViewIds.ctrl_show).state =
                                ThreeCheckboxCustom.State.INTERMEDIATE
                            itemView.findViewById<LinearLayout>(ViewIds.viewAll).visibility =
                                if (extraPhotos.size > 3) VISIBLE else GONE
                            itemView.findViewById<RecyclerView>(ViewIds.rv_photo_list).visible()
                            photoAdapter.expanded = false
                        }

                        ThreeCheckboxCustom.State.CHECKED -> {
                            itemView.findViewById<ThreeCheckboxCustom>(ViewIds.ctrl_show).state =
                                ThreeCheckboxCustom.State.UNCHECKED
                            itemView.findViewById<LinearLayout>(ViewIds.viewAll).gone()
                            itemView.findViewById<RecyclerView>(ViewIds.rv_photo_list).gone()
                        }

                        ThreeCheckboxCustom.State.INTERMEDIATE -> {
                            itemView.findViewById<ThreeCheckboxCustom>(ViewIds.ctrl_show).state =
                                ThreeCheckboxCustom.State.CHECKED
                            photoAdapter.expanded = true
                            itemView.findViewById<LinearLayout>(ViewIds.viewAll).gone()
                            itemView.findViewById<RecyclerView>(ViewIds.rv_photo_list).visible()
                        }

                        else -> {}
                    }
                }
            itemView.findViewById<LinearLayout>(ViewIds.viewAll)
                .setOnClickListener {
                    itemView.findViewById<ThreeCheckboxCustom>(ViewIds.ctrl_show).state =
                        ThreeCheckboxCustom.State.CHECKED
                    photoAdapter.expanded = true
                    itemView.findViewById<LinearLayout>(ViewIds.viewAll).gone()
                    itemView.findViewById<ThreeCheckboxCustom>(ViewIds.ctrl_show).visible()
                    itemView.findViewById<RecyclerView>(ViewIds.rv_photo_list).visible()
                }
        }

        /**
         * Unlike the quota header, this one leaves the flip card on its front side and shows the
         * extra price.
         */
        @SuppressLint("SetTextI18n")
        fun bindHeader(header: DownloadConfirmationElement.ExtraPhotosHeader) {

            super.bind()
            photoAdapter.notifyDataSetChanged()
            // Turns the card to its front side if it shows the back, then locks flipping.
            itemView.findViewById<EasyFlipView>(ViewIds.flipView)?.let {
                if (it.isBackSide()) {
                    it.flip(false)
                }
                it.setFlipEnabled(false)
            }
            // Uses the same disable-until-rebind handling as the download button, here for
            // purchases.
            itemView.findViewById<TextView>(ViewIds.btnAction)?.let { button ->
                button.isEnabled = true
                button.setText(R.string.general_purchase)
                button.setOnClickListener {
                    button.isEnabled = false
                    mOnButtonClickListener.onPurchaseClick()
                }
            }
            itemView.findViewById<TextView>(ViewIds.tvHeaderLabel)?.let {
                it.text = mContext.getString(R.string.general_extra_photos)
            }
            itemView.findViewById<TextView>(ViewIds.tvHeaderCount)?.let {
                it.text = mContext.getString(
                    R.string.format_photos,
                    header.size.toString()
                )
            }

            // Only the text is set here; bind has already chosen its color from the discount
            // state.
            itemView.findViewById<TextView>(ViewIds.tvPrice)?.let {
                it.text = totalExtraPrice
            }
            // The approximate price is hidden when localPrice is empty, although the formatted
            // text is still set.
            itemView.findViewById<TextView>(ViewIds.tvApproxPrice)?.let { text ->
                text.visibility = if (localPrice.isNotEmpty()) VISIBLE else GONE
                text.text = mContext.getString(
                    R.string.format_approx_price,
                    localPrice
                )
            }
        }


    }

    /**
     * Inner to the outer adapter so its holders can reach mContext for image loading; photos is
     * the outer list object itself, not a copy.
     */
    inner class PhotoGridAdapter(private val photos: List<PhotoEntity>) :
        RecyclerView.Adapter<PhotoGridAdapter.PhotoViewHolder>() {
        /**
         * Each change redraws the whole grid, since getItemCount depends on this flag.
         */
        var expanded = false
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_my_photo, parent, false)
            return PhotoViewHolder(view)
        }

        override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
            val photo = photos[position]
            holder.bind(photo)
        }

        /**
         * Example: 7 photos give 3 cells collapsed and 7 expanded; 2 photos give 2 either way.
         */
        override fun getItemCount(): Int = if (expanded) photos.size else minOf(3, photos.size)

        inner class PhotoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            // Every field is set on each bind because grid cells are recycled between photos.
            fun bind(photo: PhotoEntity) {

                itemView.findViewById<View>(ViewIds.downloadedOverlay)?.let {
                    it.visibility = if (photo.isDownloaded) VISIBLE else GONE
                }
                itemView.findViewById<ImageView>(ViewIds.ivPhotoBadge)?.let {
                    // The badge is hidden for every photo in this grid.
                    it.visibility = View.GONE
                }
                itemView.findViewById<TextView>(ViewIds.tvPhotoName)?.let {
                    // Shows the name followed by a period, so "IMG_01" becomes "IMG_01.".
                    it.text = photo.name + '.'
                }

                ImageLoader.loadBitmap(
                    mContext,
                    photo.imagePreview,
                    itemView.findViewById<SquareImageView>(ViewIds.iv_image),
                    0,
                    false,
                    null
                )
                // The like checkbox only displays the photo's like state and count; disabling it
                // stops taps from changing it here.
                val checkbox = itemView.findViewById<CheckBox>(ViewIds.cb_love)
                checkbox?.let {
                    it.isChecked = photo.isLiked
                    it.text = photo.likeCount.toString()
                    it.isEnabled = false
                }
            }
        }
    }

    override fun getItemCount() = items.size
    /**
     * The view type is the element's spanSize, which must be one of the companion constants.
     */
    override fun getItemViewType(position: Int): Int = items[position].spanSize
    /**
     * Returns true when the element's spanSize is one of the two header view types, and throws for
     * a position outside items.
     */
    fun isHeaderType(position: Int): Boolean {
        val headerTypes = intArrayOf(PHOTO_TYPE_EXTRA, PHOTO_TYPE_QUOTA)
        return headerTypes.contains(items[position].spanSize)
    }

    /**
     * Mutable holder for the quota counts read by bind and the quota header; setData reassigns the
     * adapter's reference to it on each call.
     */
    class PhotoQuotaInfo {
        var photosUsed = 0
        var quotaTotal = 0
        var extraUsed = 0
        var extraTotal = 0
        var extraAvailable = false
    }
}
