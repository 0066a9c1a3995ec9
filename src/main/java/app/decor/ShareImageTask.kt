package app.decor

import android.content.Context
import android.net.Uri
import android.os.AsyncTask
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import java.io.File

/**
 * Fetches an image (through Glide's cache) off the main thread, copies it into the app's share
 * folder and hands its FileProvider URI to [onReady]. A failed fetch calls nothing.
 */
@Suppress("DEPRECATION")
class ShareImageTask(
    context: Context,
    private val onReady: (Uri) -> Unit
) : AsyncTask<String, Void, Uri?>() {

    private val appContext = context.applicationContext

    override fun doInBackground(vararg params: String): Uri? {
        return try {
            val source = Glide.with(appContext).asFile().load(params[0]).submit().get()
            val folder = File(appContext.cacheDir, "share").apply { mkdirs() }
            val target = File(folder, "shared_image.jpg")
            source.copyTo(target, overwrite = true)
            FileProvider.getUriForFile(appContext, appContext.packageName + ".fileprovider", target)
        } catch (e: Exception) {
            null
        }
    }

    override fun onPostExecute(result: Uri?) {
        result?.let(onReady)
    }
}
