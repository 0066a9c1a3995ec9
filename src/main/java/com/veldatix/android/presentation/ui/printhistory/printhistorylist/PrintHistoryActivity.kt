/*
 * Shows the user's print orders in a refreshable list and opens a detail screen when one is
 * tapped. The view model reloads the orders on every resume and on swipe-to-refresh. Its loading,
 * orders and empty streams switch between the progress indicators, the list and the empty-state
 * view. When started with an order number, each delivered orders list also opens that order's
 * detail directly, and any result returned to this screen then finishes it.
 */
package com.veldatix.android.presentation.ui.printhistory.printhistorylist

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.decor.ListDividerDecoration
import app.model.PrintOrderEntity
import com.veldatix.android.R
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.ui.BaseViewModelActivity
import com.veldatix.android.presentation.ui.printhistory.printhistorydetail.PrintHistoryDetailActivity
import kotlinx.android.synthetic.main.activity_print_history.*
import printorders.PrintOrderAdapter
import printorders.PrintOrderViewHolder

class PrintHistoryActivity : BaseViewModelActivity<PrintHistoryViewModel>(),
    PrintOrderViewHolder.OnPrintOrderClickListener,
    SwipeRefreshLayout.OnRefreshListener {

    companion object {
        /**
         * The order number travels as the EXTRA_ORDER_NUMBER extra. Request code 106 is never
         * compared in onActivityResult.
         */
        fun start(activity: Activity, orderNumber: String) {
            val intent = Intent(activity, PrintHistoryActivity::class.java)
            intent.putExtra("EXTRA_ORDER_NUMBER", orderNumber)
            activity.startActivityForResult(intent, 106)
        }
    }

    private var orderNumber: String? = null
    /**
     * Created in setupRecyclerView during onCreate, before the observers that feed it are
     * registered.
     */
    lateinit var mAdapter: PrintOrderAdapter

    override fun layoutResource(): Int = R.layout.activity_print_history

    override fun onRefresh() {
        mViewModel.loadOrders()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.general_orders)
        orderNumber = intent.getStringExtra("EXTRA_ORDER_NUMBER")
        swipeRefresh.setOnRefreshListener(this)
        setupRecyclerView()
        observeViewModel()

    }

    /**
     * Reloading here rather than only in onCreate refreshes the list on first show and again
     * whenever another activity stops covering this one.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.loadOrders()
    }
    override fun onOrderClicked(orderNumber: String) {
        openDetail(orderNumber)
    }

    private fun observeViewModel() {
        mViewModel.loadingLiveData.nonNullObserve(this) {
            if (it) {
                if (intent.getStringExtra("EXTRA_ORDER_NUMBER") != null) {
                    showNoOrdersView()
                }
                showLoading()
            } else {
                hideLoading()
            }
        }

        mViewModel.ordersLiveData.nonNullObserve(this) { orders ->
            showOrders(orders)
            // Opened for a specific order: go straight to its detail
            if (!orderNumber.isNullOrEmpty()) {
                openDetail(orderNumber!!)
            }
        }

        mViewModel.emptyLiveData.observe(this) {
            showEmptyView()
        }
    }

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mAdapter = PrintOrderAdapter()
        mAdapter.setOnPrintOrderClickListener(this)
        recycler?.setHasFixedSize(true)
        recycler?.layoutManager = layoutManager
        recycler?.adapter = mAdapter
        recycler?.addItemDecoration(ListDividerDecoration(this))
    }

    private fun showEmptyView() {
        recycler?.visibility = View.GONE
        emptyState?.visibility = View.VISIBLE
    }

    private fun showLoading() {
        // Skips the centre progress bar while the swipe spinner is already showing, so a
        // pull-to-refresh shows only one indicator.
        if (swipeRefresh.isRefreshing.not()) {
            progress?.visibility = View.VISIBLE
        }
    }

    private fun hideLoading() {
        // Clears both indicators because either one may have been shown for this load.
        swipeRefresh?.setRefreshing(false)
        progress?.visibility = View.GONE
    }

    private fun showNoOrdersView() {
        noOrders?.visibility = View.VISIBLE
    }

    private fun showOrders(orders: List<PrintOrderEntity>) {
        // Hides the empty state so a list that arrives after an earlier empty result replaces it.
        emptyState?.visibility = View.GONE
        recycler?.visibility = View.VISIBLE
        mAdapter.setPrintOrders(orders)
    }

    private fun openDetail(productOrderNumber: String) {
        PrintHistoryDetailActivity.start(
            this@PrintHistoryActivity,
            productOrderNumber
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A returning result closes this screen only when it was opened for a specific order,
        // whatever the requestCode or resultCode. That list existed only to lead to the detail
        // opened automatically.
        if ((orderNumber?.length ?: 0) > 0) {
            finish()
        }
    }
}
