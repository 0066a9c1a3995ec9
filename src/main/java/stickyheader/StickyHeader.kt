package stickyheader

/**
 * Marks a row that stays pinned at the top while the rows of its section scroll under it.
 */
interface StickyHeader
