/*
 * Binds a photo album screen to its view model: observers copy the quota, price and promo states
 * into text views, and download events flip a two-sided card to a fixed side. Click and touch
 * listeners send user actions back to the view model or open one of two info dialogs. Both kinds
 * of wiring are set up once in onCreate and look up views by id each time they run. Price display
 * is shared by two renderers, and the one whose state arrived last decides what is shown.
 */
package com.veldatix.android.presentation.ui.myphotoalbum

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.veldatix.android.R
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.ui.BaseViewModelActivity
import com.veldatix.android.presentation.ui.components.EasyFlipView
import com.veldatix.commonlibrary.extensions.gone
import com.veldatix.commonlibrary.extensions.visible
import com.veldatix.commonlibrary.utils.StringUtils
import app.dialog2.AlertDialog2
import app.widget.styles.ViewIds
import model.PromoBottomBarState

/**
 * Abstract and generic, so each subclass picks the concrete view model type that mViewModel is
 * read as.
 */
abstract class PhotoAlbumActivity<T : PhotoAlbumViewModel> : BaseViewModelActivity<T>() {

  private fun initObservers() {
    // Flipping is enabled exactly while the loading value is true and disabled while it is false.
    mViewModel.loading.nonNullObserve(this) { loading -> setFlipEnabled2(loading) }
    mViewModel.partialDownloadEvent.observe(this) { flipToBackIfFront() }
    mViewModel.fullDownloadEvent.observe(this) { flipToFrontIfBack() }

    mViewModel.downloadState.nonNullObserve(this) { downloadState ->
      showQuotaInfo(
          downloadState.availableQuota,
          downloadState.totalQuota,
          downloadState.numFreePhotos
      )
    }
    mViewModel.promoBottomBarState.nonNullObserve(this) { promoBottomBarState ->
      showAlbumDetails(promoBottomBarState)
    }
    mViewModel.bottomBarState.nonNullObserve(this) { bottomBarState ->
      showAlbumInfo(
          bottomBarState.totalPages,
          bottomBarState.priceTotal,
          bottomBarState.priceDigital
      )
    }

    // The raw price is formatted as a USD string before it is put into the quota alert text.
    mViewModel.priceEvent.nonNullObserve(this) { price ->
      val priceUSD = StringUtils.formatPhotoAlbumUSDPrice(price)
      showQuotaDialog(priceUSD)
    }
  }

  @SuppressLint("ClickableViewAccessibility")
  private fun initClickListeners() {
    findViewById<TextView>(ViewIds.downloadButton).setOnClickListener { mViewModel.onPhotosChanged() }
    findViewById<TextView>(ViewIds.changePhotosButton).setOnClickListener { mViewModel.tapPrintBtn() }
    // Only this lookup uses a safe call, so a layout without this button still gets the other
    // listeners.
    findViewById<TextView>(ViewIds.downloadSmallerInfoButton)?.setOnClickListener { showDownloadSmallerDialog() }

    // Flip on touch without consuming the event
    findViewById<EasyFlipView>(ViewIds.flipView).setOnTouchListener { view, motionEvent ->
      findViewById<EasyFlipView>(ViewIds.flipView).flip(true)
      // Returning false leaves the touch unconsumed, so the flip view's own touch handling still
      // runs after the flip is requested.
      false
    }
  }

  protected fun showQuotaInfo(availableQuota: Int, totalQuota: Int, numFreePhotos: Int) {
    findViewById<TextView>(ViewIds.availableQuotaText)?.setText(R.string.general_available_quota)
    findViewById<TextView>(ViewIds.availableQuotaText)?.text = availableQuota.toString()
    findViewById<TextView>(ViewIds.freePhotosText)?.text = numFreePhotos.toString()
    // The total is passed as the format argument of a string resource rather than shown as a bare
    // number.
    findViewById<TextView>(ViewIds.totalQuotaText)?.text = getString(R.string.myphoto_format_quota_total, totalQuota)
  }

  /**
   * Hides the promo label and old price, undoing what showAlbumDetails shows, so a non-promo state
   * clears earlier promo styling.
   */
  protected fun showAlbumInfo(totalPages: Int, priceTotal: String?, priceDigital: String) {
    findViewById<TextView>(ViewIds.promoLabel)?.visibility = View.GONE
    findViewById<TextView>(ViewIds.oldPriceText)?.gone()
    findViewById<TextView>(ViewIds.priceText)?.text = priceTotal
    // A blank digital price hides the approximate price line instead of showing an empty one.
    if (!priceDigital.isBlank()) {
      findViewById<TextView>(ViewIds.approxPriceText)?.apply {
        text = getString(R.string.format_approx_price, priceDigital)
        visible()
      }
    } else {
      findViewById<TextView>(ViewIds.approxPriceText)?.gone()
    }
  }

  protected fun showAlbumDetails(promoBottomBarState: PromoBottomBarState) {
    findViewById<TextView>(ViewIds.priceText)?.text = promoBottomBarState.priceTotal
    findViewById<TextView>(ViewIds.oldPriceText)?.apply {
      // ORing in the flag keeps existing paint flags and adds strike-through, so repeated calls
      // leave the same result.
      paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
      text = getString(R.string.format_bracket_string, promoBottomBarState.oldPriceTotal)
      visible()
    }
    findViewById<TextView>(ViewIds.promoLabel)?.apply {
      // With a null promoValue the label is left as it was, neither updated nor made visible.
      promoBottomBarState.promoValue?.run {
        // Any promoType other than the two listed strings, including null, is shown as a fixed USD
        // amount off with zero decimals.
        text = when (promoBottomBarState.promoType) {
          "percentage" -> getString(R.string.format_percentage_off, this.toInt().toString())
          "flat-price" -> getString(R.string.general_promo)
          else -> getString(
                R.string.format_fixed_amount_off,
                StringUtils.toCurrency3LetterFormatWithoutSpace("USD", this, 0)
          )
        }
        visible()
      }
    }
    if (!promoBottomBarState.priceDigital.isBlank()) {
      findViewById<TextView>(ViewIds.approxPriceText)?.apply {
        text = getString(R.string.format_approx_price, promoBottomBarState.priceDigital)
        visible()
      }
    } else {
      findViewById<TextView>(ViewIds.approxPriceText)?.gone()
    }
  }

  private fun showDownloadSmallerDialog() {
    val dialog = AlertDialog2()
    dialog.setMessage(getString(R.string.myphoto_download_smaller_alert))
    dialog.setButtonText(getString(R.string.general_ok))
    // The tag names this dialog in the fragment manager.
    dialog.show(supportFragmentManager, "DOWNLOAD_SMALLER_INFO")
  }

  private fun showQuotaDialog(price: String) {
    val builder = AlertDialog.Builder(this)
    builder.setMessage(getString(R.string.myphoto_alert_quota, price))
    builder.setPositiveButton(R.string.general_ok) { dialog, whichButton ->
      dialog.dismiss()
    }
    builder.show()
  }

  /**
   * Flips only from the back side, so a repeated full download event does not turn the card away
   * from the front.
   */
  private fun flipToFrontIfBack() {
    val id = ViewIds.flipView
    if (findViewById<EasyFlipView>(id).isBackSide()) {
      findViewById<EasyFlipView>(id).flip(true)
    }
  }

  /**
   * Same guard for the partial download event, so the card ends on the back side and is not
   * toggled back.
   */
  private fun flipToBackIfFront() {
    val id = ViewIds.flipView
    if (findViewById<EasyFlipView>(id).isFrontSide()) {
      findViewById<EasyFlipView>(id).flip(true)
    }
  }

  /**
   * Both init steps look up views by id, so the layout must be in place by the time super.onCreate
   * returns.
   */
  override fun onCreate(savedState: Bundle?) {
    super.onCreate(savedState)
    initClickListeners()
    initObservers()
  }

  protected fun setFlipEnabled2(b: Boolean) {
    findViewById<EasyFlipView>(ViewIds.flipView).setFlipEnabled(b)
  }

  /**
   * Not called here; subclasses can use it to fill the page count text, which may be absent from
   * the layout.
   */
  protected fun setPageCount(count: Int) {
    findViewById<TextView>(ViewIds.pageCountText)?.text = count.toString()
  }
}
