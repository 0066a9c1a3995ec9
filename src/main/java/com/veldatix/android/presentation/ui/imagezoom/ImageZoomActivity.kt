/*
 * Shows a swipeable full-screen pager of images whose strings arrive as intent extras from start,
 * and shares the page on screen. onCreate reads the extras, builds the adapter in initViewPager
 * and only then fills it in setupImages. The Share menu item turns the selected string into a Uri
 * through ShareImageTask. shareImage then uses either the static ShareDialog.share call or a
 * reused ShareDialog fragment. Page changes and toggleToolbar drive the toolbar animations, and
 * the ZoomActivity overrides switch swiping on the pager.
 */
package com.veldatix.android.presentation.ui.imagezoom

import app.downloadconfirm.PhotoPagerAdapter
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.veldatix.android.R
import com.veldatix.android.core.extension.onVpPageSelected
import com.veldatix.android.core.ui.ZoomActivity
import app.dialog.ShareDialog
import kotlinx.android.synthetic.main.fragment_photo_zoom.*
import app.decor.ShareImageTask

class ImageZoomActivity : ZoomActivity<ImageZoomViewModel>() {

    /**
     * Null until initViewPager runs, hence the safe call in showImages.
     */
    private var imagePagerAdapter: PhotoPagerAdapter? = null

    private var category: String? = null

    private var placeholderRes: Int = 0

    /**
     * In toggleToolbar a true value goes with the hidden toolbar. Page changes reset it to false
     * and show the toolbar.
     */
    private var toolbarVisible = false
    private var images: List<String> = emptyList()
    private var selectedPosition = 0
    /**
     * One dialog is reused for every share, and its setters are refreshed each time before it is
     * shown.
     */
    private val shareFragment = ShareDialog()


    private fun shareImage(uri: Uri) {
        val shareTitle: String = getString(R.string.album_label_share)
        val shareListener: ShareDialog.OnShareListener = ShareHandler()

        // If isAnyTargetInstalled is false, the static ShareDialog.share is used with the same
        // title, message and listener. Otherwise the fragment is configured and shown.
        if (!shareFragment.isAnyTargetInstalled()) {
            ShareDialog.share(
                this,
                uri,
                title = shareTitle,
                message = "www.snapmoments.example\nPerfect for any moment, anywhere around the globe.\n#SnapMoments",
                listener = shareListener
            )
        } else {
            shareFragment.setShareImageUri(uri)
            shareFragment.setShareListener(shareListener)
            shareFragment.setShareTitle(shareTitle)
            shareFragment.setShareMessage("www.snapmoments.example\nPerfect for any moment, anywhere around the globe.\n#SnapMoments")

            // Skips show when the dialog is already attached, so a second tap does not add it
            // twice.
            if (!shareFragment.isAdded) {
                shareFragment.show(supportFragmentManager, "SHARE IMAGE")
            }
        }
    }

    private fun initViewPager() {
        imagePagerAdapter = PhotoPagerAdapter(supportFragmentManager)
        vp_images.adapter = imagePagerAdapter
        // Any page change brings the toolbar back, and Share then shares the page shown.
        vp_images.onVpPageSelected {
            selectedPosition = it
            toolbarVisible = false
            showToolbar()
        }
    }

    private fun setupImages() {
        if (images.isNotEmpty()) {
            showImages(images, selectedPosition)
        }
    }

    private fun downloadAndShare(imageString: String) {
        // The task's callback delivers a Uri, which goes straight to shareImage.
        ShareImageTask(this@ImageZoomActivity) { shareImage(it) }.execute(imageString)
    }

    fun toggleToolbar() {
        if (toolbarVisible) {
            toolbarVisible = false
            showToolbar()
        } else {
            toolbarVisible = true
            hideToolbar()
        }
    }

    companion object {
        /**
         * The extra keys must match the ones onCreate reads. placeholderRes defaults to 0.
         */
        fun start(
            activity: Activity,
            images: List<String>,
            selectedPosition: Int,
            category: String,
            placeholderRes: Int = 0
        ) {
            val intent = Intent(activity, ImageZoomActivity::class.java)
            // The list is copied into an ArrayList for the extra.
            intent.putStringArrayListExtra("EXTRA_IMAGES", ArrayList(images))
            intent.putExtra("EXTRA_SELECTED_POSITION", selectedPosition)
            intent.putExtra("EXTRA_CATEGORY_STRING", category)
            intent.putExtra("EXTRA_PLACEHOLDER", placeholderRes)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Missing extras fall back to position 0, an empty list and placeholder 0.
        selectedPosition = intent.getIntExtra("EXTRA_SELECTED_POSITION", 0)
        images = intent.getStringArrayListExtra("EXTRA_IMAGES") ?: emptyList()
        category = intent.getStringExtra("EXTRA_CATEGORY_STRING")
        placeholderRes = intent.getIntExtra("EXTRA_PLACEHOLDER", 0)
        // Order matters: setupImages calls showImages, which needs the adapter set up here.
        initViewPager()
        setupImages()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.photo_zoom, menu)
        // The shared menu also holds action_add, which is hidden here.
        menu.findItem(R.id.action_add).isVisible = false
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()

            R.id.action_share -> {
                // selectedPosition comes from the intent or the last page change, so 2 picks the
                // third image.
                if (images.isNotEmpty()) {
                    val item = images[selectedPosition]
                    downloadAndShare(item)
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun layoutResource(): Int {
        return R.layout.fragment_photo_zoom
    }
    class ShareHandler : ShareDialog.OnShareListener {
        override fun onShare(method: String) {
            return
        }
    }

    /**
     * Overrides from ZoomActivity that stop or allow page swipes on vp_images.
     */
    override fun lockViewPager() {
        vp_images.setSwipeAble(false)
    }

    override fun unlockViewPager() {
        vp_images.setSwipeAble(true)
    }

    private fun hideToolbar() {
        animateToolbarHide()
    }

    private fun showToolbar() {
        animateToolbarShow()
    }

    private fun showImages(items: List<String>, selectedIndex: Int) {
        // The current item is set after the photos, so selectedIndex 2 over three images lands on
        // the last page.
        imagePagerAdapter?.setPhotos(items, placeholderRes)
        vp_images.currentItem = selectedIndex
    }
}
