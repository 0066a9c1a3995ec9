package stickyheader

/**
 * Marks a list item whose row stays pinned at the top while its section scrolls.
 */
interface StickyHeader
