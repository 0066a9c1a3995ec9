/*
 * Shows photos in a three-column grid and opens the card editor with the URL of the tapped photo.
 * The value for the grid comes from the launching intent and is stored in the view model as the
 * category. onCreate wires the observers and the grid before setting that category and starting
 * the load, so results land in an adapter that is already attached. The loading flag shows or
 * hides the progress bar.
 */
package com.veldatix.android.presentation.ui.greetingscard.choosephoto

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.decor.SpanSpacingDecoration
import app.greetingcard.ChoosePhotoAdapter
import app.greetingcard.ChoosePhotoViewHolder
import app.model.PhotoEntity
import app.widget.styles.ViewIds
import com.veldatix.android.R
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.ui.BaseViewModelActivity
import com.veldatix.android.presentation.ui.greetingscard.cardeditor.GreetingsCardEditorActivity
import com.veldatix.android.presentation.util.DialogHelper
import com.veldatix.commonlibrary.extensions.gone
import com.veldatix.commonlibrary.extensions.visible

class ChoosePhotoActivity :
    BaseViewModelActivity<ChoosePhotoViewModel>(),
    ChoosePhotoViewHolder.PhotoClickListener {

    private val photoAdapter by lazy { ChoosePhotoAdapter() }

    private fun initObserver() {
        mViewModel.getShowLoadingEvent().nonNullObserve(this) { isLoading ->
            if (isLoading) {
                findViewById<ProgressBar>(ViewIds.progress_bar).visible()
            } else {
                findViewById<ProgressBar>(ViewIds.progress_bar).gone()
            }
        }
        // Every error event opens a dialog. Confirming calls loadPhotos again, and cancelling
        // finishes this screen.
        mViewModel.getErrorEvent().observe(this) {
            DialogHelper.showConnectionErrorDialogWithListeners(
                activity = this,
                confirmListener = {
                    mViewModel.loadPhotos()
                },
                cancelListener = {
                    finish()
                })
        }
        mViewModel.getShowPhotosEvent().nonNullObserve(this) { photos ->
            showPhotos(photos)
        }
    }

    private fun initRecyclerView() {
        findViewById<RecyclerView>(ViewIds.recycler_view).apply {
            // The same span count drives both the layout manager and the spacing decoration, so
            // changing one without the other would misalign the spacing with the columns.
            val categoryPerRow = 3
            layoutManager = GridLayoutManager(context, categoryPerRow)
            addItemDecoration(
                SpanSpacingDecoration(
                    categoryPerRow,
                    resources.getDimensionPixelSize(R.dimen.dimen_4dp),
                    true
                )
            )
            adapter = photoAdapter
        }
        // The adapter reports taps back to this activity through onPhotoClick.
        photoAdapter.setListener(this)
    }

    override fun onPhotoClick(photoUrl: String) {
        GreetingsCardEditorActivity.startWithPhotoUrl(this, photoUrl)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.choose_photo_title)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back)

        initObserver()
        initRecyclerView()
        // The category must be set before loadPhotos runs so the load can use it. getStringExtra
        // gives null if the activity was started without the extra.
        mViewModel.setCategory(intent.getStringExtra(EXTRA_ORDER_NUMBER))
        mViewModel.loadPhotos()
    }

    private fun showPhotos(photos: List<PhotoEntity>) {
        photoAdapter.setPhotos(photos)
    }

    override fun layoutResource(): Int {
        return R.layout.activity_choose_photo
    }

    companion object {
        private const val EXTRA_ORDER_NUMBER = "EXTRA_ORDER_NUMBER"

        /**
         * Stores the order number under the same key that onCreate reads, then launches the
         * screen.
         */
        fun start(activity: Activity, orderNumber: String) {
            val intent = Intent(activity, ChoosePhotoActivity::class.java)
            intent.putExtra(EXTRA_ORDER_NUMBER, orderNumber)
            activity.startActivity(intent)
        }
    }
}
