/*
 * Presents a bottom sheet of share targets and sends an image plus a message through a send
 * intent. Callers set the title, message, image Uri and an OnShareListener before the sheet is
 * shown. onViewCreated binds the clicks and hides rows for apps whose package is not found on the
 * device. Each row click calls the companion share function with a fixed package name, or with
 * none for the generic row. That function opens a system chooser and then reports a short target
 * label to the listener, and it can also be called without an instance of the dialog.
 */
package app.dialog

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.widget.styles.ViewIds
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.veldatix.android.R
import com.veldatix.commonlibrary.extensions.gone

class ShareDialog : BottomSheetDialogFragment() {
    /**
     * These fields are read at click time, so setters called while the sheet is open affect the
     * next share. The title text view, however, is set only once in onViewCreated.
     */
    private var shareTitle = ""
    private var shareMessage = ""
    private var shareImageUri: Uri? = null
    private var shareListener: OnShareListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottomsheet_share, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(ViewIds.tv_share_title).text = shareTitle
        setupShareClickListeners()
        // Runs after the listeners are bound; rows hidden here keep their listeners but cannot be
        // tapped while gone.
        hideUninstalledApps()
    }

    interface OnShareListener {
        fun onShare(target: String)
    }

    private fun hideUninstalledApps() {
        // Hide Instagram if not installed
        if (!isPackageInstalled(instagramPackage)) {
            requireView().findViewById<TextView>(ViewIds.tv_share_instagram).gone()
            requireView().findViewById<View>(ViewIds.line_instagram).gone()
        }

        // Hide WhatsApp if not installed
        if (!isPackageInstalled(whatsappPackage)) {
            requireView().findViewById<TextView>(ViewIds.tv_share_whatsapp).gone()
            requireView().findViewById<View>(ViewIds.line_whatsapp).gone()
        }

        // Hide Facebook if neither Facebook nor Facebook Lite is installed
        if (!isPackageInstalled(facebookPackage) && !isPackageInstalled(facebookLitePackage)) {
            requireView().findViewById<TextView>(ViewIds.tv_share_facebook).gone()
            requireView().findViewById<View>(ViewIds.line_facebook).gone()
        }

        // Hide Twitter if not installed
        if (!isPackageInstalled(twitterPackage)) {
            requireView().findViewById<AppCompatTextView>(ViewIds.tv_share_twitter).gone()
            requireView().findViewById<View>(ViewIds.line_twitter).gone()
        }
    }

    /**
     * Checks four packages and returns true on the first one found. The Twitter package is not in
     * the list, so a device with only that app installed gives false.
     */
    fun isAnyTargetInstalled(): Boolean {
        val targetPackages = listOf(
            facebookLitePackage,
            facebookPackage,
            instagramPackage,
            whatsappPackage,
        )

        return targetPackages.any { isPackageInstalled(it) }
    }

    fun setShareMessage(message: String) {
        shareMessage = message
    }

    fun setShareListener(onShare: OnShareListener) {
        shareListener = onShare
    }

    fun setShareTitle(title: String) {
        shareTitle = title
    }

    fun setShareImageUri(uri: Uri?) {
        shareImageUri = uri
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * getPackageInfo throws NameNotFoundException for an unknown package, which becomes false. The
     * returned info itself is ignored; only whether the exception was thrown matters.
     */
    private fun isPackageInstalled(packageName: String): Boolean {
        return try {
            context?.packageManager?.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * The layout must contain all six of these ids; the results are used directly, so a missing
     * view makes the call throw.
     */
    private fun setupShareClickListeners() {
        requireView().findViewById<TextView>(ViewIds.tv_share_whatsapp)
            .setOnClickListener { onWhatsappClick(it) }
        requireView().findViewById<TextView>(ViewIds.tv_share_instagram)
            .setOnClickListener { onInstagramClick(it) }
        requireView().findViewById<TextView>(ViewIds.tv_share_facebook)
            .setOnClickListener { onFacebookClick(it) }
        requireView().findViewById<AppCompatTextView>(ViewIds.tv_share_twitter)
            .setOnClickListener { onTwitterClick(it) }
        requireView().findViewById<TextView>(ViewIds.tv_share_others).setOnClickListener { onOthersClick(it) }
        requireView().findViewById<ImageView>(ViewIds.iv_close).setOnClickListener { onCancelClick(it) }
    }

    private fun onWhatsappClick(v: View) {
        share(
            context,
            shareImageUri,
            whatsappPackage,
            shareTitle,
            shareMessage,
            shareListener
        )
    }

    private fun onInstagramClick(v: View) {
        share(
            context,
            shareImageUri,
            instagramPackage,
            shareTitle,
            shareMessage,
            shareListener
        )
    }

    private fun onFacebookClick(v: View) {

        // Prefers the full app over the lite one. If neither is found, the empty name makes share
        // fall back to an unrestricted chooser and report "others".
        val facebookPackage = when {
            isPackageInstalled(Companion.facebookPackage) -> Companion.facebookPackage
            isPackageInstalled(facebookLitePackage) -> facebookLitePackage
            else -> ""
        }

        share(
            context,
            shareImageUri,
            facebookPackage,
            shareTitle,
            shareMessage,
            shareListener
        )
    }

    private fun onTwitterClick(v: View) {
        share(
            context,
            shareImageUri,
            twitterPackage,
            shareTitle,
            shareMessage,
            shareListener
        )
    }

    private fun onOthersClick(v: View) {
        // Omits packageName, so its default empty string leaves the intent unrestricted and the
        // listener receives "others".
        share(
            context,
            shareImageUri,
            title = shareTitle,
            message = shareMessage,
            listener = shareListener
        )
    }

    private fun onCancelClick(v: View) {
        dismiss()
    }

    companion object {
        private const val facebookPackage = "com.facebook.katana"
        private const val facebookLitePackage = "com.facebook.lite"
        private const val instagramPackage = "com.instagram.android"
        private const val whatsappPackage = "com.whatsapp"
        private const val twitterPackage = "com.twitter.android"
        private const val twitterComposerActivity = "com.twitter.composer.ComposerActivity"

        fun share(
            context: Context?,
            uri: Uri?,
            packageName: String = "",
            title: String = "",
            message: String = "",
            listener: OnShareListener?
        ) {
            // Create intent
            val intent = Intent(Intent.ACTION_SEND).apply {
                // Lets the receiving app read the content Uri passed in EXTRA_STREAM without
                // holding its own permission for it.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                type = "image/jpg" // Intent type for JPEG images

                // Attach image and text
                putExtra(Intent.EXTRA_STREAM, uri)
                putExtra(Intent.EXTRA_TEXT, message)

                // Set app-specific logic
                if (packageName.isNotEmpty()) {
                    // Restricting the intent to one package limits the chooser to activities of
                    // that app.
                    setPackage(packageName)

                    // For Twitter, check for specific activity
                    if (packageName == twitterPackage) {
                        // Queries the activities in the package that match this intent. Only when
                        // the composer activity is among them is the intent pinned to it
                        // explicitly; otherwise the package restriction alone applies.
                        val resolveInfo = context?.packageManager
                            ?.queryIntentActivities(this, 0)
                            ?.find { it.activityInfo.name == twitterComposerActivity }

                        resolveInfo?.let {
                            setClassName(packageName, twitterComposerActivity)
                        }
                    }
                }
            }

            // Chooser for the intent
            context?.startActivity(
                Intent.createChooser(
                    intent, title
                )
            )

            // Callback
            listener?.onShare(
                when (packageName) {
                    // The label comes from the package name, not from what the user picks in the
                    // chooser, and the callback fires as soon as startActivity returns. The lite
                    // and full packages map to the same label.
                    facebookLitePackage -> "facebook"
                    facebookPackage -> "facebook"
                    whatsappPackage -> "whatsapp"
                    instagramPackage -> "instagram"
                    twitterPackage -> "twitter"
                    else -> "others"
                }
            )
        }
    }
}
