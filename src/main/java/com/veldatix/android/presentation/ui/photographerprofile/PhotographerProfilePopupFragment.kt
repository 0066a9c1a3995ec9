/*
 * Shows a full-screen dialog with a photographer's picture, name and a description built from the
 * city and the photo date. show() packs these values into the arguments bundle, formats the date
 * as yyyy-MM-dd, attaches the action callback directly to the instance and displays the dialog
 * under a fixed tag. onViewCreated reads the bundle back, builds the description text, binds
 * whichever values are present and wires both buttons, and each button dismisses the dialog.
 */
package com.veldatix.android.presentation.ui.photographerprofile

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.veldatix.android.R
import com.veldatix.android.core.extension.displayProfilePictureBanner
import com.veldatix.android.core.extension.setDialogLayout
import com.veldatix.android.core.ui.BaseDialogFragment
import com.veldatix.android.presentation.util.AppPreferences
import com.veldatix.android.presentation.widget.RatioImageView
import com.veldatix.commonlibrary.utils.DateUtils
import app.widget.styles.ViewIds
import java.util.Date

class PhotographerProfilePopupFragment : BaseDialogFragment() {
    private var photographerImageUrl: String? = null
    private var photographerName: String? = null
    private var photographerCity: String? = null
    private var photoDate: String? = null
    private var photoDateText: String? = null
    /**
     * Set only through setOnActionButtonClickListener. When it is null, the action button just
     * dismisses the dialog.
     */
    private var actionListener: OnActionButtonClickListener? = null

    companion object {
        fun show(
            activity: AppCompatActivity,
            photographerImageUrl: String?,
            pgName: String?,
            pgCity: String?,
            photoDate: Date,
            doOnActionButtonClick: () -> Unit
        ) {
            PhotographerProfilePopupFragment().apply {
                val pgPopupDataBundle = Bundle().apply {
                    // These keys must match the ones read back in onViewCreated.
                    putString("PHOTOGRAPHER_IMAGE_URL", photographerImageUrl)
                    putString("PHOTOGRAPHER_NAME", pgName)
                    putString("PHOTOGRAPHER_CITY", pgCity)
                    putString(
                        "PHOTOGRAPHER_PHOTO_DATE",
                        DateUtils.formatDate("yyyy-MM-dd", photoDate)
                    )
                }
                arguments = pgPopupDataBundle
                setOnActionButtonClickListener(object : OnActionButtonClickListener {
                    override fun onActionButtonClick() {
                        doOnActionButtonClick()
                    }
                })
            }.also {
                // The fixed tag identifies this dialog in the activity's supportFragmentManager.
                it.show(activity.supportFragmentManager, "PHOTOGRAPHER_PROFILE_POPUP")
            }
        }

    }

    override fun getLayoutResource() = R.layout.fragment_photographer_profile_popup

    interface OnActionButtonClickListener {
        fun onActionButtonClick()
    }

    fun setOnActionButtonClickListener(listener: OnActionButtonClickListener?) {
        actionListener = listener
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run in onCreate, before the dialog is created, for the full-screen style
        // to take effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onStart() {
        super.onStart()
        setDialogLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        photographerImageUrl = arguments?.getString("PHOTOGRAPHER_IMAGE_URL")
        photographerName = arguments?.getString("PHOTOGRAPHER_NAME")
        photographerCity = arguments?.getString("PHOTOGRAPHER_CITY")
        photoDate = arguments?.getString("PHOTOGRAPHER_PHOTO_DATE")
        // The description is built only when a date was passed. The stored yyyy-MM-dd string is
        // reformatted through the two date format resources and inserted together with the city,
        // which may be null.
        photoDate?.let {
            photoDateText = getString(
                R.string.photographer_profile_popup_desc,
                photographerCity,
                DateUtils.formatDateToAnotherFormat(
                    context ?: throw IllegalStateException("Fragment not attached"),
                    R.string.format_date_general,
                    R.string.format_date_desc,
                    it
                )
            )
        }
        bindViews()
        bindClickListeners()
        // Runs on every view creation, after the views are bound, and stores an empty value for
        // the popup data.
        AppPreferences.setProfilePopupData(
            context ?: throw IllegalStateException("Fragment not attached"),
            ""
        )
    }

    private fun bindViews() {
        // Each view is filled only when its value is non-null; otherwise the layout's own content
        // stays.
        photographerImageUrl?.apply {
            (context ?: throw IllegalStateException("Fragment not attached")).displayProfilePictureBanner(
                this, requireView().findViewById<RatioImageView>(ViewIds.iv_photographer)
            )
        }
        photographerName?.apply {
            requireView().findViewById<TextView>(ViewIds.photographerNameText).text = this
        }
        photoDateText?.apply {
            requireView().findViewById<TextView>(ViewIds.photographerDescriptionText).text = this
        }
        bindClickListeners()
    }

    private fun bindClickListeners() {
        requireView().findViewById<TextView>(ViewIds.actionButton).setOnClickListener {
            // The callback runs before dismiss, so it is invoked while the dialog is still
            // showing.
            actionListener?.onActionButtonClick()
            dismiss()
        }
        requireView().findViewById<TextView>(ViewIds.closeButton).setOnClickListener {
            dismiss()
        }
    }
}
