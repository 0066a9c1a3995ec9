/*
 * Moment list rows: an empty placeholder or a sticky session header.
 */
package app.moment.section

import app.model.SessionEntity
import stickyheader.StickyHeader

sealed class MomentSection {
    object EmptySection: MomentSection()
    data class HeaderSection(val session: SessionEntity): MomentSection(), StickyHeader
}
