/*
 * One titled paragraph of terms text; both fields default to empty.
 */
package booking

data class Content(val title: String = "", val description: String = "")
