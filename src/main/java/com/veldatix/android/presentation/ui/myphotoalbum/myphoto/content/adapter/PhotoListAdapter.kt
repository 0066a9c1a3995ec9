/*
 * Shows photos as a two-level list. The outer RecyclerView adapter has one row per section: an
 * optional banner row, then one header row per session. Each header holds a nested three-column
 * grid of that session's photos. updateSessions rebuilds the sections, works out which sessions
 * have every photo selected, and copies the caller's selection map. It calls notifyDataSetChanged
 * only when the sessions, the fully selected set or the select mode changed. The nested
 * PhotoAdapter reads select mode, tab, allowAll, the selection map and the listener from the outer
 * adapter at bind time, so every photo holder reads and changes the same selectedPhotoMap. A
 * single expandedPosition means at most one header shows its grid, and likes, selections and
 * clicks go out through OnPhotoListListener.
 */
package com.veldatix.android.presentation.ui.myphotoalbum.myphoto.content.adapter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Color
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.veldatix.android.R
import com.veldatix.android.presentation.util.ImageLoader
import com.veldatix.commonlibrary.extensions.gone
import com.veldatix.commonlibrary.extensions.visible
import app.view.binding.ItemMyPhotoBannerBinding
import app.view.binding.ItemMyPhotoBinding
import app.view.binding.ItemMyPhotoHeaderBinding
import app.model.PhotoEntity
import app.model.SessionEntity
import stickyheader.ItemsProvider
import app.moment.section.MomentSection
import app.moment.section.MomentSection.EmptySection
import app.moment.section.MomentSection.HeaderSection

/**
 * The listener can be given here or later through setOnPhotoListListener; every callback uses a
 * safe call, so while it is null all events are dropped.
 */
class PhotoListAdapter(
    private var listener: OnPhotoListListener? = null
) : RecyclerView.Adapter<ViewHolder>(), ItemsProvider {
    /**
     * When true, updateSessions puts EmptySection at index 0, which moves every header one
     * position down.
     */
    private var hasEmptySection = false
    /**
     * Passed to BannerViewHolder on each bind; while null, the banner keeps whatever title text
     * its view already has.
     */
    private var bannerTitle: String? = null
    private var isSelectMode: Boolean = false
    /**
     * Holds the result of the mode comparison in updateSessions and is cleared again once that
     * call has notified.
     */
    private var selectModeChanged: Boolean = false
    /**
     * When false, in select mode only downloaded photos can be selected or toggled.
     */
    private var allowAll: Boolean = false
    /**
     * Adapter position of the single header whose grid is visible; -1 collapses all; the start
     * value 0 means the row at position 0 begins expanded.
     */
    private var expandedPosition: Int = 0
    private val sessionList = mutableListOf<SessionEntity>()
    private val sections = mutableListOf<MomentSection>()
    private val photoList = mutableListOf<PhotoEntity>()
    /**
     * Ids of sessions that have at least one photo and whose photos are all in the selection
     * passed to updateSessions; cleared and rebuilt on every call.
     */
    private val allSelectedSessionIds = hashSetOf<Int>()
    /**
     * Snapshot of allSelectedSessionIds from the last updateSelectAllState call, used only for the
     * change comparison.
     */
    private val previousAllSelectedIds = hashSetOf<Int>()
    /**
     * Keyed by photo id; this same instance is handed to every photo holder, and toggleSelection
     * adds and removes entries in it directly.
     */
    private val selectedPhotoMap = hashMapOf<Int, PhotoEntity>()
    private var currentTab: PhotoListTab = PhotoListTab.ALL

    /**
     * The photo arrives already flipped by toggleLike, so photo.isLiked here is the new like
     * state, not the old one.
     */
    private fun onItemPhotoLiked(photo: PhotoEntity, position: Int) {
        listener?.onPhotoLiked(photo, photo.isLiked, position)
    }

    /**
     * Both checks index sections directly, so a position outside 0 until getItemCount() throws
     * IndexOutOfBoundsException.
     */
    fun isEmptySection(position: Int): Boolean {
        return sections[position] is EmptySection
    }

    fun isHeaderSection(position: Int): Boolean {
        return sections[position] is HeaderSection
    }

    /**
     * Replaces the entry and redraws only when position lies inside photoList; any other position
     * is ignored.
     */
    fun updatePhoto(photo: PhotoEntity, position: Int) {
        if (position >= 0 && position < photoList.size) {
            photoList[position] = photo
            notifyItemChanged(position)
        }
    }

    // Returns true if selected items were changed
    fun updateSelectAllState(): Boolean {
        // HashSet equality compares contents, and the copy afterwards makes the next call compare
        // against this state; e.g. previous {3}, current {3,5} gives true, and an immediate second
        // call gives false.
        val previousItems = previousAllSelectedIds
        val currentItems = allSelectedSessionIds
        val changed = previousItems != currentItems
        previousItems.clear()
        previousItems.addAll(currentItems)
        return changed
    }

    /**
     * allSelectedSessionIds has to be fully rebuilt before updateSelectAllState runs near the end,
     * or the change check would compare a half-filled set.
     */
    fun updateSessions(
        sessions: List<SessionEntity>,
        tab: PhotoListTab,
        selectMode: Boolean,
        selectedPhotos: Map<Int, PhotoEntity>,
        showAll: Boolean
    ) {
        this.sections.clear()
        allSelectedSessionIds.clear()
        if (hasEmptySection) {
            this.sections.add(EmptySection)
        }
        // Compared before sessionList is overwritten; list equality compares elements pairwise
        // with their own equals.
        val sessionsChanged = this.sessionList != sessions
        this.sessionList.clear()
        this.sessionList.addAll(sessions)
        sessions.forEach { session ->
            this.sections.add(HeaderSection(session))

            // Example: a session whose photos have ids 1 and 2 with selectedPhotos keys {1} ends
            // false; with keys {1, 2, 9} it stays true.
            var allSelected = true
            session.photos.forEach {
                if (allSelected && !selectedPhotos.containsKey(it.id)) {
                    allSelected = false
                }
            }
            // Without the isNotEmpty check, a session with no photos would count as fully
            // selected, because allSelected starts true.
            if (session.photos.isNotEmpty() && allSelected) {
                allSelectedSessionIds.add(session.id)
            }
        }

        // Copies the caller's entries into the adapter's own map. The photo holders then change
        // that map and not the caller's.
        selectedPhotoMap.clear()
        selectedPhotoMap.putAll(selectedPhotos)

        // Must be read before isSelectMode is overwritten on the next line, or it would always be
        // false.
        selectModeChanged = this.isSelectMode != selectMode

        this.isSelectMode = selectMode
        this.allowAll = showAll
        this.currentTab = tab

        // Notifies only when the sessions, the set of fully selected sessions or the select mode
        // differs from the previous call, so a refresh with the same sessions, selection and mode
        // rebuilds the sections without redrawing.
        val selectedItemsChanged = updateSelectAllState()

        // The flag is cleared here so it only reports a change that has not been notified yet.
        if (sessionsChanged || selectedItemsChanged || selectModeChanged) {
            selectModeChanged = false
            notifyDataSetChanged()
        }
    }

    fun setOnPhotoListListener(listener: OnPhotoListListener) {
        this.listener = listener
    }

    /**
     * Only HeaderSection and EmptySection map to view types; any other MomentSection at a position
     * throws.
     */
    override fun getItemViewType(position: Int): Int = when (sections[position]) {
        is HeaderSection -> ViewType.HEADER
        is EmptySection -> ViewType.EMPTY_BANNER
        else -> throw IllegalArgumentException("Unknown view type")
    }

    /**
     * The viewType values come from getItemViewType, so an unmatched value throws here just as it
     * does there.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            ViewType.HEADER -> {
                val binding = ItemMyPhotoHeaderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                HeaderViewHolder(binding)
            }
            ViewType.EMPTY_BANNER -> {
                val binding = ItemMyPhotoBannerBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                BannerViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Unknown view type")
        }
    }

    override fun getItemCount(): Int {
        return sections.size
    }

    /**
     * Returns the sections list itself rather than a copy, so it reflects every later rebuild by
     * updateSessions.
     */
    override fun currentItems(): List<Any> {
        return sections
    }

    /**
     * The holder type checks mean a section paired with the wrong holder type is skipped without
     * binding anything.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = sections[position]
        when (item) {
            is HeaderSection -> {
                if (holder is HeaderViewHolder) {
                    // Expansion is decided per row by comparing positions, so changing
                    // expandedPosition only takes effect after a rebind.
                    holder.bind(item.session, isSelectMode, allSelectedSessionIds, listener, position == expandedPosition)
                }
            }
            is EmptySection -> {
                if (holder is BannerViewHolder) {
                    holder.bind(bannerTitle, listener)
                }
            }
        }
    }

    /**
     * Inner so that the expand click can read and change expandedPosition and call
     * notifyDataSetChanged on the outer adapter.
     */
    inner class HeaderViewHolder(
        private val binding: ItemMyPhotoHeaderBinding
    ) : ViewHolder(binding.root) {
        init {
            // Set once per holder; bindingAdapterPosition is read at click time because the holder
            // may have been rebound to another row since creation.
            binding.btnExpand.setOnClickListener {
                val currentPosition = bindingAdapterPosition

                if (currentPosition != RecyclerView.NO_POSITION) {
                    // Example: with 2 expanded, clicking row 2 gives -1 (all collapsed); clicking
                    // row 4 gives 4, and the full redraw collapses row 2.
                    expandedPosition = if (currentPosition == expandedPosition) -1 else currentPosition
                    notifyDataSetChanged()
                }
            }
        }

        fun bind(
            session: SessionEntity,
            selectMode: Boolean,
            selectAllStatus: HashSet<Int>,
            listener: OnPhotoListListener?,
            expanded: Boolean
        ) {
            setContentDescriptions()

            // Both counts equal the number of photos: photosCount picks the plural form and
            // downloadedCount fills its placeholder, so one photo uses the singular form with 1.
            var photosCount: Int = session.photos.size

            var downloadedCount = session.photos.size

            val sessionId = session.id

            val context = this.itemView

            binding.btnExpand.isChecked = expanded
            binding.rvPhotoList.visibility = if (expanded) View.VISIBLE else View.GONE

            binding.rootLayout.setOnClickListener {
                // Intentionally empty: consumes clicks on the root layout
            }

            // rank is shown plus one, so rank 0 appears as 1.
            binding.tvSession.text = context.context.getString(
                R.string.myphoto_format_session, session.rank + 1)

            binding.tvPhotosCount.text = String.format(
                context.context.resources.getQuantityString(
                R.plurals.my_photo_header_photo_count,
                    photosCount,
                    downloadedCount))

            binding.btnSelect.setOnClickListener {
                listener?.onSelectSessionClicked()
            }

            if (selectMode) {
                binding.cbSelectAll.visibility = View.VISIBLE
                // Removing the listener first stops the programmatic isChecked below from
                // reporting onSelectAllChanged for the session this recycled holder showed before.
                binding.cbSelectAll.setOnCheckedChangeListener(null)
                binding.cbSelectAll.isChecked = selectAllStatus.contains(sessionId)
                // The new listener captures the session of this bind, so later user toggles report
                // the right session.
                binding.cbSelectAll.setOnCheckedChangeListener { _, isChecked ->
                    listener?.onSelectAllChanged(session, isChecked)
                }
                binding.btnSelect.background = ContextCompat.getDrawable(
                    context.context, R.color.button_disabled_grey)
                binding.btnSelect.setTextColor(Color.WHITE)
                binding.btnSelect.text = context.context.getString(R.string.general_cancel)
            } else {
                binding.cbSelectAll.visibility = View.GONE
                binding.btnSelect.background = ContextCompat.getDrawable(
                    context.context, R.drawable.button_background_white_line)
                binding.btnSelect.setTextColor(
                    ContextCompat.getColor(context.context, R.color.warm_grey)
                )
                binding.btnSelect.text = context.context.getString(R.string.general_select)
            }

            // A new adapter and a three-column grid are attached on every bind, including for
            // collapsed headers whose grid is hidden.
            val photoAdapter = PhotoAdapter(session.photos)
            binding.rvPhotoList.layoutManager = GridLayoutManager(
                context.context, 3
            )
            binding.rvPhotoList.adapter = photoAdapter
        }

        /**
         * Labels come from absoluteAdapterPosition at the moment of binding, so they follow the
         * row's current position in the list.
         */
        fun setContentDescriptions() {
            itemView.contentDescription = "item_header_$absoluteAdapterPosition"
            binding.tvSession.contentDescription = "tv_header_session_$absoluteAdapterPosition"
            binding.tvPhotosCount.contentDescription = "tv_photos_count_session_$absoluteAdapterPosition"
            binding.btnSelect.contentDescription = "btn_select_session_$absoluteAdapterPosition"
            binding.cbSelectAll.contentDescription = "cb_select_all_session_$absoluteAdapterPosition"
        }

        /**
         * Nested inside HeaderViewHolder and the outer adapter, so onBindViewHolder reads the
         * outer adapter's current flags and selection map on every bind.
         */
        inner class PhotoAdapter(val photos: List<PhotoEntity>) : RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder>() {
            /**
             * Keeps the arguments of the last bind in fields so the click, long-click and like
             * handlers act on the photo currently shown.
             */
            inner class PhotoViewHolder(
                private val binding: ItemMyPhotoBinding,
                private val likeCallback: (Photo: PhotoEntity, Position: Int) -> Unit
            ) : RecyclerView.ViewHolder(binding.root), View.OnClickListener, View.OnLongClickListener {
                private var isSelectMode: Boolean = false
                private var listener: OnPhotoListListener? = null
                private var allowAll = false
                /**
                 * Assigned in bind before setListeners attaches any handler, so the handlers never
                 * see these uninitialized.
                 */
                private lateinit var selectedPhotos: HashMap<Int, PhotoEntity>

                private lateinit var tab: PhotoListTab

                private lateinit var photo: PhotoEntity

                fun bind(
                    photo: PhotoEntity,
                    selectMode: Boolean,
                    tab: PhotoListTab,
                    allowAll: Boolean,
                    selectedPhotos: HashMap<Int, PhotoEntity>,
                    listener: OnPhotoListListener?,
                    position: Int
                ) {
                    this.tab = tab
                    this.isSelectMode = selectMode
                    this.allowAll = allowAll
                    this.listener = listener
                    this.photo = photo
                    this.selectedPhotos = selectedPhotos

                    setContentDescriptions(position)

                    // Listeners and the animation are set up again on every bind; setupAnimation
                    // clears old animator listeners so they do not pile up.
                    setListeners()
                    ImageLoader.loadBitmap(
                        itemView.context,
                        photo.imageThumbnail,
                        binding.ivImage,
                        R.drawable.placeholder_photo_thumbnail_layer,
                        false,
                        null
                    )

                    // Hides any heart animation left visible from this holder's previous photo.
                    binding.animationView.gone()

                    binding.cbLove.isEnabled = true
                    // The same clear-then-set pattern as the header checkbox: restoring the
                    // checked state must not trigger toggleLike.
                    binding.cbLove.setOnCheckedChangeListener(null)
                    binding.cbLove.isChecked = photo.isLiked
                    binding.cbLove.text = photo.likeCount.toString()
                    // Compared with this.photo, which toggleLike replaces, so a checked state that
                    // already matches the photo does not toggle a second time.
                    binding.cbLove.setOnCheckedChangeListener { _, isChecked ->
                        if (this.photo.isLiked != isChecked) {
                            toggleLike()
                        }
                    }

                    binding.tvNo.visible()
                    binding.tvNo.text = String.format("%s.", photo.name)
                    if (photo.isDownloaded) {
                        binding.ivShare.visible()
                        binding.viewBottom.visible()
                    } else {
                        binding.ivShare.gone()
                        binding.viewBottom.gone()
                    }
                    if (selectMode) {
                        binding.ivAction.visible()
                        // Without allowAll an undownloaded photo is drawn unselected, its action
                        // icon is hidden, and the return skips the selection lookup.
                        if (!allowAll && !photo.isDownloaded) {
                            updateSelectionState(false, false)
                            binding.ivAction.gone()
                            return
                        }
                        updateSelectionState(selectedPhotos.containsKey(photo.id), false)
                    } else {
                        binding.ivAction.gone()
                    }
                }

                /**
                 * Selected photos shrink to 0.85 scale on a tinted background; animate is true
                 * only for user toggles, so binds apply the state at once, with no animation on
                 * recycled views.
                 */
                fun updateSelectionState(isSelected: Boolean, animate: Boolean) {
                    if (isSelected) {
                        binding.ivAction.setImageResource(R.drawable.ic_select)
                        binding.rootLayout.setBackgroundColor(Color.parseColor("#e4ecf2"))
                        if (animate) {
                            binding.ivImage.animate().scaleX(0.85f).scaleY(0.85f).setDuration(100).start()
                        } else {
                            binding.ivImage.scaleX = 0.85f
                            binding.ivImage.scaleY = 0.85f
                        }
                    } else {
                        binding.ivAction.setImageResource(R.drawable.ic_select_none)
                        binding.rootLayout.setBackgroundColor(
                            ContextCompat.getColor(itemView.context, R.color.white))
                        if (animate) {
                            binding.ivImage.animate().scaleX(1f).scaleY(1f).setDuration(100).start()
                        } else {
                            binding.ivImage.scaleX = 1f
                            binding.ivImage.scaleY = 1f
                        }
                    }
                }

                /**
                 * Playback stops at half progress, and the like checkbox stays disabled from
                 * animation start to end so taps cannot stack while it runs.
                 */
                fun setupAnimation() {
                    binding.animationView.setAnimation(R.raw.heart)
                    binding.animationView.repeatCount = 0
                    binding.animationView.gone()
                    binding.animationView.setMaxProgress(0.5f)
                    binding.animationView.removeAllAnimatorListeners()
                    binding.animationView.addAnimatorListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            binding.cbLove.isEnabled = true
                            binding.animationView.gone()
                        }
                        override fun onAnimationStart(animation: Animator) {
                            super.onAnimationStart(animation)
                            binding.cbLove.isEnabled = false
                            binding.animationView.visible()
                        }
                    })
                }

                /**
                 * Changes the shared selectedPhotoMap before notifying the listener, so the
                 * listener already sees the new selection; then redraws with animation.
                 */
                private fun toggleSelection() {
                    if (selectedPhotos.containsKey(photo.id)) {
                        selectedPhotos.remove(photo.id)
                    } else {
                        selectedPhotos[photo.id] = photo
                    }
                    listener?.onPhotoSelected(photo)
                    updateSelectionState(selectedPhotos.containsKey(photo.id), true)
                }

                private fun setContentDescriptions(position: Int) {
                    itemView.contentDescription = "item_photo_$position"
                    binding.cbLove.contentDescription = "iv_like_$position"
                    binding.ivAction.contentDescription = "iv_checklist_$position"
                }

                private fun setListeners() {
                    itemView.setOnClickListener(this)
                    itemView.setOnLongClickListener(this)
                    setupAnimation()
                    binding.ivAction.setOnClickListener {
                        toggleSelection()
                    }
                    binding.ivShare.setOnClickListener {
                        listener?.onShareClicked(photo.id, photo.imagePreview)
                    }
                }

                /**
                 * Example: liked with likeCount 5 becomes not liked with 4; unliked with 5 becomes
                 * liked with 6.
                 */
                private fun toggleLike() {
                    val likeCount = (if (photo.isLiked) {
                        photo.likeCount - 1
                    } else {
                        photo.likeCount + 1
                    })
                    binding.cbLove.text = likeCount.toString()
                    // The copy replaces the cached photo so the next checkbox comparison and later
                    // toggles start from the new state.
                    photo = photo.copy(
                        isLiked = !photo.isLiked,
                        likeCount = likeCount
                    )
                    // The position is absoluteAdapterPosition from this session's nested grid
                    // adapter, not a position in the outer list.
                    likeCallback.invoke(photo, absoluteAdapterPosition)
                }

                /**
                 * Outside select mode a tap opens the photo; in select mode it toggles only when
                 * allowAll is set or the photo is downloaded, and otherwise it is ignored.
                 */
                override fun onClick(v: View) {
                    if (!isSelectMode) {
                        listener?.onPhotoClicked(photo)
                    } else if (allowAll || photo.isDownloaded) {
                        toggleSelection()
                    }
                }

                /**
                 * Always returns true, consuming the long press, even when the photo cannot be
                 * acted on.
                 */
                override fun onLongClick(v: View): Boolean {
                    // On the LIKED tab, without allowAll, a long press on an undownloaded photo
                    // does nothing.
                    if (tab == PhotoListTab.LIKED && !photo.isDownloaded && !allowAll) {
                        return true
                    }
                    if (!isSelectMode) {
                        // Outside select mode the long press only reports the photo through
                        // onPhotoSelected, with haptic feedback; the selection map is left
                        // unchanged.
                        listener?.onPhotoSelected(photo)
                        v.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                    } else if (allowAll || photo.isDownloaded) {
                        toggleSelection()
                    }
                    return true
                }
            }

            /**
             * The like callback sends likes up through the outer adapter's onItemPhotoLiked and on
             * to the listener.
             */
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
                val binding = ItemMyPhotoBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return PhotoViewHolder(binding) { photo, position ->
                    this@PhotoListAdapter.onItemPhotoLiked(photo, position)
                }
            }

            /**
             * Hands over the outer adapter's selectedPhotoMap instance itself, so selections made
             * in one grid are seen by every other grid.
             */
            override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
                holder.bind(
                    photos[position],
                    this@PhotoListAdapter.isSelectMode,
                    this@PhotoListAdapter.currentTab,
                    this@PhotoListAdapter.allowAll,
                    this@PhotoListAdapter.selectedPhotoMap,
                    this@PhotoListAdapter.listener,
                    position
                )
            }

            override fun getItemCount(): Int = photos.size
        }
    }

    /**
     * A banner row with a title and a buy-all button that reports onBuyAllClicked.
     */
    inner class BannerViewHolder(
        private val binding: ItemMyPhotoBannerBinding
    ) : ViewHolder(binding.root) {
        fun bind(title: String?, listener: OnPhotoListListener?) {
            title?.let {
                binding.tvBannerTitle.text = it
            }
            binding.btnBuyAll.setOnClickListener {
                listener?.onBuyAllClicked()
            }
        }
    }
    /**
     * The values only need to be distinct; getItemViewType produces them and onCreateViewHolder
     * dispatches on them.
     */
    private object ViewType {
        const val HEADER: Int = 1
        const val EMPTY_BANNER: Int = 3
    }

    companion object

    /**
     * Callbacks through which the adapter and its holders report user actions; every call site
     * uses a safe call on a nullable listener.
     */
    interface OnPhotoListListener {
        fun onShareClicked(photoId: Int, imagePreviewLink: String)
        fun onPhotoClicked(photo: PhotoEntity)
        fun onPhotoSelected(photo: PhotoEntity)
        fun onSelectSessionClicked()
        fun onBuyAllClicked()
        fun onPhotoLiked(photo: PhotoEntity, liked: Boolean, position: Int)
        fun onSelectAllChanged(session: SessionEntity, selectAll: Boolean)
    }
}
