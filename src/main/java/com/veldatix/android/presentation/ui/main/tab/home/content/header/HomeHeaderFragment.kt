/*
 * Hosts the home tab's header, where three cards each start a different activity when clicked. The
 * listeners are attached in onViewCreated after the base call, because the cards are looked up
 * through requireView(), which throws if the fragment has no view yet.
 */
package com.veldatix.android.presentation.ui.main.tab.home.content.header

import android.os.Bundle
import android.view.View
import androidx.cardview.widget.CardView
import app.widget.styles.ViewIds
import com.veldatix.android.R
import com.veldatix.android.core.ui.BaseFragment
import com.veldatix.android.presentation.ui.booknow.BookNowActivity
import com.veldatix.android.presentation.ui.city.explorecity.ExploreCityActivity
import com.veldatix.android.presentation.ui.moment.exploremoment.ExploreMomentActivity

class HomeHeaderFragment : BaseFragment() {

    override fun layoutResource(): Int {
        return R.layout.fragment_home_header
    }


    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Each card is found by id on the fragment's root view. If the layout lacks one of these ids,
     * the lookup yields null and the chained setOnClickListener call throws.
     */
    private fun setupClickListeners() {
        requireView().findViewById<CardView>(ViewIds.cardExploreCity).setOnClickListener(::onExploreCityClicked)
        requireView().findViewById<CardView>(ViewIds.cardExploreMoment).setOnClickListener(::onExploreMomentClicked)
        requireView().findViewById<CardView>(ViewIds.cardBookNow).setOnClickListener(::onBookNowClicked)
    }

    /**
     * The clicked view is unused. It is only there so this method fits the View.OnClickListener
     * shape expected by the method reference.
     */
    private fun onExploreCityClicked(view: View) {
        ExploreCityActivity.startFromFragment(this, "exploration_entry_point")
    }

    private fun onExploreMomentClicked(view: View) {
        ExploreMomentActivity.startFromFragment(this, 1, "exploration_entry_point")
    }

    private fun onBookNowClicked(view: View) {
        BookNowActivity.start(context, "")
    }
}
