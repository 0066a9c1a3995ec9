/*
 * Shows a list of USP entries in a RecyclerView and lets a host start the load by calling
 * loadUsp(slug), which forwards the slug to UspViewModel. Each list the view model publishes is
 * handed to the adapter, while any error event hides the fragment's whole view. Tapping an entry
 * opens its actionUrl in WebviewActivity with the entry title. The adapter exists only between
 * onViewCreated and onDestroyView.
 */
package com.veldatix.android.presentation.ui.components.detail.usp

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.model.UspEntity
import app.usp.UspAdapter
import app.usp.UspViewHolder
import app.widget.styles.ViewIds
import com.veldatix.android.R
import com.veldatix.android.core.ui.BaseViewModelFragment
import com.veldatix.android.presentation.ui.webview.WebviewActivity

internal class UspFragment : BaseViewModelFragment<UspViewModel>(), UspViewHolder.UspClickListener {
    /**
     * Nullable so it can be released in onDestroyView; while it is null, a submitted list is
     * ignored.
     */
    private var uspAdapter: UspAdapter? = null

    override fun layoutResource(): Int {
        return R.layout.fragment_usp
    }

    override fun onUspClicked(uspEntity: UspEntity) {
        WebviewActivity.open(requireContext(), uspEntity.actionUrl, uspEntity.title)
    }

    private fun submitUspList(list: List<UspEntity>?) {
        uspAdapter?.submitList(list)
    }

    private fun hideContent() {
        view?.visibility = View.GONE
    }

    private fun observeViewModel() {
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed, at
        // the same point the adapter is released.
        mViewModel.getUspList().observe(viewLifecycleOwner, Observer<List<UspEntity>> { submitUspList(it) })
        mViewModel.getErrorObservable().observe(viewLifecycleOwner, Observer<Any?> { hideContent() })
    }

    fun loadUsp(slug: String) = mViewModel.requestUsp(slug)

    private fun setupAdapter() {
        uspAdapter = UspAdapter(this)
        // requireView throws if there is no view yet, so this must only run from onViewCreated or
        // later.
        val recyclerView = requireView().findViewById<RecyclerView>(ViewIds.uspRecyclerView)
        recyclerView.adapter = uspAdapter
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is created before the observers are registered, so the first list delivered
        // has an adapter to land in.
        setupAdapter()
        observeViewModel()
    }

    override fun onDestroyView() {
        uspAdapter = null
        super.onDestroyView()
    }
}
