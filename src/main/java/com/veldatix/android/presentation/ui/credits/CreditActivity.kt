/*
 * Displays the user's credit balance, expiring credit, credit history and an FAQ list in a bottom
 * sheet, all driven by LiveData from CreditViewModel. onCreate wires the click listeners and the
 * history list, subscribes to the view model, builds the sheet and the FAQ adapter, and then asks
 * for loadAll and showInvitationReward. Invite taps call inviteFriend, and the user entity that
 * comes back opens a share with the referral link and text. Two icons toggle the sheet between
 * expanded and collapsed, and back or the up arrow collapses an expanded sheet before leaving. The
 * companion Navigator starts the screen either alone or on top of MainActivity.
 */
package com.veldatix.android.presentation.ui.credits

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.credit.CreditAdapter
import app.downloadconfirm.TermsAdapter
import app.model.CreditEntity
import app.model.TermsConds
import app.model.TotalCreditEntity
import app.model.UserEntity
import app.widget.styles.ViewIds
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.veldatix.android.R
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.ui.BaseViewModelActivity
import com.veldatix.android.presentation.ui.main.MainActivity
import com.veldatix.commonlibrary.extensions.gone
import com.veldatix.commonlibrary.extensions.visible
import com.veldatix.commonlibrary.utils.DateUtils
import com.veldatix.commonlibrary.utils.StringUtils
import com.veldatix.commonlibrary.utils.ViewUtils
import kotlin.math.roundToInt

class CreditActivity : BaseViewModelActivity<CreditViewModel>() {
    companion object Navigator {
        fun startCredits(context: Context) {
            context.startActivity(Intent(context, CreditActivity::class.java))
        }

        /**
         * Builds a back stack with MainActivity (opened with true and "profile") beneath
         * CreditActivity, so back from credits lands there. The calling activity is then finished.
         */
        fun startCreditsWithProfile(activity: Activity) {
            activity.startActivities(
                arrayOf(
                    MainActivity.createIntent(activity, true, "profile"),
                    Intent(activity, CreditActivity::class.java)
                )
            )
            activity.finish()
        }
    }

    /**
     * Set in setupCreditList. updateCreditEntries reads it, so setupCreditList must run before any
     * history arrives.
     */
    private lateinit var mCreditListAdapter: CreditAdapter
    private var faqAdapter: TermsAdapter? = null
    /**
     * Assigned in setupViews only when the termsBottomSheet view is found. It is read by
     * toggleTermsSheet and onBackPressed.
     */
    private lateinit var mTermsCondsBottomSheetBehavior: BottomSheetBehavior<*>

    override fun layoutResource(): Int = R.layout.activity_credit

    fun toggleTermsSheet() {
        // Any state other than expanded, including hidden, dragging or settling, leads to
        // expanding the sheet.
        if (mTermsCondsBottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            mTermsCondsBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        } else {
            mTermsCondsBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Shows the FAQ list and hides its spinner. It is the counterpart of showProgress, chosen when
     * the terms loading flag is false.
     */
    fun showCreditList() {
        findViewById<RecyclerView>(ViewIds.termsRecyclerView)?.visible()
        findViewById<ProgressBar>(ViewIds.termsProgressBar)?.gone()
    }

    private fun setupViews() {
        findViewById<RelativeLayout>(ViewIds.termsBottomSheet)?.let {
            mTermsCondsBottomSheetBehavior = BottomSheetBehavior.from<RelativeLayout>(
                it
            )
        }
        faqAdapter = TermsAdapter()
        findViewById<TextView>(ViewIds.termsTitle)?.let { it.text = getString(R.string.general_credit_faq) }
        findViewById<RecyclerView>(ViewIds.termsRecyclerView)?.let {
            it.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        }
        findViewById<RecyclerView>(ViewIds.termsRecyclerView)?.let { it.adapter = faqAdapter }
        findViewById<TextView>(ViewIds.cbAgreementBtn).gone()
    }

    private fun observeViewModel() {
        mViewModel.getTotalCredit().nonNullObserve(this) { showBalance(it) }
        mViewModel.availableCredit.nonNullObserve(this) { showExpiryInfo(it) }
        mViewModel.getCreditHistory().nonNullObserve(this) { updateCreditEntries(it) }
        // The history spinner's visibility simply follows the loading flag: true shows it, false
        // hides it.
        mViewModel.getHistoryLoading().nonNullObserve(this) {
            if (it) findViewById<ProgressBar>(ViewIds.historyProgressBar)?.visible()
            else findViewById<ProgressBar>(ViewIds.historyProgressBar)?.gone()
        }
        mViewModel.getTermsAndConds().nonNullObserve(this) { updateFaqList(it) }
        mViewModel.getTermsLoading().nonNullObserve(this) {
            if (it) showProgress()
            else showCreditList()
        }
        // The invitation reward only feeds the empty-list text.
        mViewModel.invitationReward.nonNullObserve(this) { showEmptyListText(it) }
        mViewModel.inviteFriendResult.nonNullObserve(this) { shareUserCredits(it) }
    }

    private fun setupCreditList() {
        val manager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mCreditListAdapter = CreditAdapter()
        findViewById<RecyclerView>(ViewIds.creditRecyclerView)?.let { it.layoutManager = manager }
        findViewById<RecyclerView>(ViewIds.creditRecyclerView)?.let { it.adapter = mCreditListAdapter }
    }

    private fun setupClickListeners() {
        setupCreditList()
        findViewById<LinearLayout>(ViewIds.inviteLayout)?.let { it.setOnClickListener { mViewModel.inviteFriend() } }
        findViewById<TextView>(ViewIds.inviteButton)?.let { it.setOnClickListener { mViewModel.inviteFriend() } }
        findViewById<ImageView>(ViewIds.termsIcon)?.let { it.setOnClickListener { toggleTermsSheet() } }
        findViewById<ImageView>(ViewIds.termsToggleIcon)?.let { it.setOnClickListener { toggleTermsSheet() } }
    }

    private fun showExpiryInfo(credit: TotalCreditEntity) {
        val expiryDateText = DateUtils.formatDate(this, "dd MMMM yyyy", credit.expiryDate)

        // The format resource receives currency, expiring amount and the formatted date. If the
        // resulting text is 40 characters and the date 13, the bold span covers indices 27 to 40.
        val expiryInfo = SpannableString(
            resources.getString(
                R.string.format_credit_expiry_info,
                credit.currency,
                credit.expiringCredit,
                expiryDateText
            )
        )

        // The date closes the text and is shown in bold.
        expiryInfo.setSpan(
            StyleSpan(Typeface.BOLD),
            expiryInfo.length - expiryDateText.length,
            expiryInfo.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        findViewById<TextView>(ViewIds.expiryInfoText)?.setText(expiryInfo, TextView.BufferType.SPANNABLE)
        findViewById<TextView>(ViewIds.expiryInfoText)?.visibility = View.VISIBLE
    }

    /**
     * Null and empty lists both show the empty view and leave the adapter's previous list as it
     * was. Only a non-empty list hides the empty view and is submitted.
     */
    private fun updateCreditEntries(list: List<CreditEntity>?) {
        if (list != null) {
            if (list.isNotEmpty()) {
                findViewById<LinearLayout>(ViewIds.vgEmptyCredit).gone()
                mCreditListAdapter.submitList(list)
            } else findViewById<LinearLayout>(ViewIds.vgEmptyCredit).visible()
        } else {
            findViewById<LinearLayout>(ViewIds.vgEmptyCredit).visible()
        }
    }

    private fun showProgress() {
        findViewById<RecyclerView>(ViewIds.termsRecyclerView)?.gone()
        findViewById<ProgressBar>(ViewIds.termsProgressBar)?.visible()
    }

    private fun updateFaqList(list: List<TermsConds>) {
        // setItems is followed by a full notifyDataSetChanged, so every FAQ row is rebound.
        faqAdapter?.setItems(list)
        faqAdapter?.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.general_credits)
        // setupClickListeners also creates the credit list adapter that the history observer uses.
        // Loading is requested only after the views and observers are in place.
        setupClickListeners()
        observeViewModel()
        setupViews()
        mViewModel.loadAll()
        mViewModel.showInvitationReward()
    }

    override fun onBackPressed() {
        // Back first collapses an expanded terms sheet; it only leaves the screen when the sheet
        // is not expanded.
        if (mTermsCondsBottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            mTermsCondsBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        } else {
            super.onBackPressed()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow goes through onBackPressed, so it also collapses an expanded sheet
            // first. The method returns super's result in every case.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun showEmptyListText(user: UserEntity) {
        // roundToInt rounds to the nearest integer, with ties going up, so a reward of 2.5 shows
        // as 3 and 2.4 as 2.
        findViewById<TextView>(ViewIds.emptyListText)?.text =
            getString(R.string.credit_empty_list_text, user.invitationReward.roundToInt())
    }

    private fun showBalance(credit: TotalCreditEntity) {
        findViewById<TextView>(ViewIds.balanceText)?.text =
            StringUtils.toCurrency3LetterFormat(credit.currency, credit.credit)
    }

    private fun shareUserCredits(user: UserEntity) = ViewUtils.showShareContent(
        this,
        true,
        user.referralLink,
        user.referralText
    )
}
