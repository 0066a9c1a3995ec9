package stickyheader

/**
 * An adapter whose items can be read by position, so headers among them can be found.
 */
interface ItemsProvider {
    fun currentItems(): List<Any>
}
