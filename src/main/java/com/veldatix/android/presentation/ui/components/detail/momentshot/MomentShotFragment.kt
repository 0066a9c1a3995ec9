/*
 * Shows the moment-shot section of MomentDetailActivity and hands the actual list to an embedded
 * MomentShotListFragment. A caller passes the detail to bindMomentDetail, which stores it in the
 * view model and asks the child for a four-item preview. The child then calls back: setTitles when
 * shots exist, which shows the section and registers it as a tab, or hideAndShowShotTab when there
 * are none, which hides it and removes that tab. Every cast to MomentDetailActivity throws if the
 * fragment sits in any other activity.
 */
package com.veldatix.android.presentation.ui.components.detail.momentshot

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.veldatix.android.R
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.ui.BaseViewModelFragment
import app.model.MomentDetailEntity
import com.veldatix.android.presentation.ui.moment.momentdetail.MomentDetailActivity
import com.veldatix.android.tracking.analytics.SEAnalytics
import com.veldatix.commonlibrary.extensions.gone
import com.veldatix.commonlibrary.extensions.visible
import app.widget.styles.ViewIds

class MomentShotFragment : BaseViewModelFragment<MomentShotViewModel>() {

    companion object

    /**
     * Removes the tab by the same tag that setTitles passes to addTabView, so both tags must stay
     * equal.
     */
    fun hideAndShowShotTab(){
        view?.gone()
        (activity as MomentDetailActivity).removeTabByTag("tab_moment_shot")
        (activity as MomentDetailActivity).disableMomentOption()
    }

    fun bindMomentDetail(momentDetail: MomentDetailEntity){
        mViewModel.setItem(momentDetail)
        (childFragmentManager.findFragmentById(R.id.fragment_moment_shot_list) as MomentShotListFragment).loadMomentShots(momentDetail.slug, 4, "moment_detail")
    }
    fun setTitles(title : String, subtitle : String){
        view?.findViewById<LinearLayout>(ViewIds.momentShotLayout)?.visible()
        view?.let { root ->
            root.visible()
            // A blank title, meaning empty or only whitespace, hides its TextView rather than
            // showing an empty line; the subtitle below follows the same rule.
            if(title.isNotBlank()){
                root.findViewById<TextView>(ViewIds.tvMomentShotTitle)?.text = title
            }else{
                root.findViewById<TextView>(ViewIds.tvMomentShotTitle)?.gone()
            }
            if(subtitle.isNotBlank()){
                root.findViewById<TextView>(ViewIds.tvMomentShotSubtitle)?.text = subtitle
            }else{
                root.findViewById<TextView>(ViewIds.tvMomentShotSubtitle)?.gone()
            }

            (activity as MomentDetailActivity).addTabView(root, getString(R.string.label_moment_shots), 2, "tab_moment_shot", "tab_moment_shot")
        }


    }

    override fun layoutResource(): Int {
        return R.layout.fragment_moment_shot
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
        observeMomentDetail()
    }

    /**
     * Fires after setItem in bindMomentDetail; each non-null detail selects the web tab and
     * records the opening for analytics.
     */
    private fun observeMomentDetail() {
        mViewModel.itemLiveData.nonNullObserve(viewLifecycleOwner) {
            (activity as? MomentDetailActivity)?.onWebTabSelected("Moment Shots")
            SEAnalytics.instance.onOpenMomentShotList(it)
        }
    }

    /**
     * Called from onViewCreated, after the view is set, so the button lookup can find it.
     */
    private fun setupClickListeners() {
        view?.findViewById<Button>(ViewIds.btnMomentShotAction)?.setOnClickListener {
            mViewModel.publishItem()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
