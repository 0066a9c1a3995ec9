package stickyheader

/**
 * An adapter whose rows a sticky layout manager reads; rows that are [StickyHeader]s stay pinned.
 */
interface ItemsProvider {
    fun currentItems(): List<Any>
}
