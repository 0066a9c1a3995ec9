package app.city3

/**
 * The sheet a filter form reports its chosen options to.
 */
interface FilterBottomSheet {
    fun setFilterValues(key: String, values: List<String>)
}
