/*
 * Shows one print type's photos, texts, price and specification, and lets the user save it as the
 * selected print type. The id arrives in the intent extra written by start. onCreate wires the
 * views and observers, then asks the view model to load that id. When printTypeEvent delivers the
 * entity, bindPrintType fills the screen. The save button calls the view model: its success event
 * opens the cart quantity screen, and its error event opens MainActivity.
 */
package com.veldatix.android.presentation.ui.printorder.printtypedetail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.veldatix.android.R
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.ui.BaseViewModelActivity
import com.veldatix.android.presentation.ui.main.MainActivity
import com.veldatix.android.presentation.ui.printorder.printcartquantity.PrintCartQuantityActivity
import com.veldatix.android.presentation.widget.CirclePageIndicator
import com.veldatix.android.presentation.widget.WrapContentHeightViewPager
import com.veldatix.commonlibrary.utils.StringUtils
import kotlin.math.roundToInt
import app.model.PrintTypeEntity
import app.photopager.PhotoPagerAdapter
import app.widget.styles.ViewIds

class PrintTypeDetailActivity : BaseViewModelActivity<PrintTypeDetailViewModel>() {

  companion object {

    fun start(context: Activity, printTypeId: Int) {
      val intent = Intent(context, PrintTypeDetailActivity::class.java).apply {
        this.putExtra("EXTRA_PRINT_TYPE_ID", printTypeId)
      }
      context.startActivity(intent)
    }
  }

  /**
   * Built on first access, which happens in initViews when it is set on the pager.
   */
  private val pagerAdapter: PhotoPagerAdapter by lazy {
    PhotoPagerAdapter(this.supportFragmentManager)
  }

  override fun layoutResource() = R.layout.activity_print_type_detail

  private fun initObservers() {
    mViewModel.saveErrorEvent.observe(this, Observer { MainActivity.start(this, true, true) })
    mViewModel.printTypeEvent.nonNullObserve(this) { bindPrintType(it) }
    mViewModel.saveSuccessEvent.observe(this, Observer { PrintCartQuantityActivity.start(this) })
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setTitle(R.string.general_print_your_photos)
    initViews()
    initObservers()
    // Without the extra, the id passed on is -1.
    mViewModel.loadPrintType(intent.getIntExtra("EXTRA_PRINT_TYPE_ID", -1))
  }

  private fun initViews() {
    findViewById<WrapContentHeightViewPager>(ViewIds.vp_photos).adapter = pagerAdapter
    findViewById<CirclePageIndicator>(ViewIds.page_indicator).apply {
      // Ties the indicator to the same pager that was just given the adapter.
      viewPager = this@PrintTypeDetailActivity.findViewById(ViewIds.vp_photos)
      pageColor = ContextCompat.getColor(this@PrintTypeDetailActivity, R.color.white)
      setSnap(true)
    }
    findViewById<TextView>(ViewIds.tv_save).setOnClickListener { mViewModel.saveSelectedPrintType() }
  }

  private fun bindPrintType(printType: PrintTypeEntity) {
    pagerAdapter.setPhotos(printType.covers)
    findViewById<TextView>(ViewIds.tv_title).text = printType.title
    findViewById<TextView>(ViewIds.tv_subtitle).text = printType.subtitle
    findViewById<TextView>(ViewIds.tv_description).text = printType.description
    findViewById<TextView>(ViewIds.tv_price).text =
        getString(R.string.format_dollar, printType.price.roundToInt())
    // With an empty production time, the view keeps whatever text the layout gives it.
    if (printType.productionTime.isNotEmpty()) {
      findViewById<TextView>(ViewIds.tv_production_time).text =
          getString(R.string.format_print_production_time, printType.productionTime)
    }

    // Each specification entry is "label:value", shown with a bold label
    var htmlMarkup = ""
    for (i in printType.specification.indices) {
      // Splitting "Size:10x15" gives ["Size", "10x15"] and adds "<b>Size:</b>10x15<br/>". Only the
      // first two pieces are used.
      val separated = printType.specification[i].split(":".toRegex()).dropLastWhile { it.isEmpty() }
          .toTypedArray()

      // An entry whose exact text already appears in the markup built so far is skipped, so
      // repeated entries show once.
      if (!htmlMarkup.contains(printType.specification[i])) {
        htmlMarkup += "<b>" + separated[0] + ":</b>" + separated[1] + "<br/>"
      }
    }
    findViewById<TextView>(ViewIds.tv_specification).text = StringUtils.fromHtml(htmlMarkup)
  }
}
