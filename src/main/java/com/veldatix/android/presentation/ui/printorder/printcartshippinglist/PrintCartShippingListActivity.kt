/*
 * Shows one level of a shipping address hierarchy (country, province, city or district) as a pick
 * list and returns the tapped entry to the calling activity. Callers open it through the Launcher
 * functions, which put the request code, and sometimes a parent id, into the intent. onCreate
 * reads these extras, sets the title, wires the list and its observer, then asks the view model to
 * load. Each list the view model emits replaces the adapter's items, and a tap sends back
 * RESULT_OK with that entry's id and name, then closes the screen.
 */
package com.veldatix.android.presentation.ui.printorder.printcartshippinglist

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.widget.styles.ViewIds
import com.veldatix.android.R
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.ui.BaseViewModelActivity
import address.PrintAddressViewParam
import search2.SearchAdapter
import search2.SearchViewHolder

class PrintCartShippingListActivity : BaseViewModelActivity<PrintCartShippingListViewModel>(),
    SearchViewHolder.ItemClickListener {

    override fun layoutResource(): Int =
        R.layout.activity_print_cart_shipping_list
    /**
     * The same adapter instance gets its click listener and RecyclerView binding in
     * setupRecyclerView and its data in observeShippingItems.
     */
    private val adapter = SearchAdapter()

    companion object Launcher {
        const val EXTRA_REQUEST_CODE = "EXTRA_REQUEST_CODE"
        const val EXTRA_PARENT_ID = "EXTRA_PARENT_ID"
        const val EXTRA_RESULT_ID = "EXTRA_RESULT_ID"
        const val EXTRA_RESULT_NAME = "EXTRA_RESULT_NAME"

        // The request code is sent both as an extra and as the startActivityForResult code, so the
        // screen and the caller's result handling see the same value; no parent id is sent, so
        // onCreate reads 0.
        fun start(context: Activity, requestCode: Int) {
            val intent = Intent(context, PrintCartShippingListActivity::class.java)
            intent.putExtra(EXTRA_REQUEST_CODE, requestCode)
            context.startActivityForResult(intent, requestCode)
        }

        // Used for levels that need the id of the entry picked one level up.
        fun startWithParent(context: Activity, requestCode: Int, parentId: Int) {
            val intent = Intent(context, PrintCartShippingListActivity::class.java)
            intent.putExtra(EXTRA_REQUEST_CODE, requestCode)
            intent.putExtra(EXTRA_PARENT_ID, parentId)
            context.startActivityForResult(intent, requestCode)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // A missing extra reads as 0, which matches no level, so getTitleResource returns 0 and
        // loadByRequestCode does nothing.
        val requestCode = intent.getIntExtra(EXTRA_REQUEST_CODE, 0)
        setTitle(getTitleResource(requestCode))
        // The list and its observer are set up before the load is requested.
        setupRecyclerView()
        observeShippingItems()
        mViewModel.loadByRequestCode(requestCode, intent.getIntExtra(EXTRA_PARENT_ID, 0))
    }

    // 1001 country, 1002 province, 1003 city, 1004 district
    private fun getTitleResource(requestCode: Int): Int =
        when (requestCode) {
            1001 -> R.string.general_country
            1002 -> R.string.general_province
            1003 -> R.string.general_city
            1004 -> R.string.general_district
            else -> 0
        }

    private fun observeShippingItems() {
        mViewModel.shippingItemsLiveData.nonNullObserve(this) { items ->
            adapter.replaceItems(items)
        }
    }

    override fun onItemClick(printBaseAddressViewParam: PrintAddressViewParam) {
        val data = Intent()
        data.putExtra(EXTRA_RESULT_ID, printBaseAddressViewParam.id)
        data.putExtra(EXTRA_RESULT_NAME, printBaseAddressViewParam.name)
        // The result is set before finish so the caller receives it.
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    private fun setupRecyclerView() {
        adapter.setItemClickListener(this)
        with(findViewById<RecyclerView>(ViewIds.recyclerView)) {
            layoutManager = LinearLayoutManager(this@PrintCartShippingListActivity)
            // The qualified this is needed because inside with() a bare adapter means the
            // RecyclerView's own property.
            adapter = this@PrintCartShippingListActivity.adapter
        }
    }
}
