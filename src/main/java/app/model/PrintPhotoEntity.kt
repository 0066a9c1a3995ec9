/*
 * Immutable photo entry holding normal and thumb strings plus a quantity.
 */
package app.model

data class PrintPhotoEntity(val normal: String = "", val thumb: String = "", val quantity: Int = 0)
