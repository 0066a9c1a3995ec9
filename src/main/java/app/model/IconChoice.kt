/*
 * Selectable icon choice with plain and selected image strings.
 */
package app.model

data class IconChoice (
    var id : Int = 0,
    var name : String = "",
    var icon : String = "",
    var iconSelected : String = "",
    var type : String = "none",
    var selected: Boolean = false
){
    /**
     * Yields only the name instead of the generated all-field text.
     */
    override fun toString(): String {
        return name
    }
}
