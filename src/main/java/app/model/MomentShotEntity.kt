/*
 * Mutable record of a shot's id, name, slug, type and thumbnail, each with a default.
 */
package app.model

data class MomentShotEntity(var id: Int = 0, var name: String = "", var slug: String = "", var type: String = "", var thumbnail: String = "")
