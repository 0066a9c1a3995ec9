/*
 * Shows the photographer guarantee card on the home tab, driven by PhotographerGuaranteeViewModel.
 * onViewCreated asks the view model to load and then subscribes to its four outputs. The entity is
 * bound into the image, icon and text views, a Boolean toggles the card's visibility, and a URL
 * opens a web view. A card click goes back through the view model, which emits a navigate event
 * used here only for analytics before it emits the URL.
 */
package com.veldatix.android.presentation.ui.main.tab.home.content.photographerguarantee

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.Observer
import app.model.PhotographerGuaranteeEntity
import app.widget.styles.ViewIds
import com.veldatix.android.R
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.ui.BaseViewModelFragment
import com.veldatix.android.presentation.ui.webview.WebviewActivity
import com.veldatix.android.presentation.util.ImageLoader
import com.veldatix.android.tracking.analytics.SEAnalytics
import ui.util.setVisible

class PhotographerGuaranteeFragment : BaseViewModelFragment<PhotographerGuaranteeViewModel>() {

    override fun layoutResource(): Int {
        return R.layout.fragment_photographer_guarantee
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The load is requested before observers attach. entityData is a MutableLiveData, so a
        // value set in the meantime still reaches the observer once it starts.
        mViewModel.loadGuarantee()
        observeViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so it is dropped when the view is destroyed
     * and registered again when a new view is created.
     */
    private fun observeViewModel() {
        mViewModel.entityData.observe(viewLifecycleOwner, Observer(::onEntityLoaded))
        mViewModel.guaranteeValid.nonNullObserve(viewLifecycleOwner) {
            view?.findViewById<CardView>(ViewIds.cardPhotographerGuarantee)?.setVisible(it)
        }
        mViewModel.urlEvent.nonNullObserve(viewLifecycleOwner, ::onGuaranteeUrlReceived)
        mViewModel.navigateEvent.observe(viewLifecycleOwner, Observer(::trackGuaranteeEvent))
    }

    private fun onEntityLoaded(entity: PhotographerGuaranteeEntity) {
        bindEntity(entity)
    }

    /**
     * Binding is skipped while the fragment has no activity. The click listener is replaced with
     * each new entity, so a click always uses the latest actionUrl.
     */
    private fun bindEntity(entity: PhotographerGuaranteeEntity) {
        activity?.let { context ->
            ImageLoader.loadImageWithPlaceholder(context, entity.backgroundImage, requireView().findViewById<ImageView>(ViewIds.imagePhotographerGuaranteeBackground), R.drawable.img_placeholder_photographer_guarantee)
            ImageLoader.loadImage(context, entity.icon, requireView().findViewById<ImageView>(ViewIds.imagePhotographerGuaranteeIcon))
            requireView().findViewById<TextView>(ViewIds.textPhotographerGuaranteeDescription).text = entity.description
            requireView().findViewById<CardView>(ViewIds.cardPhotographerGuarantee).setOnClickListener { onGuaranteeClicked(entity, it) }
        }
    }

    private fun onGuaranteeClicked(entity: PhotographerGuaranteeEntity, view: View) {
        mViewModel.openGuaranteeUrl(entity.actionUrl)
    }

    /**
     * Opens the received URL with the guarantee title from string resources. Nothing opens if the
     * fragment is detached at that moment.
     */
    private fun onGuaranteeUrlReceived(url: String) {
        activity?.let { context -> WebviewActivity.open(context, url, getString(R.string.title_photographer_guarantee)) }
    }

    /**
     * The event's payload is ignored, and each emission records one analytics open.
     */
    private fun trackGuaranteeEvent(event: Any?) {
        SEAnalytics.onOpenPhotographerGuarantee()
    }
}
