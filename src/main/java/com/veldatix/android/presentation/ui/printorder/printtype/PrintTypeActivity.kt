/*
 * Shows the list of print types and opens the detail screen for the one the user taps. onCreate
 * builds the adapter and list first, then subscribes to the view model's printTypes and
 * emptyState, then asks it to load. Each list update is pushed into the adapter, and emptyState
 * toggles the empty-state group. The activity is the adapter's click listener, so taps come back
 * through onPrintTypeClick with the chosen entity, and only its id is passed on.
 */
package com.veldatix.android.presentation.ui.printorder.printtype

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.MenuItem
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veldatix.android.R
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.ui.BaseViewModelActivity
import com.veldatix.android.presentation.ui.printorder.printtypedetail.PrintTypeDetailActivity
import com.veldatix.commonlibrary.extensions.determineVisibility
import app.decor.VerticalSpacingDecoration
import app.model.PrintTypeEntity
import app.printtype.PrintTypeAdapter
import app.printtype.PrintTypeViewHolder
import app.widget.styles.ViewIds

class PrintTypeActivity : BaseViewModelActivity<PrintTypeViewModel>(), PrintTypeViewHolder.PrintTypeClickListener {

  @JvmField
  var adapter: PrintTypeAdapter? = null

  companion object {

    fun start(context: FragmentActivity) {
      val intent = Intent(context, PrintTypeActivity::class.java)
      context.startActivity(intent)
    }
  }

  override fun layoutResource() = R.layout.activity_print_type

  override fun onPrintTypeClick(printType: PrintTypeEntity) {
    openPrintTypeDetail(printType.id)
  }

  private fun initObservers() {
    mViewModel.printTypes.nonNullObserve(this) { updateAdapter(it) }
    mViewModel.emptyState.nonNullObserve(this) {
      findViewById<LinearLayout>(ViewIds.vg_empty_state).determineVisibility(it)
    }
  }

  private fun initRecyclerView() {
    val mgr = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
    adapter = PrintTypeAdapter()
    adapter!!.setListener(this)
    findViewById<RecyclerView>(ViewIds.rv_print_type).apply {
      this.setHasFixedSize(true)
      this.layoutManager = mgr
      this.adapter = this@PrintTypeActivity.adapter
      this.addItemDecoration(VerticalSpacingDecoration(this@PrintTypeActivity))
    }
  }

  override fun onBackPressed() {
    // Leave the screen locked to portrait
    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
    super.onBackPressed()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setTitle(R.string.general_print_your_photos)
    // The adapter must exist before the observers are registered, because updateAdapter writes
    // into it.
    initRecyclerView()
    initObservers()
    mViewModel.loadPrintTypes()
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // The toolbar up arrow goes through onBackPressed so it gets the same orientation change, and
    // the super result is still returned.
    if (item.itemId == android.R.id.home) onBackPressed()
    return super.onOptionsItemSelected(item)
  }

  private fun openPrintTypeDetail(printTypeId: Int) {
    PrintTypeDetailActivity.start(this, printTypeId)
  }

  private fun updateAdapter(printTypes: List<PrintTypeEntity>) {
    adapter?.setPrintTypes(printTypes)
  }
}
