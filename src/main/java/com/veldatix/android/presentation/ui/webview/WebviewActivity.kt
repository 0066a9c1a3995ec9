package com.veldatix.android.presentation.ui.webview

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.veldatix.android.R
import com.veldatix.android.core.ui.BaseActivity
import deeplink.DeepLinkHandler
import kotlinx.android.synthetic.main.activity_webview.*
import ui.util.hide
import ui.util.show
import java.net.URISyntaxException

class WebviewActivity : BaseActivity() {
    override fun layoutResource(): Int = R.layout.activity_webview

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        setupWebView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun setupWebView() {
        // A missing URL extra becomes an empty string, not null, so loadUrl always gets a non-null
        // argument.
        val url = intent.getStringExtra(KEY_URL).orEmpty()
        val deepLinkHandler = DeepLinkHandler(this)

        webViewId.apply {
            settings.javaScriptEnabled = true
            loadUrl(url)
            // The client keeps a reference to this activity so it can reach the activity's
            // progress bar.
            webViewClient = WebClient(deepLinkHandler, this@WebviewActivity)
        }
    }

    fun setupToolbar() {
        val title = intent.getStringExtra(KEY_TITLE)

        when {
            // A null or empty title hides the action bar; any other title installs the layout
            // toolbar as the action bar, with an up arrow.
            title.isNullOrEmpty() -> {
                supportActionBar?.hide()
            }

            else -> {
                setSupportActionBar(toolbar)
                supportActionBar?.title = title
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                supportActionBar?.show()
            }
        }
    }

    override fun onBackPressed() {
        // Back moves through the WebView's own history first, and the activity only finishes once
        // there is no earlier page.
        if (webViewId.canGoBack()) {
            webViewId.goBack()
        } else {
            super.onBackPressed()
        }
    }

    class WebClient(
        private val deepLinkHandler: DeepLinkHandler,
        private val activity: WebviewActivity
    ) : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            activity.progressbar.hide()
            super.onPageFinished(view, url)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            activity.progressbar.show()
            super.onPageStarted(view, url, favicon)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val url = request?.url.toString()

            // Deep links take priority: a URL that the handler resolves runs its action and is
            // never loaded in the WebView.
            val deepLink = deepLinkHandler.resolveDeepLink(url)
            if (deepLink != null) {
                deepLink.run()
            } else if (url.contains("intent://")) {
                // A URL that cannot be parsed gives null, and control then reaches the final
                // return true with nothing loaded.
                val intent = try { Intent.parseUri(url, Intent.URI_INTENT_SCHEME) } catch (e: URISyntaxException) { null }
                if (intent != null) {
                    val fallbackUrl = intent.getStringExtra("browser_fallback_url")

                    fallbackUrl?.let {
                        view?.loadUrl(it)
                    }

                    // Once the intent parses, the request counts as handled even without a
                    // browser_fallback_url, so the page simply stays where it is.
                    return true
                }
            } else {
                // Every other URL is loaded again into this same WebView, so links never leave the
                // app for a browser.
                view?.loadUrl(url)
            }
            // returning true means we handled the url
            return true
        }
    }

    companion object {
        private const val KEY_URL = "key url"
        private const val KEY_TITLE = "key title"

        /**
         * With a null context nothing starts; a null title is still stored, which makes
         * setupToolbar hide the action bar.
         */
        fun open(context: Context?, url: String, title: String? = null) {
            Intent(context, WebviewActivity::class.java).apply {
                putExtra(KEY_URL, url)
                putExtra(KEY_TITLE, title)
            }
                .also {
                    context?.startActivity(it)
                }
        }
    }
}
