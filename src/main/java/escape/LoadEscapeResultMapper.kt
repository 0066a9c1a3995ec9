/*
 * Wraps a schedule entry into a load-result state by passing the entry, its tag and the injected
 * date utility straight through, with no transformation.
 */
package escape

import app.model.ScheduleEntry
import com.veldatix.android.presentation.ui.escapedetail.state.LoadEscapeResultState
import com.veldatix.commonlibrary.utils.DateUtils2

class LoadEscapeResultMapper(val dateUtils: DateUtils2) {
    fun map(escapeEntity: ScheduleEntry) : LoadEscapeResultState {
        return LoadEscapeResultState(escapeEntity, escapeEntity.tag, dateUtils)
    }
}
