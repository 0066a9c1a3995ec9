package app.state3

/**
 * Holds a mutable list of photo strings and the current item's index.
 */
data class ShowPhotosState(val photos: MutableList<String>, val currentItem:Int)
