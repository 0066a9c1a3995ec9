/*
 * Lets the user set how many prints to order of each photo in the print cart before moving on to
 * shipping. On creation it wires the recycler view and the continue button, subscribes to the view
 * model's events, and loads the cart. Loading also caches the cart in the view model for later
 * price and limit checks. Each quantity change in the adapter refreshes the print-type label and
 * recomputes the total price. Tapping continue hands the adapter's photo list to the view model,
 * whose events open a minimum or maximum order dialog or the shipping screen.
 */
package com.veldatix.android.presentation.ui.printorder.printcartquantity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog2.AlertDialog2
import app.printcart.PrintCartPhotoEntity
import app.widget.styles.ViewIds
import com.veldatix.android.R
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.ui.BaseViewModelActivity
import com.veldatix.android.presentation.ui.imagezoom.ImageZoomActivity
import com.veldatix.android.presentation.ui.printorder.printcartquantity.adapter.PrintCartQuantityAdapter
import com.veldatix.android.presentation.ui.printorder.printcartshipping.PrintCartShippingActivity
import com.veldatix.commonlibrary.utils.StringUtils
import java.util.Locale

internal class PrintCartQuantityActivity :
    BaseViewModelActivity<PrintCartQuantityViewModel>() {

    companion object {

        fun start(context: Activity) {
            context.startActivity(Intent(context, PrintCartQuantityActivity::class.java))
        }
    }

    /**
     * Holds the photos and their edited quantities. It supplies the list sent on continue and the
     * summed quantity used for pricing.
     */
    private val adapter = PrintCartQuantityAdapter()

    override fun layoutResource() = R.layout.activity_print_cart_quantity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.general_order_quantity)
        initListeners()
        initObserver()
        // Runs last so that listeners and observers already exist. It also fills the view model's
        // cached cart, which tapContinue and updateTotalPrice read.
        loadCart()
    }

    private fun initObserver() {
        mViewModel.minQuantityEvent.nonNullObserve(this) {
            showMinimumOrderDialog(it)
        }

        mViewModel.maxQuantityEvent.nonNullObserve(this) {
            showMaximumOrderDialog(it)
        }

        // Plain observe is used because the continue event is fired without a value.
        mViewModel.tapContinueEvent.observe(this) {
            openShippingScreen()
        }

        mViewModel.totalPriceEvent.nonNullObserve(this) {
            // The total arrives as a whole number that the view model has already rounded.
            findViewById<TextView>(ViewIds.tvTotalPrice).text = getString(R.string.format_dollar, it)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The home button behaves like back, and the superclass handler's result is still
            // returned.
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun initListeners() {
        findViewById<TextView>(ViewIds.tvContinue).setOnClickListener {
            val photos = adapter.getPhotoList()
            mViewModel.tapContinue(photos)
        }
        initRvOrder()
    }

    private fun initRvOrder() {
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        adapter.setPhotoThumbnailClickListener {
            // Each thumbnail tap opens the zoom screen on a one-item list, starting at index 0.
            zoomImages(arrayListOf(it), 0, "Preview Photo")
        }

        adapter.setQuantityChangeListener { quantity ->
            val printCart = mViewModel.fetchOrder()
            val serviceName = printCart?.cartOptions?.title.orEmpty()
            showPrintTypeLabel(serviceName, quantity)
            // The label shows the value this listener receives, while the price uses the adapter's
            // quantity summed over all photos.
            mViewModel.updateTotalPrice(adapter.getTotalQuantity())
        }

        val recyclerView = findViewById<RecyclerView>(ViewIds.rvOrder)
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
    }

    private fun loadCart() {
        val printCart = mViewModel.fetchOrder()

        // With no cart or no options, the minimum shown is 0, the list is empty and the item price
        // is 0.0.
        val minQuantity = printCart?.cartOptions?.minimum ?: 0
        showMinimumOrderText(minQuantity)

        val photos = printCart?.getItemList()?.toMutableList() ?: mutableListOf()
        val itemPrice = printCart?.cartOptions?.price ?: 0.0
        updateAdapter(photos, itemPrice)
    }

    private fun zoomImages(photos: List<String>, position: Int, toolbarTitle: String) {
        ImageZoomActivity.start(this, photos, position, toolbarTitle)
    }

    private fun openShippingScreen() {
        PrintCartShippingActivity.start(this)
    }

    private fun updateAdapter(photos: MutableList<PrintCartPhotoEntity>, itemPrice: Double) {
        adapter.updatePhotos(photos, itemPrice)
    }

    private fun showPrintTypeLabel(serviceName: String, quantity: Int) {
        findViewById<TextView>(ViewIds.tvPrintTypeCount).text =
            getString(R.string.format_print_type_count, serviceName, quantity)
    }

    private fun showMinimumOrderText(quantity: Int) {
        val textStyle = getString(R.string.print_cart_quantity_format_minimum_order)
        // For a minimum of 20, the text becomes the resource prefix, then a bold 20 and a space,
        // then the photos word lowercased in the default locale.
        val textQuantity = "<b>$quantity</b> "
        val textPhoto = getString(R.string.general_photos).lowercase(Locale.getDefault())
        val text = "$textStyle$textQuantity$textPhoto"

        findViewById<TextView>(ViewIds.tvMinimumOrder).text = StringUtils.fromHtml(text)
    }

    @SuppressLint("StringFormatMatches")
    private fun showMaximumOrderDialog(quantity: Int) {
        val alertDialog2 = AlertDialog2()
        alertDialog2.setTitle(getString(R.string.print_cart_quantity_dialog_cant_proceed))
        alertDialog2.setMessage(
            getString(
                R.string.print_cart_quantity_dialog_maximum_order_desc,
                quantity
            )
        )
        // The minimum and maximum dialogs each use their own fragment tag.
        alertDialog2.show(supportFragmentManager, "MAXIMUM_ORDER")
    }

    @SuppressLint("StringFormatMatches")
    private fun showMinimumOrderDialog(quantity: Int) {
        val alertDialog2 = AlertDialog2()
        alertDialog2.setTitle(getString(R.string.print_cart_quantity_dialog_cant_proceed))
        alertDialog2.setMessage(
            getString(
                R.string.print_cart_quantity_dialog_minimum_order_desc,
                quantity
            )
        )
        alertDialog2.show(supportFragmentManager, "MINIMUM_ORDER")
    }
}
