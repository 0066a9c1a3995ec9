/*
 * One terms section: a title with its content paragraphs, both defaulting empty.
 */
package booking

data class TnC(val title: String = "", val content: List<Content> = emptyList())
