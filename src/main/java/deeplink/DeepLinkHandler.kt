package deeplink

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import com.veldatix.android.presentation.ui.booknow.BookNowActivity
import java.net.URISyntaxException

class DeepLinkHandler(private val context: Context) {

    private fun openBookPhotoshoot() {
        BookNowActivity.start(context, "")
    }

    private fun launchIntent(intent: Intent) {
        context.startActivity(intent)
    }

    @Throws(URISyntaxException::class)
    fun resolveDeepLink(url: String): Runnable? {
        // This matches the path anywhere in the URL, and it is checked before the forms case.
        if (url.contains("/book-photoshoot")) {
            return Runnable { openBookPhotoshoot() }
        } else if (url.startsWith("intent://forms.gle")) {
            val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            // Dropping any component or selector named inside the URL means the Intent resolves by
            // its action and data, not by an explicit target.
            intent.component = null
            intent.selector = null

            val hasFormApp = context.packageManager.queryIntentActivities(
                intent,
                PackageManager.MATCH_DEFAULT_ONLY
            ).isNotEmpty()

            // When no installed activity matches, the method falls through to return null, and the
            // caller gets no action.
            if (hasFormApp) {
                return Runnable { launchIntent(intent) }
            }
        }
        return null
    }
}
