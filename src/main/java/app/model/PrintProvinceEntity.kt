/*
 * Mutable province record with its own id, a countryId and a name.
 */
package app.model

data class PrintProvinceEntity(var id: Int = 0, var countryId: Int = 0, var name: String = "")
