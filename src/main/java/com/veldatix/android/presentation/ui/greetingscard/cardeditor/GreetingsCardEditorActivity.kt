/*
 * Builds a greetings card image from a frame template and a user photo, then saves it to shared
 * storage or shares it. The template id from the launch intent goes to the view model, and its
 * events call loadTemplateImages, which asks Picasso for the frame image and the photo. Two Target
 * fields receive them into frameBitmap and photoBitmap, and once both are set, renderGreetingCard
 * draws the photo, the frame and then the text fields into one bitmap for the preview. Saving and
 * sharing each run a Dexter storage permission request first. They then render again and write a
 * JPEG, through MediaStore or a public folder for saving, or through the cache and a FileProvider
 * Uri for sharing.
 */
package com.veldatix.android.presentation.ui.greetingscard.cardeditor

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import app.dialog2.AlertDialog2
import app.dialog.GreetingsCardEditorDialog
import app.dialog.ShareDialog
import app.greetings2.GreetingsCardFrameData2
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import com.veldatix.android.R
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.extension.safeLet
import com.veldatix.android.core.ui.BaseViewModelActivity
import com.veldatix.android.presentation.ui.greetingscard.choosealbum.ChooseAlbumActivity
import com.veldatix.android.tracking.analytics.SEAnalytics
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Holds the two most recently loaded bitmaps between Picasso callbacks. After the first load, both
 * stay set, so every later callback re-renders with one fresh bitmap and one from the earlier
 * load.
 */
class GreetingsCardEditorActivity : BaseViewModelActivity<GreetingsCardEditorViewModel>() {
    companion object {
        /**
         * The photo URL extra is read only in onNewIntent, never in onCreate. It therefore takes
         * effect when an existing editor instance receives this intent.
         */
        fun startWithPhotoUrl(activity: Activity, photoUrl: String?) {
            val intent = Intent(activity, GreetingsCardEditorActivity::class.java)
            intent.putExtra("EXTRA_PHOTO_URL", photoUrl)
            activity.startActivity(intent)
        }

        fun startWithTemplateId(context: Context, templateId: Int) {
            val intent = Intent(context, GreetingsCardEditorActivity::class.java)
            intent.putExtra("EXTRA_TEMPLATE_ID", templateId)
            context.startActivity(intent)
        }
    }

    /**
     * Set only by templateTarget. A failed load leaves the previous value in place.
     */
    private var frameBitmap : Bitmap? = null
    /**
     * Set only by photoTarget. Its size already matches the template's image slot because of the
     * resize in loadTemplateImages.
     */
    private var photoBitmap : Bitmap? = null
    /**
     * Stays 0 when the extra is missing, because Bundle.getInt returns 0 for an absent key. It is
     * also the id passed to the analytics calls.
     */
    private var templateId : Int = 0

    /**
     * One instance is reused for every share, so the Uri, listener and title set on it are
     * replaced each time before it is shown.
     */
    private val shareDialog = ShareDialog()

    override fun layoutResource(): Int {
        return R.layout.activity_greetings_card_editor
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(getString(R.string.greetings_card_editor_title))

        // If the launch intent has no extras, no click listeners or observers are set up and
        // nothing is loaded.
        intent.extras?.let { args ->
            templateId = args.getInt("EXTRA_TEMPLATE_ID")

            setupClickListeners()
            observeViewModel()

            // The observers are registered before the load is requested, so the frame event
            // produced by this call has a listener.
            mViewModel.loadGreetingsCardFrame(templateId)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.greeting_card_editor, menu)
        return true
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val photoUrl = intent?.getStringExtra("EXTRA_PHOTO_URL")
        // A missing extra becomes an empty string, so the placeholder is loaded.
        mViewModel.updatePhoto(photoUrl ?: "")
    }

    /**
     * The menu items are handled here, and the call still falls through to super for every id.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.menu_save -> saveImageWithPermission()
            R.id.menu_share -> shareImageWithPermission()
        }

        return super.onOptionsItemSelected(item)
    }

    private fun setupClickListeners() {
        findViewById<TextView>(R.id.textChoosePhoto).setOnClickListener {
            openChooseAlbum(it)
        }

        findViewById<TextView>(R.id.textEditText).setOnClickListener {
            showEditTextDialog(it)
        }
    }

    private fun observeViewModel() {
        mViewModel.showLoadingEvent.nonNullObserve(this) {

        }

        // On a new frame, the images load first and populateFrameIndices runs afterwards on the
        // same frame.
        mViewModel.showGreetingsCardFrameEvent.observe(this, Observer<Any?> {
            loadTemplateImages(mViewModel.getFrame())
            mViewModel.populateFrameIndices()
        })

        // Text edits re-request both images instead of redrawing directly, so the preview updates
        // once the Picasso callbacks arrive.
        mViewModel.editorConfigTextEvent.observe(this, Observer<Any?> {
            loadTemplateImages(mViewModel.getFrame())
        })

        mViewModel.editorConfigPhotoEvent.observe(this, Observer<Any?> {
            loadTemplateImages(mViewModel.getFrame())
        })
    }

    /**
     * Nothing loads when the frame URL is empty. The first call throws NoSuchElementException when
     * contents has no entry of type "image", so every template needs such a slot.
     */
    private fun loadTemplateImages(template: GreetingsCardFrameData2) {
        if (template.frame.imageUrl.isEmpty().not()) {
            template.contents.first { it.type == "image" }.let { frame ->

                Picasso.get().apply {
                    // The frame is resized to the template's declared size, which
                    // renderGreetingCard uses as the canvas size, so the frame covers the canvas
                    // exactly.
                    load(template.frame.imageUrl)
                        .resize(template.frame.width, template.frame.height)
                        .into(templateTarget)
                }

                // An empty photo string, such as the one onNewIntent passes when the extra is
                // missing, loads the bundled placeholder drawable instead of a URL.
                val photoPlaceholder = if (mViewModel.getViewParam().photo.isEmpty())  {
                    Picasso.get()
                        .load(R.drawable.greetingscard_image_placeholder)
                } else {
                    Picasso.get()
                        .load(mViewModel.getViewParam().photo)
                }

                // Center-cropping to the slot's width and height lets renderGreetingCard draw the
                // photo at its own size without scaling.
                photoPlaceholder.apply {
                    resize(frame.width, frame.height)
                    centerCrop()
                    into(photoTarget)
                }
            }
        }
    }

    /**
     * Picasso keeps only a weak reference to a Target, so the targets are held in fields to stop
     * them being collected before the callback fires.
     */
    private val templateTarget = object: Target {
        override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
            // Each arrival tries a render. On the first load, only the later of the two callbacks
            // produces a preview.
            frameBitmap = bitmap
            updatePreview()
        }

        override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {

        }

        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {

        }
    }

    private val photoTarget = object: Target {
        override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
            photoBitmap = bitmap
            updatePreview()
        }

        override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {

        }

        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {

        }
    }

    /**
     * The render runs on the main thread inside the Picasso callback and replaces the preview
     * bitmap each time.
     */
    private fun updatePreview() {
        if (photoBitmap != null && frameBitmap != null) {
            val bitmap = renderGreetingCard(mViewModel.getFrame())
            findViewById<AppCompatImageView>(R.id.imageGreetingsCardPreview).run {
                setImageBitmap(bitmap)
            }
        }
    }

    private fun openChooseAlbum(view: View) {
        ChooseAlbumActivity.start(this)
    }

    /**
     * Each field is prefilled with its hint, current value and character limit from the view
     * param. The submitted values go only to updateTextConfig, and the preview changes through the
     * observed text event.
     */
    private fun showEditTextDialog(view: View) {
        val dialog = GreetingsCardEditorDialog().apply {
            setFirstField(
                mViewModel.getViewParam().dearHint,
                mViewModel.getViewParam().dear,
                mViewModel.getViewParam().dearTextLimit)

            setSecondField(
                mViewModel.getViewParam().fromHint,
                mViewModel.getViewParam().from,
                mViewModel.getViewParam().fromTextLimit
            )

            setThirdField(
                mViewModel.getViewParam().messageHint,
                mViewModel.getViewParam().message,
                mViewModel.getViewParam().messageTextLimit
            )

            setActionListener(object: GreetingsCardEditorDialog.ActionListener {
                override fun onSubmit(dear: String, from: String, message: String) {
                    mViewModel.updateTextConfig(dear,  from, message)
                }
            })
        }

        dialog.show(supportFragmentManager, "EDIT TEXT")
    }

    /**
     * Layers are drawn in order: the photo, then the frame over it, so that only the frame's
     * transparent areas show the photo, then each text field on top. The canvas takes the frame's
     * declared width and height.
     */
    private fun renderGreetingCard(greetingsCardFrameData: GreetingsCardFrameData2): Bitmap {
        val bitmap = Bitmap.createBitmap(
            greetingsCardFrameData.frame.width,
            greetingsCardFrameData.frame.height,
            Bitmap.Config.ARGB_8888)

        val canvas = Canvas(bitmap)

        val paint = Paint()

        greetingsCardFrameData.contents.first { it.type == "image" }.let { content ->
            val dstRect = Rect()
            // dstRect is the photo's own size moved to the slot point. For example, a 300×200
            // photo at point (40, 60) fills (40, 60) to (340, 260), so the source and destination
            // match and no scaling happens.
            safeLet(photoBitmap?.width, photoBitmap?.height) { w, h ->
                dstRect.set(0, 0, w, h)
                dstRect.offset(content.point.x, content.point.y)
                val bitmap = photoBitmap?.let {
                    // Cutting from (0, 0) with the photo's full width and height yields a bitmap
                    // covering the whole photo.
                    Bitmap.createBitmap(
                        it,
                        Point(0, 0).x,
                        Point(0, 0).y,
                        w,
                        h)
                }

                bitmap?.let {
                    canvas.drawBitmap(it, null, dstRect, paint)
                }
            }

            // The frame is drawn unscaled at the origin, after the photo, so it overlays it.
            frameBitmap?.let {
                canvas.drawBitmap(it,  0f, 0f, paint)
            }

            // Each text entry is laid out in an off-screen TextView, captured to a bitmap and
            // drawn onto the card.
            greetingsCardFrameData.contents.filter {
                it.type == "text"
            }.forEach { content ->
                val textview = TextView(this).apply {
                    id = View.generateViewId()
                    // The view is never attached or measured, so this call alone gives it the
                    // width and height that captureView needs. The extra 6 px of height leaves
                    // room below the last line.
                    layout(0, 0, content.width, content.height + 6)
                    setTextColor(Color.parseColor(content.fontColor))

                    // Dividing and then multiplying by the frame width cancels out apart from
                    // float rounding, so the size is fontSize × 3.2 px. A fontSize of 10 gives 32
                    // px.
                    val testSize = (content.fontSize * 3.2f) / greetingsCardFrameData.frame.width * greetingsCardFrameData.frame.width
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, testSize)
                    // Only the "message" field uses the regular Lato font. The receiver, sender
                    // and any other field use the heavy weight.
                    val typeFace = Typeface.create(if (content.name == "message") {
                        ResourcesCompat.getFont(this@GreetingsCardEditorActivity, R.font.lato)
                    } else {
                        ResourcesCompat.getFont(this@GreetingsCardEditorActivity, R.font.lato_heavy)
                    }, Typeface.NORMAL)
                    setTypeface(typeFace)

                    text = when(content.name) {
                        "message" -> {
                            setLineSpacing(
                                resources.getDimension(R.dimen.dimen_6dp),
                                1f)
                            // The line spacing must be set before this division, because
                            // lineSpacingExtra feeds into it. With a height of 206, a textSize of
                            // 32 and 18 extra, the result is 206 / 50 = 4 lines, and the rest is
                            // cut off with an ellipsis.
                            maxLines = this.height / (this.textSize + this.lineSpacingExtra).toInt()
                            ellipsize = TextUtils.TruncateAt.END

                            if (mViewModel.getViewParam().isPlaceholder) {
                                content.placeholder
                            } else {
                                mViewModel.getViewParam().message
                            }
                        }
                        "receiver" -> {
                            // A newline in the placeholder decides the layout for real text as
                            // well: a multi-line placeholder puts "\n" after "Dear, " so the name
                            // goes on the second line, with 2dp extra spacing.
                            val isSingleLine = !content.placeholder.contains("\n")
                            setSingleLine(isSingleLine)
                            if (mViewModel.getViewParam().isPlaceholder) {
                                content.placeholder
                            } else  {
                                val lineSpacingValue = if (isSingleLine.not()) {
                                    val value = resources.getDimension(R.dimen.dimen_2dp)
                                    setLineSpacing(
                                        value,
                                        1f)

                                    "\n"
                                } else ""

                                "Dear, $lineSpacingValue" + mViewModel.getViewParam().dear
                            }
                        }
                        "sender" -> {
                            // Works like the receiver branch but with the "From: " prefix and the
                            // from value. Placeholder mode shows the template's placeholder
                            // unchanged.
                            val isSingleLine = !content.placeholder.contains("\n")
                            setSingleLine(isSingleLine)
                            if (mViewModel.getViewParam().isPlaceholder)  {
                                content.placeholder
                            } else {
                                val lineSpacingValue = if (isSingleLine.not()) {
                                    setLineSpacing(resources.getDimension(R.dimen.dimen_2dp),
                                        1f)
                                    "\n"
                                } else ""

                                "From: " + lineSpacingValue + mViewModel.getViewParam().from
                            }
                        }
                        else -> {
                            ""
                        }
                    }
                    // With gravity alignment, the gravity set next decides placement. Only align
                    // "center" centers the text, and any other value aligns it left.
                    textAlignment = View.TEXT_ALIGNMENT_GRAVITY

                    if (content.align == "center") {
                        gravity = Gravity.CENTER
                    } else {
                        gravity = Gravity.LEFT
                    }
                }

                // The text bitmap is shifted 2 px right and 2 px up from the content point.
                canvas.drawBitmap(
                    captureView(textview),
                    ((content.point.x + 2.0f)),
                    ((content.point.y - 2.0f)),
                    paint)
            }
        }

        return bitmap
    }

    /**
     * The view must already have a non-zero width and height, because Bitmap.createBitmap throws
     * IllegalArgumentException for a zero dimension.
     */
    private fun captureView(view: View): Bitmap {

        val bmp = Bitmap.createBitmap(
            view.width,
            view.height,
            Bitmap.Config.ARGB_8888
        )

        val canvas = Canvas(bmp)

        view.draw(canvas)

        return bmp
    }

    /**
     * Writes into app cache storage, which this path reaches without storage permission. The
     * authority passed to getUriForFile must match a declared FileProvider whose paths include
     * this cache folder.
     */
    private fun saveBitmapToCache(bitmap: Bitmap): Uri? {
        var uri: Uri? = null
        val cacheDir = File(cacheDir, "image_manager_disk_cache")
        // The timestamp goes down to the second, so two files written within the same second get
        // the same name, and the later write replaces the earlier file.
        val filename = "veldatix-greetingcard-" + SimpleDateFormat("yyMMddHHmmss", Locale.US).format(Date())

        try {
            cacheDir.mkdirs()
            val file = File(cacheDir, "$filename.jpg")
            // A FileNotFoundException from opening the stream is an IOException, so it is caught
            // below and leaves uri null.
            val out   = FileOutputStream(file)

            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            out.flush()
            out.close()

            uri = FileProvider.getUriForFile(this, "com.veldatix.android.fileprovider", file)
        } catch (ioe: IOException) {

        }

        // Null when writing the file failed. The share path then shows an error instead.
        return uri
    }

    /**
     * Renders a fresh bitmap from the current frame rather than reusing the preview, writes it to
     * shared storage, confirms with a dialog and records the download.
     */
    private fun saveImageWithPermission() {
        Dexter.withActivity(this)
            .withPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .withListener(object : MultiplePermissionsListener {
                // Below Q the export stops with a message if the permissions were not granted. An
                // IOException from exporting only prints a stack trace, so no dialog is
                // shown and nothing is tracked.
                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                   // From Q on, the report is not checked, since inserting a new entry into
                   // MediaStore Downloads does not need these storage permissions.
                   if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && report?.areAllPermissionsGranted() != true) {
                       AlertDialog2().apply {
                           setTitle("Storage permission is required to save the image")
                           setButtonText("OK")
                       }.show(supportFragmentManager, "SAVE_IMAGE_DENIED")
                       return
                   }
                   try {
                       val bitmap = renderGreetingCard(mViewModel.getFrame())
                       exportBitmap(bitmap)

                       AlertDialog2().apply {
                           setTitle("Image Saved")
                           setButtonText("OK")

                       }.show(supportFragmentManager, "SAVE_IMAGE")

                       // Analytics is recorded only after exportBitmap returns without throwing.
                       SEAnalytics.onDownloadGreetingCard(templateId)
                   } catch (ioe: IOException) {
                       ioe.printStackTrace()
                   }
                }

                // Continuing the request lets the system dialog appear again without a custom
                // rationale.
                override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>, token: PermissionToken) {
                    token.continuePermissionRequest()
                }
            }).check()
    }

    /**
     * Runs once the permission check completes, without checking the report, because the shared
     * file sits in app cache storage and is exposed through FileProvider.
     */
    private fun shareImageWithPermission() {
        Dexter.withActivity(this)
            .withPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                    try {
                        val shareTitleText = getString(R.string.greetings_card_label_share)
                        val bitmap = renderGreetingCard(mViewModel.getFrame())
                        val shareUri = saveBitmapToCache(bitmap)
                        if (shareUri == null) {
                            AlertDialog2().apply {
                                setTitle("Failed to prepare the image for sharing")
                                setButtonText("OK")
                            }.show(supportFragmentManager, "SHARE_IMAGE_FAILED")
                            return
                        }

                        val onShareListener = object : ShareDialog.OnShareListener {
                            override fun onShare(method: String) {
                                // The chosen method and the current templateId go to analytics
                                // each time a share happens.
                                SEAnalytics.onShareGreetingCard(method, templateId)
                            }
                        }

                        // If none of the dialog's targets are installed, the static share helper
                        // is used instead of the reusable dialog.
                        if (shareDialog.isAnyTargetInstalled().not()) {
                            ShareDialog.share(
                                this@GreetingsCardEditorActivity,
                                shareUri,
                                title = shareTitleText,
                                listener = onShareListener)
                        } else {
                            shareDialog.setShareImageUri(shareUri)
                            shareDialog.setShareListener(onShareListener)
                            shareDialog.setShareTitle(shareTitleText)

                            // Showing a DialogFragment that is already added throws
                            // IllegalStateException, so a second tap while it is open only updates
                            // the image, listener and title.
                            if (shareDialog.isAdded.not()) {
                                shareDialog.show(supportFragmentManager, "SHARE IMAGE")
                            }
                        }
                    } catch (ioe: IOException) {
                        ioe.printStackTrace()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>, token: PermissionToken) {
                    token.continuePermissionRequest()
                }
            }).check()
    }

    /**
     * Declares IOException so that saveImageWithPermission's catch handles a failed MediaStore
     * insert as well as file write errors.
     */
    @Throws(IOException::class)
    private fun exportBitmap(bitmap: Bitmap): Uri? {
        var uri: Uri? = null

        // Uses the same second-resolution naming as the cache file, so below Q two saves within
        // one second overwrite each other in Pictures.
        val filename = "veldatix-greetingcard-" + SimpleDateFormat("yyMMddHHmmss", Locale.US).format(Date())

        // From Android Q the image is saved through MediaStore into Download/VeldaTix
        // GreetingCard, with no file path needed. Below Q it is written directly to the public
        // Pictures directory, so the two branches end up in different folders.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, "$filename.jpg")
                put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                put(MediaStore.MediaColumns.RELATIVE_PATH, "Download/VeldaTix GreetingCard")
            }

            // The record is created before any bytes are written, and a null result is turned into
            // an IOException for the caller.
            uri = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)
            if(uri == null) {
                throw IOException("Failed to create new MediaStore record.")
            }

            // The use block closes the stream even if compressing throws.
            contentResolver.openOutputStream(uri).use {
                if(it != null) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
                    it.flush()
                    it.close()
                }
            }
        } else {
            // This branch writes straight to the public Pictures folder, which is why
            // saveImageWithPermission requires the storage permissions below Q.
            val storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString()
            val file = File(storageDir, "$filename.jpg")

            val fos =  FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.close()

            // Tell the media scanner about the new file so that it is immediately available to the user.
            scanMediaFile(file.absolutePath)
            // A file Uri is returned here, while the branch above returns a content Uri.
            uri = Uri.fromFile(file)
        }

        return uri
    }

    /**
     * Used only on the pre-Q path, where the file is written outside MediaStore.
     */
    private fun scanMediaFile(path: String) {
        // The scan result is not used.
        MediaScannerConnection.scanFile(this, arrayOf(path), null) { _, _ -> }
    }
}
