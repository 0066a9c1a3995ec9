/*
 * Shows a product offers section whose content comes from ProductOfferViewModel. When the view is
 * created, the fragment wires the list and its observers, then starts the load. Results come back
 * as title, subtitle, offer list and visibility updates. A row click goes to the view model, which
 * may answer with an event that opens a web view.
 */
package com.veldatix.android.presentation.ui.main.tab.home.content.productoffer

import android.os.Bundle
import android.view.View
import com.veldatix.android.R
import com.veldatix.android.core.ui.BaseViewModelFragment
import com.veldatix.android.presentation.ui.webview.WebviewActivity
import app.decor.EdgeMarginDecoration
import app.model.ProductOfferEntity
import ui.util.setVisible
import ui.util.show
import kotlinx.android.synthetic.main.fragment_product_offers.*
import productoffers.ProductOfferViewHolder
import productoffers.ProductOffersAdapter
import app.webview.WebViewState

class ProductOfferFragment : BaseViewModelFragment<ProductOfferViewModel>(), ProductOfferViewHolder.Listener {

    private val adapter = ProductOffersAdapter(this)

    override fun layoutResource(): Int = R.layout.fragment_product_offers

    // Lifecycle

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The recycler and the observers are set up before loadProductOffers, so the adapter
        // exists and listeners are in place when the view model publishes results.
        setupRecyclerView()
        observeViewModel()
        mViewModel.loadProductOffers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun observeViewModel() {
        // Each observer is tied to viewLifecycleOwner, so it stops when the view is destroyed, and
        // a recreated view registers a fresh set.
        mViewModel.loadingLiveData.observe(viewLifecycleOwner, this::applyLoadingVisibility)
        mViewModel.titleLiveData.observe(viewLifecycleOwner, this::applyTitle)
        mViewModel.subtitleLiveData.observe(viewLifecycleOwner, this::applySubtitle)
        mViewModel.productOffersLiveData.observe(viewLifecycleOwner, this::submitProductOffers)
        mViewModel.navigationEvent.observe(viewLifecycleOwner, this::openProductOfferWebview)
    }

    private fun setupRecyclerView() {
        productOffersRecycler.adapter = this@ProductOfferFragment.adapter
        productOffersRecycler.addItemDecoration(EdgeMarginDecoration(resources))
    }

    // Item click -> navigate
    override fun onProductOfferClicked(productOffer: ProductOfferEntity) {
        mViewModel.openProductOffer(productOffer)
    }

    private fun applyLoadingVisibility(show: Boolean) {
        // This sets the visibility of the whole fragment view. The view model sends false on a
        // failed load or an empty offer list, which hides the entire section.
        view?.setVisible(show)
    }

    private fun applyTitle(title: String?) {
        tv_product_offers_title.text = title
        tv_product_offers_title.show()
    }

    private fun applySubtitle(subtitle: String?) {
        tv_product_offers_subtitle.text = subtitle
        tv_product_offers_subtitle.show()
    }

    private fun submitProductOffers(list: List<ProductOfferEntity>?) {
        adapter.submitList(list)
    }

    private fun openProductOfferWebview(state: WebViewState) {
        // The URL and title come from the WebViewState that the view model built from the clicked
        // offer.
        WebviewActivity.open(activity, state.actionUrl, state.title)
    }
}
