/*
 * Mutable video record with id, url and cover, each with a default.
 */
package app.model

data class VideoEntity(var id: Int = 0, var url: String = "", var cover: String = "")
