/*
 * A moment deep link: the moment slug and its source string.
 */
package navigation

data class MomentDeepLink(val momentSlug: String, val source: String)
