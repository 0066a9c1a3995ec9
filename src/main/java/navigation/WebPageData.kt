/*
 * A web page to open: its url, title and a message string.
 */
package navigation

data class WebPageData(val url: String, val title: String, val message: String)
