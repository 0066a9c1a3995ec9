/*
 * Mutable language entry; name and code start empty, both flags false.
 */
package model

class Language {
    var name: String = ""
    var code: String = ""
    var isSelected: Boolean = false
    var isDeviceLanguage: Boolean = false
}
