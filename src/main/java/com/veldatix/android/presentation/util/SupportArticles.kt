/*
 * Gives two named support articles fixed ids and routes both through openArticle. Its body is
 * empty, like ensureInitialized's, so none of these calls has any effect.
 */
package com.veldatix.android.presentation.util

import android.content.Context

object SupportArticles {
    private const val FIRST_ARTICLE = 360043167913L
    private const val SECOND_ARTICLE = 360043048713L

    // Intentionally does nothing
    fun ensureInitialized(context: Context) {
    }

    // Intentionally does nothing
    fun openArticle(context: Context?, articleId: Long) {
    }

    /**
     * Passes FIRST_ARTICLE on and forwards a null context unchanged, as openSecondArticle does
     * too.
     */
    fun openFirstArticle(context: Context?) {
        openArticle(context, FIRST_ARTICLE)
    }

    fun openSecondArticle(context: Context?) {
        openArticle(context, SECOND_ARTICLE)
    }
}
