/*
 * Immutable order record with id, code, status, name and price, each with a default.
 */
package app.model

data class EscapeRequestOrdersEntity(val id: Int = 0, val code: String = "", val status: String = "", val name: String = "", val price: Double = 0.0)
