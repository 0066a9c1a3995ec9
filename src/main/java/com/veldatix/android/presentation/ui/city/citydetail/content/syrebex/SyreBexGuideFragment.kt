/*
 * Shows a photo spot guide section on the city detail screen and leaves the actual loading to a
 * child SyreBexListFragment placed in its layout. The child reports back to this fragment. A
 * non-empty result calls showGuide, which reveals this view and registers a tab. An empty or
 * failed load calls hideGuideAndShowPhotos, which hides the view and removes that tab by the same
 * "syrebex" tag. The host activity is cast to CityDetailActivity throughout, so the fragment must
 * live in that activity or the cast throws.
 */
package com.veldatix.android.presentation.ui.city.citydetail.content.syrebex

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout

import com.veldatix.android.R
import com.veldatix.android.core.ui.BaseViewModelFragment
import com.veldatix.android.presentation.ui.city.citydetail.CityDetailActivity
import com.veldatix.android.presentation.ui.city.citydetail.content.syrebex.content.photospotlist.SyreBexListFragment
import com.veldatix.commonlibrary.extensions.gone
import com.veldatix.commonlibrary.extensions.visible
import photos.PhotosViewModel
import app.model.PhotoGalleryEntity

class SyreBexGuideFragment : BaseViewModelFragment<PhotosViewModel>() {

    /*Photo spot guide on the city detail screen, hosting the photo spot list*/
    override fun layoutResource(): Int = R.layout.fragment_syrebex_guide

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupButton()
    }

    /**
     * When the header button is present, a tap calls trackCityView on the host and then selects
     * the "Photospots" tab; nothing happens once the view or the activity is gone.
     */
    fun setupButton() {
        view?.findViewById<Button>(R.id.header_syrebex_cta_button)
            ?.setOnClickListener {
                activity?.let { hostActivity ->
                    (hostActivity as CityDetailActivity).trackCityView()
                    hostActivity.onSelectedTab("Photospots")
                }
            }
    }

    fun hideGuideAndShowPhotos()
    {
        view?.gone()
        //set the selected tab
        (activity as CityDetailActivity).removeTabByTag("syrebex")
        (activity as CityDetailActivity).enableRefresh()
    }

    fun showPhotos(cityId:Int, photos:List<PhotoGalleryEntity>){
        // The layout must hold the list fragment under this id, since a missing one makes the cast
        // throw. A size of 4 rather than Int.MAX_VALUE means the child skips its bottom spacing
        // decoration.
        val photosFrg = (childFragmentManager.findFragmentById(R.id.fragment_syrebex_list) as SyreBexListFragment)
        photosFrg.loadPhotos(cityId, 4, "city_detail")

        mViewModel.updatePhotos(cityId,photos)
    }

    fun showGuide()
    {
        // The inner travelpin layout is made visible together with the root, because
        // hideGuideAndShowPhotos only hides the root.
        view?.findViewById<LinearLayout>(R.id.travelpin_layout)?.visible()
        view?.visible()
        view?.let {
            (activity as CityDetailActivity).addTabView(it, getString(R.string.label_photos_spot), 2, "tab_syrebex","syrebex")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
