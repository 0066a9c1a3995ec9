/*
 * Shows the user's albums as a list of ScheduleEntry items and lets them pick one to continue
 * choosing a card photo. The screen is driven by events from ChooseAlbumViewModel. A loading event
 * toggles the progress bar, and an album list event refills the adapter. An empty event swaps the
 * list for an empty view whose button opens MainActivity, and a connection error event shows a
 * dialog offering retry or close. onCreate attaches all observers and binds the adapter before
 * calling loadAlbum, so the first events from that load reach a ready screen.
 */
package com.veldatix.android.presentation.ui.greetingscard.choosealbum

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.veldatix.android.R
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.ui.BaseViewModelActivity
import com.veldatix.android.presentation.ui.greetingscard.choosephoto.ChoosePhotoActivity
import com.veldatix.android.presentation.ui.main.MainActivity
import com.veldatix.android.presentation.util.DialogHelper
import com.veldatix.commonlibrary.extensions.gone
import com.veldatix.commonlibrary.extensions.visible
import app.greetings.ChooseAlbumAdapter
import app.greetings.EscapeViewHolder
import kotlinx.android.synthetic.main.activity_choose_album.*
import app.model.ScheduleEntry

class ChooseAlbumActivity : BaseViewModelActivity<ChooseAlbumViewModel>(),
        EscapeViewHolder.EscapeClickListener {

    /**
     * Created on first use in initRecyclerView, so the RecyclerView and this activity share one
     * adapter instance.
     */
    private val mEscapeAlbumListAdapter by lazy { ChooseAlbumAdapter() }

    override fun layoutResource(): Int {
        return R.layout.activity_choose_album
    }

    fun initObserver() {
        mViewModel.showLoadingEvent.nonNullObserve(this) { isLoading ->
            if (isLoading) {
                progress_bar.visible()
            } else {
                progress_bar.gone()
            }
        }

        // Retry calls loadAlbum again and repeats the whole load cycle. The second listener closes
        // this screen.
        mViewModel.showConnectionErrorEvent.observe(this) {
            DialogHelper.showConnectionErrorDialogWithListeners(this, {
                mViewModel.loadAlbum()
            }, {
                finish()
            })
        }

        mViewModel.showAlbumListEvent.nonNullObserve(this) { albums ->
            showAlbums(albums)
        }

        // Hides the list and reuses the shared empty view with album-specific text. Its button
        // sends the user to MainActivity with the tag "escapes".
        mViewModel.showEmptyStateEvent.observe(this) {
            rv_album.gone()
            vg_empty_view.visible()
            tvTitleEmptyState?.setText(R.string.empty_album_with_photo_downloaded_title)
            tvSubtitleEmptyState?.setText(R.string.empty_album_with_photo_downloaded_subtitle)
            btn_book_photo_shoot?.visible()
            btn_book_photo_shoot.setText(R.string.action_start_download_photo)
            btn_book_photo_shoot?.setOnClickListener {
                MainActivity.startWithTag(this, true, true, "escapes")
            }
        }
    }

    fun initRecyclerView() {
        rv_album.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mEscapeAlbumListAdapter
        }
        // Makes this activity receive item taps through onEscapeClick.
        mEscapeAlbumListAdapter.setListener(this)
    }

    /**
     * Replaces the adapter's whole list and redraws every row, with no per-item diff.
     */
    private fun showAlbums(albums: List<ScheduleEntry>) {
        mEscapeAlbumListAdapter.setEscapes(albums)
        mEscapeAlbumListAdapter.notifyDataSetChanged()
    }

    /**
     * Only the album's title is passed on to the photo picker.
     */
    override fun onEscapeClick(escape: ScheduleEntry) {
        ChoosePhotoActivity.start(this, escape.title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(getString(R.string.choose_album_title))
        // up indicator drawable resource
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back)

        // Observers must be registered before loadAlbum runs below, or its early events could go
        // unhandled.
        initObserver()

        initRecyclerView()

        mViewModel.loadAlbum()
    }

    companion object {
        /**
         * Starts the screen with no extras, because the album list is fetched by the view model
         * rather than passed in.
         */
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, ChooseAlbumActivity::class.java))
        }
    }
}
