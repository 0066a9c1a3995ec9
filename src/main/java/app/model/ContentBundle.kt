/*
 * Groups three mutable lists in one object; each list starts empty until it is assigned.
 */
package app.model

class ContentBundle {
    var photographers: List<PrintCountry2> = emptyList()
    var moments: List<PrintProvinceEntity> = emptyList()
    var suggestions: List<PrintCity2> = emptyList()
}
