/*
 * Shows a rating form for a photo session, with three star bars, a yes/no consent switch and
 * free-text feedback, laid out in a bottom sheet that is held expanded. onCreate wires view
 * listeners, subscribes to the view model's LiveData, then asks the view model to load the user
 * and, if the intent carries a code, the rating. Submit collects the control values and passes
 * them to sendRating. The view model answers with events: a low rating opens a thank-you dialog
 * that finishes the screen, a perfect rating opens RatingDialog, and the sending state shows or
 * hides a loading dialog. The invite button asks for the user summary, and its arrival opens the
 * share sheet.
 */
package com.veldatix.android.presentation.ui.rating

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView
import androidx.annotation.ArrayRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.veldatix.android.R
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.ui.BaseViewModelActivity
import com.veldatix.android.presentation.util.ImageLoader
import com.veldatix.android.presentation.widget.RatioImageView
import com.veldatix.commonlibrary.utils.DateUtils
import com.veldatix.commonlibrary.utils.StringUtils
import com.veldatix.commonlibrary.utils.ViewUtils
import app.dialog.LoadingDialog
import app.dialog.RatingDialog
import app.dialog2.AlertDialog2
import app.model.RatingEntity

class RatingActivity : BaseViewModelActivity<RatingViewModel>() {

    private var loadingDialog: LoadingDialog? = null

    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    private val fragmentManager: FragmentManager = supportFragmentManager

    /**
     * Built on first use and then reused for every perfect-rating event. When the store-rating
     * listener fires, the view model's first-rate flag is reset.
     */
    private val ratingFragment: RatingDialog by lazy {
        RatingDialog().apply {
            setStoreRatingListener { mViewModel.resetFirstRateFlag() }
        }
    }

    override fun layoutResource() = R.layout.activity_rating

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        setTitle(R.string.title_activity_rating)

        // Listeners are attached before any data is bound, so the switch listener is already in
        // place when bindRatingView checks the switch and sets the status label.
        setupListeners()
        observeViewModel()

        mViewModel.loadUser()

        // Without this extra, no rating is requested and the session fields stay unbound.
        val ratingCode = intent.getStringExtra("EXTRA_RATING_CODE")
        if (ratingCode != null) {
            mViewModel.loadRating(ratingCode)
        }
    }

    /**
     * Back presses are ignored. The screen closes only through the close icon, the title, or the
     * thank-you dialog.
     */
    override fun onBackPressed() {}

    private fun observeViewModel() {
        mViewModel.getRatingCount().nonNullObserve(this) {
            showInvitationReward(it)
        }

        mViewModel.getRating().nonNullObserve(this) {
            bindRatingView(it)
        }

        // These event streams use plain observe, so they react to every emission whatever its
        // value. The data streams use nonNullObserve.
        mViewModel.getLowRatingEvent().observe(this) {
            showThankYouDialog()
        }

        mViewModel.getGoodRatingEvent().observe(this) {
            collapseBottomSheet()
        }

        mViewModel.getUserSummary().nonNullObserve(this) {
            shareContent(it.referralLink, it.referralText)
        }

        // true shows the loading dialog and false dismisses it.
        mViewModel.getSendingState().nonNullObserve(this) {
            if(it) showLoading()
            else hideLoading()
        }

        mViewModel.getPerfectRatingEvent().observe(this) {
            ratingFragment.show(fragmentManager, "fragment_rating")
        }
    }

    private fun setupListeners() {
        // The status label follows the switch, showing yes in teal when checked and no in the
        // not-allowed colour otherwise.
        findViewById<Switch>(R.id.btn_switch).setOnCheckedChangeListener { _, isChecked ->
            if(isChecked) {
                findViewById<TextView>(R.id.tv_status).apply {
                    setText(R.string.general_yes)
                    setTextColor(ContextCompat.getColor(this@RatingActivity, R.color.primary_teal))
                }
            } else {
                findViewById<TextView>(R.id.tv_status).apply {
                    setText(R.string.general_no)
                    setTextColor(ContextCompat.getColor(this@RatingActivity, R.color.rating_agree_not_allowed))
                }
            }
        }

        // Each bar updates its own label from its own string array. All of them go through
        // updateRatingLabel, which also re-checks whether submit is allowed.
        findViewById<RatingBar>(R.id.rating_bar_image_quality).setOnRatingBarChangeListener { _, rating, _ ->
            updateRatingLabel(findViewById(R.id.tv_rating_one), rating, R.array.rating_star_photo_quality)
        }

        findViewById<RatingBar>(R.id.rating_bar_photographer_rating).setOnRatingBarChangeListener { _, rating, _ ->
            updateRatingLabel(findViewById(R.id.tv_rating_two), rating, R.array.rating_star_photographer_experience)
        }

        findViewById<RatingBar>(R.id.rating_bar_agree_repeat).setOnRatingBarChangeListener { _, rating, _ ->
            updateRatingLabel(findViewById(R.id.tv_rating_three), rating, R.array.rating_star_want_to_repeat)
        }

        findViewById<ImageView>(R.id.btn_close_desc).setOnClickListener {
            closeScreen()
        }

        findViewById<TextView>(R.id.tv_title).setOnClickListener {
            closeScreen()
        }

        findViewById<TextView>(R.id.tv_invite_friends).setOnClickListener {
            inviteFriends()
        }

        findViewById<TextView>(R.id.tv_submit).setOnClickListener {
            submitRating()
        }

        val bottomSheetView = findViewById<RelativeLayout>(R.id.bottom_sheet)
        // Consume clicks so they don't reach the views behind the sheet
        bottomSheetView.setOnClickListener {  }
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetView)
        // Any drag attempt immediately sets the state back to expanded, so the user cannot move
        // the sheet.
        bottomSheetBehavior?.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // The sheet can't be dragged away; snap it back open
                if(newState == BottomSheetBehavior.STATE_DRAGGING) {
                    bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
    }

    /**
     * Fills the session header from the loaded rating. It then checks the consent switch, and that
     * fires the switch listener.
     */
    fun bindRatingView(ratingViewParam: RatingEntity) {
        findViewById<TextView>(R.id.tv_photo_date).text = DateUtils.getFullDate(this, ratingViewParam.photoDate)
        findViewById<TextView>(R.id.tv_photographer_name).text = ratingViewParam.photographerName
        ImageLoader.loadBitmap(this, ratingViewParam.coverImage, findViewById<RatioImageView>(R.id.iv_preview_image), R.drawable.placeholder_image_error, false, null)
        ImageLoader.loadCircleImage(this, ratingViewParam.photographerCover, findViewById<ImageView>(R.id.iv_specialist_image), R.drawable.image_placeholder_round)

        findViewById<Switch>(R.id.btn_switch).isChecked = true
    }

    private fun showLoading() {
        // The dialog is created once, as non-cancelable, and the same instance is shown again on
        // each later true sending state.
        if(loadingDialog == null) {
            loadingDialog = LoadingDialog.newInstanceCancelable(false)
        }
        loadingDialog?.show(supportFragmentManager, "loading_dialog_fragment")
    }

    private fun hideLoading() {
        loadingDialog?.dismiss()
    }

    private fun showInvitationReward(invitationReward: Int) {
        // The reward count is formatted into the string resource, and the result is parsed as HTML
        // so its markup is rendered.
        val text = this.getString(R.string.rating_invite_reward, invitationReward)
        val textView = findViewById<TextView>(R.id.tv_invite_desc)
        textView.text = StringUtils.fromHtml(text)
    }

    private fun showThankYouDialog() {
        val dialog = AlertDialog2()
        dialog.setTitle(getString(R.string.rating_submit_title))
        dialog.setMessage(getString(R.string.rating_submit_message))
        // Confirming the dialog finishes the activity.
        dialog.setListener {
            finish()
        }
        dialog.show(supportFragmentManager, "THANK_YOU")
    }

    /**
     * The float rating is truncated to pick the entry, so 3.5 stars gives index 3 and 0 stars
     * gives index 0. The label array and the colour array therefore both need an entry for every
     * whole star value from 0 up to the bar's maximum.
     */
    private fun updateRatingLabel(view: TextView, rating: Float, @ArrayRes text: Int) {
        val ratings = resources.getStringArray(text)
        view.text = ratings[rating.toInt()]
        val color = resources.getIntArray(R.array.rating_star_color)
        view.setTextColor(color[rating.toInt()])

        // Submit is enabled, with a teal background, only when all three bars are above zero. If
        // any one is still at zero, submit is disabled and greyed.
        if(findViewById<RatingBar>(R.id.rating_bar_image_quality).rating == 0f || findViewById<RatingBar>(R.id.rating_bar_photographer_rating).rating == 0f || findViewById<RatingBar>(R.id.rating_bar_agree_repeat).rating == 0f) {
            findViewById<TextView>(R.id.tv_submit).isEnabled = false
            findViewById<TextView>(R.id.tv_submit).setBackgroundColor(ContextCompat.getColor(this@RatingActivity, R.color.rating_submit_disabled))
        } else {
            findViewById<TextView>(R.id.tv_submit).isEnabled = true
            findViewById<TextView>(R.id.tv_submit).setBackgroundColor(ContextCompat.getColor(this@RatingActivity, R.color.primary_teal))
        }
    }

    private fun closeScreen() {
        finish()
    }

    private fun inviteFriends() {
        // No share happens here. The share sheet opens only when the user summary observer
        // receives the published value.
        mViewModel.publishUserSummary()
    }

    private fun shareContent(link: String, content: String) {
        ViewUtils.showShareContent(this, true, link, content)
    }

    private fun submitRating() {

        // Star ratings are truncated to whole numbers, so 4.5 is sent as 4.
        val question1Rate = findViewById<RatingBar>(R.id.rating_bar_image_quality).rating.toInt()
        val question2Rate = findViewById<RatingBar>(R.id.rating_bar_photographer_rating).rating.toInt()
        val question3Rate = findViewById<RatingBar>(R.id.rating_bar_agree_repeat).rating.toInt()
        // The consent value is whatever the switch shows. It starts checked whenever a rating has
        // been bound.
        val question4Answer = findViewById<Switch>(R.id.btn_switch).isChecked
        val feedback = findViewById<EditText>(R.id.edt_feedback).text.toString()

        mViewModel.sendRating(
            photoQualityRate = question1Rate,
            photographerExperienceRate = question2Rate,
            wantToRepeatRate = question3Rate,
            agreeMarketingPurposes = question4Answer,
            feedback = feedback
        )
    }

    private fun collapseBottomSheet() {
        // Despite the method's name, this sets the sheet to expanded.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    companion object {
        /**
         * Launches the screen for a result. The rating code goes into the extra that onCreate
         * reads, and the request code is used both as an extra and as the result request code.
         */
        fun start(context: Activity, ratingCode: String, requestCode: Int) {
            val intent = Intent(context, RatingActivity::class.java).apply {
                putExtra("EXTRA_RATING_CODE", ratingCode)
                putExtra("EXTRA_REQUEST_CODE", requestCode)
            }
            context.startActivityForResult(intent, requestCode)
        }
    }
}
