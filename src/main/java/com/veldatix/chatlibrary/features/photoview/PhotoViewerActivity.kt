/*
 * Full-screen viewer that shows one image from a URL passed in the launching intent and lets the
 * user save it. onCreate uses the GIF loader when the optional type's name contains "gif", and the
 * bitmap loader otherwise. The bitmap loader's listener makes the save control clickable once the
 * image is ready. A click leads to requestPermissionAndSave, which asks for write-storage
 * permission and, once it is granted, downloads the image into ImageSaveTarget. A denial shows a
 * snackbar whose action either retries the request or opens the app's settings page.
 */
package com.veldatix.chatlibrary.features.photoview

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import app.chat.binding.ImageViewBinding
import com.google.android.material.snackbar.Snackbar
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.veldatix.chatlibrary.ChatStrings
import com.veldatix.chatlibrary.ViewIds
import com.veldatix.chatlibrary.components.TouchImageView
import com.veldatix.chatlibrary.model.ChatMessage
import com.veldatix.chatlibrary.utils.ImageLoader
import java.util.Locale

class PhotoViewerActivity : AppCompatActivity() {

    companion object {
        private const val EXTRA_URL = "EXTRA_URL"
        private const val EXTRA_TYPE = "EXTRA_TYPE"

        /**
         * No type extra is sent, so onCreate falls back to the bitmap path, which has the save
         * action.
         */
        fun launch(activity: Activity, url: String) {
            val intent = Intent(activity, PhotoViewerActivity::class.java)
            intent.putExtra(EXTRA_URL, url)
            activity.startActivity(intent)
        }
        /**
         * Launch the photo viewer, passing the related message type along.
         */
        fun launchWithType(activity: Activity, url: String, type: ChatMessage.Type) {
            val intent = Intent(activity, PhotoViewerActivity::class.java)
            intent.putExtra(EXTRA_URL, url)
            // Enums are Serializable, so the type travels as a serializable extra and is read back
            // by its name in onCreate.
            intent.putExtra(EXTRA_TYPE, type)
            activity.startActivity(intent)
        }

    }

    /**
     * Set in onCreate; the snackbars in requestPermissionAndSave read binding.container, so that
     * method must not run before onCreate.
     */
    private lateinit var binding: ImageViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ImageViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Missing extras become empty strings: a missing URL is still handed to the loader, and a
        // missing type selects the bitmap path.
        val url = intent.getStringExtra(EXTRA_URL) ?: ""
        val type = intent.getSerializableExtra(EXTRA_TYPE)?.toString() ?: ""

        val imageView = findViewById<TouchImageView>(ViewIds.photo_view)
        val image = findViewById<ImageView>(ViewIds.save_button)
        val progressBar = findViewById<ProgressBar>(ViewIds.progress_bar)
        // The spinner stays visible until either listener hides it on success or failure.
        progressBar.visibility = View.VISIBLE
        // For example, a type named "GIF" lowercases to "gif" and takes the GifDrawable path,
        // whose listener wires no save click.
        if (type.isNotEmpty() && type.lowercase(Locale.getDefault()).contains("gif")) {
            ImageLoader.loadGif(this, url, imageView, ProgressHideListener(progressBar))
        } else {
            ImageLoader.loadImage(this, url, imageView, ImageLoadListener(progressBar, image, this, url))
        }
    }


    /**
     * The snackbar action calls this method again after a non-permanent denial, so each retry runs
     * a fresh permission check.
     */
    fun requestPermissionAndSave(url: String) {
        Dexter.withActivity(this)
            .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse) {
                    ImageLoader.downloadImage(this@PhotoViewerActivity, url, ImageSaveTarget(this@PhotoViewerActivity))
                }

                override fun onPermissionDenied(response: PermissionDeniedResponse) {
                    // After a permanent denial the system dialog will not appear again, so the
                    // action sends the user to the settings page instead of retrying.
                    if (response.isPermanentlyDenied) {
                        val snackBar = Snackbar.make(binding.container,
                            ChatStrings.permission_denied, Snackbar.LENGTH_LONG)
                        // setDuration replaces LENGTH_LONG with 10000 ms, so the action stays on
                        // screen longer.
                        snackBar.setAction(ChatStrings.snackbar_action) {
                            openAppSettings()
                        }.setDuration(10000)
                            .show()
                    }
                    else{
                        val snackBar = Snackbar.make(binding.container,
                            ChatStrings.permission_denied, Snackbar.LENGTH_LONG)
                        snackBar.setAction(ChatStrings.snackbar_action) {
                            requestPermissionAndSave(url)
                        }.setDuration(10000)
                            .show()
                    }


                }

                // The request continues at once with no custom explanation, so the system
                // permission dialog is shown directly.
                override fun onPermissionRationaleShouldBeShown(
                    permission: PermissionRequest,
                    token: PermissionToken
                ) { token.continuePermissionRequest()
                }


            }).check()
    }

    /**
     * The "package:" URI points the details screen at this app, and FLAG_ACTIVITY_NEW_TASK starts
     * that screen as a separate task.
     */
    fun openAppSettings() {
        val uri: Uri = Uri.parse("package:$packageName")
        val intent: Intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }
}
