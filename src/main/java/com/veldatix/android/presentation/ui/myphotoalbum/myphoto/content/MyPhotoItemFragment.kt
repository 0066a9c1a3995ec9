/*
 * Shows the user's photos as a three-column grid grouped under sticky session headers, optionally
 * filtered to downloaded or liked photos, with a promo banner, empty states and sharing.
 * onViewCreated passes the argument flags and strings to MyPhotoItemViewModel, registers
 * observers, builds the list, copies album data from the host activity and then calls loadData.
 * From there the ViewModel's events drive the screen: adapter updates, empty views, banner
 * visibility, photo zoom navigation, host refreshes and analytics. Adapter callbacks arrive
 * through OnPhotoListListener and are passed on to the ViewModel or the host. Several methods cast
 * the host to MyPhotoActivity, so the fragment works only inside that activity.
 */
package com.veldatix.android.presentation.ui.myphotoalbum.myphoto.content

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.decor.ShareImageTask
import app.dialog.ShareDialog
import app.model.PhotoEntity
import app.model.SessionEntity
import stickyheader.StickyHeaderListener
import com.veldatix.android.R
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.ui.BaseViewModelFragment
import com.veldatix.android.domain.viewparam.PhotoAlbumDetailViewParam
import com.veldatix.android.presentation.ui.myphotoalbum.myphoto.MyPhotoActivity
import com.veldatix.android.presentation.ui.myphotoalbum.myphoto.content.adapter.PhotoListAdapter
import com.veldatix.android.presentation.ui.myphotoalbum.myphoto.content.adapter.PhotoListTab
import com.veldatix.android.presentation.ui.myphotoalbum.photozoom.PhotoZoomActivity
import com.veldatix.android.presentation.widget.TopSnappedStickyLayoutManager
import com.veldatix.android.tracking.analytics.SEAnalytics
import com.veldatix.commonlibrary.extensions.gone
import com.veldatix.commonlibrary.extensions.visible
import logging.Logger

class MyPhotoItemFragment : BaseViewModelFragment<MyPhotoItemViewModel>(),
    PhotoListAdapter.OnPhotoListListener {

    companion object {

        /**
         * Stores both filter flags under the keys that onViewCreated reads back; a fragment
         * created without this factory reads them as false.
         */
        fun newInstance(isDownloaded: Boolean, isLiked: Boolean): MyPhotoItemFragment {
            val args = Bundle().apply {
                putBoolean("EXTRA_IS_DOWNLOADED", isDownloaded)
                putBoolean("EXTRA_IS_LIKED", isLiked)
            }

            return MyPhotoItemFragment().apply { arguments = args }
        }
    }

    interface FragmentMarker

    private var fragmentMarker: FragmentMarker? = null

    override fun layoutResource() = R.layout.fragment_my_photo_available

    override fun onDestroyView() {
        super.onDestroyView()
    }



    private var photoListAdapter: PhotoListAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When arguments is null, the filters and strings are never set, and the ViewModel keeps
        // its own defaults.
        arguments?.let { bundle ->
            val downloaded = bundle.getBoolean("EXTRA_IS_DOWNLOADED")
            val liked = bundle.getBoolean("EXTRA_IS_LIKED")

            // apply filters to the ViewModel
            mViewModel.downloadedOnly = downloaded
            mViewModel.likedOnly = liked

            // promo banner templates and the "all" label
            val labels = mutableListOf<String>()
            labels.add(getString(R.string.myphoto_promo_banner_item_template_many))
            labels.add(getString(R.string.myphoto_promo_banner_item_template_last_1))
            labels.add(getString(R.string.myphoto_promo_banner_item_template_last_2))

            // The "all" label and the three banner templates are passed in this order: many,
            // last_1, last_2.
            mViewModel.setStrings(getString(R.string.general_all), labels)
        }

        // Both calls run before loadData. The list and like observers write into photoListAdapter
        // through a safe call, so any update that arrives while the adapter is null is dropped.
        observeViewModel()
        setupViews()

        activity?.let {
            // The cast throws ClassCastException if the fragment is hosted by any other activity.
            val activity = it as MyPhotoActivity

            mViewModel.album = activity.getEscape()
            mViewModel.message = activity.getPromoBannerText()
            mViewModel.scale = activity.getBasePrice()
            mViewModel.localCurrency = activity.getCurrency()
            mViewModel.albumDetail = activity.getPhotoAlbumDetail()
        }

        // Runs after the host values are copied, so loading sees album, message, scale, currency
        // and album detail.
        mViewModel.loadData()

        if (mViewModel.isAllTab) {
           requireView().findViewById<RecyclerView>(R.id.rv_list).viewTreeObserver.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener{

                override fun onGlobalLayout() {
                    fragmentMarker

                    // The listener removes itself on its first call, so it runs at most once per
                    // view.
                    requireView().findViewById<RecyclerView>(R.id.rv_list).viewTreeObserver.removeOnGlobalLayoutListener(this)
                }


            })
        }
    }

    /**
     * One dialog instance is reused for every share. onShareImage checks isAdded so the same
     * instance is never shown twice.
     */
    private val shareHelper = ShareDialog()

    private fun observeViewModel() {
        // Replaces one item at the adapter position that onPhotoLiked reported, without rebuilding
        // the list.
        mViewModel.likeResultEvent.nonNullObserve(viewLifecycleOwner) {
            photoListAdapter?.updatePhoto(it.photo, it.adapterPosition)
        }

        mViewModel.photoIdsEvent.nonNullObserve(viewLifecycleOwner) {
            notifyTags(it)
        }

        mViewModel.photoOpenEvent.nonNullObserve(viewLifecycleOwner) {
            openPhotoZoom(it.photo, it.orderNumber, it.isDownloaded, it.extraPhotoAlbumDetail)
        }

        // These three events carry no data the fragment uses, so plain observe is enough.
        mViewModel.refreshEvent.observe(viewLifecycleOwner) {
            reloadAlbum()
        }

        mViewModel.downloadedEvent.observe(viewLifecycleOwner) {
            showEmptyDownloadView()
        }

        mViewModel.emptyLikedEvent.observe(viewLifecycleOwner) {
            showEmptyLikedView()
        }

        // The Boolean switches the promo banner and its label together.
        mViewModel.emptyStateEvent.nonNullObserve(viewLifecycleOwner) {
            setPromoVisible(it)
        }

        mViewModel.toastMessageEvent.nonNullObserve(viewLifecycleOwner) {
            setTitleText(it)
        }

        // Each emission passes the full session list, the selection state and the tab to the
        // adapter.
        mViewModel.listEvent.nonNullObserve(viewLifecycleOwner) {
            updateList(it.sessions, it.isSelectionMode, it.selectedPhotos, it.photoListTab, it.isOwner)
        }

        // Only reports a like to analytics; the list itself is updated by likeResultEvent.
        mViewModel.headerEvent.nonNullObserve(viewLifecycleOwner) {
            SEAnalytics.onLikePhoto(it.orderCode, it.isOwner, it.photoId)
        }

        mViewModel.shareEvent.nonNullObserve(viewLifecycleOwner){
            SEAnalytics.onSharePhoto(it.orderCode, it.isOwner, it.photoId, it.shareMethod)
        }
    }

    /**
     * With no activity, nothing is built and photoListAdapter stays null.
     */
    private fun setupRecyclerView() {
        activity?.let {
            photoListAdapter = PhotoListAdapter().also { adapter -> adapter.setOnPhotoListListener(this) }
            // The !! cannot fail here because the adapter is assigned on the line above.
            val manager = TopSnappedStickyLayoutManager(it, 3, photoListAdapter!!)
            photoListAdapter?.also {

                // Header and empty rows span the full row, and photos take one column each. For
                // example, a header followed by five photos gives one full-width row, then a row
                // of 3 photos and a row of 2.
                manager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup(){
                    override fun getSpanSize(position: Int): Int {
                        return if (it.isHeaderSection(position) || it.isEmptySection(position)) {
                            manager.getSpanCount()
                        } else {
                            1
                        }
                    }
                })
            }

           // Only logs header attach and detach; it does not change any state.
           manager.setHeaderAttachListener(object: StickyHeaderListener{
               override fun onHeaderDetached(headerView: View, position: Int) {
                   Logger.tag("Listener").logDebug("Detached with position: $position")
               }

               override fun onHeaderAttached(headerView: View, position: Int) {
                   Logger.tag("Listener").logDebug("Attached with position: $position")
               }
           })



            requireView().findViewById<RecyclerView>(R.id.rv_list)
                    .apply {
                        // The RecyclerView is told its size does not depend on adapter content, so
                        // content changes do not trigger a re-measure.
                        setHasFixedSize(true)
                        layoutManager = manager
                        adapter = photoListAdapter
                    }
        }
    }

    private fun setupViews() {
        requireView().findViewById<TextView>(R.id.tv_label_promo).setOnClickListener { onBuyAllClicked() }

        setupRecyclerView()
    }




    private fun openPhotoZoom(photo: PhotoEntity, orderNumber: String, isDownloaded: Boolean, extraPhotoAlbumDetail: PhotoAlbumDetailViewParam?) {
        activity?.let { PhotoZoomActivity.launch(
            activity = it,
            selectedPhotoId = photo.id,
            escapeNo = orderNumber,
            downloadedTab = isDownloaded,
            param = extraPhotoAlbumDetail
        ) }
    }

    /**
     * Both views always get the same visibility, which getVisibleHeaderView depends on.
     */
    private fun setPromoVisible(isVisible: Boolean) {
        requireView().findViewById<RelativeLayout>(R.id.rl_promo).visibility = if (isVisible) View.VISIBLE else View.GONE
        requireView().findViewById<TextView>(R.id.tv_label_promo).visibility = if (!isVisible) View.GONE else View.VISIBLE
    }

    /**
     * Hides the list and fills the shared empty view with the downloaded texts. Nothing in this
     * class shows the list again.
     */
    private fun showEmptyDownloadView() {
        requireView().findViewById<LinearLayout>(R.id.vg_empty_view).visible()
        requireView().findViewById<RecyclerView>(R.id.rv_list).gone()

        requireView().findViewById<TextView>(R.id.tv_title).text = getString(R.string.empty_session_download_title)
        requireView().findViewById<TextView>(R.id.tv_subtitle).text = getString(R.string.empty_session_download_subtitle)
    }

    /**
     * Same layout as the download empty state, but with the liked texts.
     */
    private fun showEmptyLikedView() {
        requireView().findViewById<LinearLayout>(R.id.vg_empty_view).visible()
        requireView().findViewById<RecyclerView>(R.id.rv_list).gone()

        requireView().findViewById<TextView>(R.id.tv_title).text = getString(R.string.empty_session_liked_title)
        requireView().findViewById<TextView>(R.id.tv_subtitle).text = getString(R.string.empty_session_liked_subtitle)
    }

    override fun onSelectSessionClicked() {
        activity?.let { (it as MyPhotoActivity).requestAlbumRefresh() }
    }

    private fun reloadAlbum() {
        activity?.let { (it as MyPhotoActivity).reloadData() }
    }

    /**
     * Writes the ViewModel's toast message into this text view rather than showing a toast.
     */
    private fun setTitleText(text: String) {
        requireView().findViewById<TextView>(R.id.tv_facebook_connection_email).text = text
    }

    private fun updateList(sessions: List<SessionEntity>, isSelectionMode: Boolean, selectedPhotos: Map<Int, PhotoEntity>, tab: PhotoListTab, isOwner: Boolean) {
        photoListAdapter?.updateSessions(sessions, tab, isSelectionMode, selectedPhotos, isOwner)
    }

    /**
     * Updates the selection and then reloads, so the list is rebuilt with the new selection state.
     */
    override fun onSelectAllChanged(session: SessionEntity, isSelected: Boolean) {
        mViewModel.selectSession(session, isSelected)
        mViewModel.loadData()
    }

    override fun onPhotoClicked(photo: PhotoEntity) {
        mViewModel.openPhoto(photo)
    }

    override fun onPhotoSelected(photo: PhotoEntity) {
        mViewModel.togglePhotoSelection(photo)
    }

    override fun onPhotoLiked(photo: PhotoEntity, isLiked: Boolean, position: Int) {
        // Builds a new entity with the changed flag instead of changing the one the adapter holds.
        val likeUpdate = photo.copy(isLiked = isLiked)
        mViewModel.setLike(likeUpdate, position, isLiked)
    }

    override fun onShareClicked(position: Int, url: String) {
        // ShareImageTask turns the URL into a local Uri. The isAdded check drops the result if the
        // fragment was detached while the task ran.
        ShareImageTask(requireContext(), { if (isAdded) onShareImage(position, it) }).execute(url)
    }

    private fun onShareImage(position: Int, imageUri: Uri) {

        val title = getString(R.string.album_label_share)
        val onShareClicked = object: ShareDialog.OnShareListener{
            override fun onShare(method: String) {
                // The chosen method goes to the ViewModel together with the position, and it comes
                // back as shareEvent for analytics.
                mViewModel.share(position, method)
            }
        }

        // The reusable dialog is used when any share target it supports is installed. Otherwise
        // the static ShareDialog.share helper is called with the same title, message and listener.
        if (shareHelper.isAnyTargetInstalled()) {
            shareHelper.apply {
                setShareImageUri(imageUri)
                setShareListener(onShareClicked)
                setShareTitle(title)
                setShareMessage("www.photomoments.example\nPerfect for any moment, anywhere around the globe.\n#PhotoMoments")
            }.also {
                // Skips show when the dialog is already added, because showing an added fragment
                // again fails.
                if (shareHelper.isAdded) return@also

                shareHelper.show(childFragmentManager, "SHARE IMAGE")
            }
        } else {
            ShareDialog.share(
                requireContext(),
                imageUri,
                title = title,
                message = "www.photomoments.example\nPerfect for any moment, anywhere around the globe.\n#PhotoMoments",
                listener = onShareClicked
            )
        }
    }

    override fun onBuyAllClicked() {
        // The collected ids come back as photoIdsEvent, which notifyTags passes to the host
        // activity.
        mViewModel.collectPhotoIds()
    }

    private fun notifyTags(photoIds: List<Int>) {
        activity?.let { (it as MyPhotoActivity).refreshExtraPhotos(photoIds) }
    }

    /**
     * Returns the promo banner only while its label is not GONE. It returns null when the banner
     * is hidden or the view no longer exists.
     */
    fun getVisibleHeaderView(): View? {
        val tvPromo = view?.findViewById<TextView>(R.id.tv_label_promo)

        tvPromo?.let {
            if (it.visibility != View.GONE) {
                return view?.findViewById<RelativeLayout>(R.id.rl_promo)
            }
        }

        return null
    }
}
