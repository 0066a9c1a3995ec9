/*
 * Shows one promotion page. onCreate reads a promo id and source from the launch intent and passes
 * them to PromoViewModel.loadPromo; the screen then reacts only to the view model's events. Before
 * that call, onCreate wires the locations button and registers every observer. The detail event
 * fills the image, texts and copy button, while separate events show or hide the promo-code block.
 * A tap on the locations button goes back through the view model, which answers with a city-list,
 * city-detail or book-now navigation event.
 */
package com.veldatix.android.presentation.ui.promo

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.veldatix.android.R
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.ui.BaseViewModelActivity
import com.veldatix.android.presentation.ui.booknow.BookNowActivity
import com.veldatix.android.presentation.ui.city.citydetail.CityDetailActivity
import com.veldatix.android.presentation.ui.city.citylist.CityListActivity
import com.veldatix.android.presentation.util.ImageLoader
import com.veldatix.android.tracking.analytics.SEAnalytics
import com.veldatix.commonlibrary.extensions.determineVisibility
import com.veldatix.commonlibrary.extensions.gone
import com.veldatix.commonlibrary.extensions.visible
import kotlinx.android.synthetic.main.activity_promo.*
import app.model.PromotionDetailEntity
import promotion.PromoCodeInfo

class PromoActivity : BaseViewModelActivity<PromoViewModel>() {

    companion object {

        private const val EXTRA_PROMO_ID = "EXTRA_PROMO_ID"
        private const val EXTRA_SOURCE = "EXTRA_SOURCE"

        /**
         * Both extras are read back in onCreate, where a missing id falls back to 0 and a missing
         * source to an empty string.
         */
        fun createIntent(context: Context?, promoId: Int, source: String): Intent {
            val intent = Intent(context, PromoActivity::class.java)
            intent.putExtra(EXTRA_PROMO_ID, promoId)
            intent.putExtra(EXTRA_SOURCE, source)
            return intent
        }

        /**
         * Uses the same request code 109 as startFromActivity, so a caller's result handling sees
         * one code whichever entry point was used.
         */
        fun startFromFragment(fragment: Fragment, promoId: Int, source: String) {
            fragment.startActivityForResult(createIntent(fragment.activity, promoId, source), 109)
        }

        fun startFromActivity(activity: FragmentActivity, promoId: Int, source: String) {
            activity.startActivityForResult(createIntent(activity, promoId, source), 109)
        }
    }

    private fun initObserver() {

        mViewModel.promoDetail.nonNullObserve(this) { it.showPromo() }
        mViewModel.promoCodeEvent.nonNullObserve(this) { it.showPromoCode() }
        // This event is fired with call() and carries no payload, so it uses a plain Observer and
        // only hides the promo-code block.
        mViewModel.emptyPromoEvent.observe(this, Observer { vg_promo_code.gone() })
        mViewModel.cityListEvent.nonNullObserve(this) { CityListActivity.start(this, it.source, it.cityIds) }
        mViewModel.cityDetailEvent.nonNullObserve(this) { CityDetailActivity.startForResult(this, it) }
        mViewModel.bookNowEvent.nonNullObserve(this) { BookNowActivity.start(this, it) }
        mViewModel.analyticsEvent.nonNullObserve(this) { SEAnalytics.instance.onOpenPromoPage(it.title, it.source) }
        // The safe call means nothing happens here if the view lookup yields null.
        mViewModel.locationsVisible.nonNullObserve(this) { promo_locations_button?.determineVisibility(it) }
    }

    /**
     * Runs with PromoCodeInfo as receiver, so code, period and name come from the event, not from
     * the activity.
     */
    private fun PromoCodeInfo.showPromoCode() {
        vg_promo_code.visible()
        promo_code.text = code
        promo_status.text = period
        promo_code_description.text = name
    }

    /**
     * Runs with the promotion entity as receiver. Its properties therefore shadow same-named
     * views, and activity members need this@PromoActivity. The click listener captures this
     * entity's code, so each new promoDetail value replaces the listener with one that copies the
     * newer code.
     */
    private fun PromotionDetailEntity.showPromo() {
        ImageLoader.loadBitmap(this@PromoActivity, cover, promo_image, 0, false, null)
        promo_title.text = title
        promo_description.text = description
        // The qualifier is needed because the bare name terms would resolve to the entity's
        // property rather than the TextView.
        this@PromoActivity.terms.text = terms
        copy_promo_code.setOnClickListener {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("myLabel", code)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(this@PromoActivity, R.string.promo_clipboard_copied, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.general_promo)
        initLocationsButton()
        initObserver()
        // Runs after initObserver, so the view model's load starts only once the observers are
        // registered.
        mViewModel.loadPromo(intent.getIntExtra(EXTRA_PROMO_ID, 0), intent.getStringExtra(EXTRA_SOURCE) ?: "")
    }

    private fun initLocationsButton() {
        promo_locations_button.setOnClickListener {
            mViewModel.openLocations()
        }
    }

    override fun layoutResource() = R.layout.activity_promo
}
