/*
 * Holds a country's code, name and phone code, and toString gives only the name.
 */
package app.model

data class Country2(var code: String = "",
                   var name: String = "",
                   var phoneCode: String = ""){
    override fun toString(): String {
        return this.name
    }
}
