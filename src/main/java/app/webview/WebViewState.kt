package app.webview

import app.model.ProductOfferEntity

data class WebViewState(
    val title: String,
    val actionUrl: String
) {
    companion object {
        fun fromEntity(entity: ProductOfferEntity): WebViewState {
            // Always appends the query, e.g. "x/offer" becomes "x/offer?embeded=true" and
            // "x/offer?id=1" becomes "x/offer?id=1&embeded=true".
            return WebViewState(entity.title, "${entity.actionUrl}${if (entity.actionUrl.contains('?')) '&' else '?'}embeded=true")
        }
    }
}
