/*
 * Bundles a moment detail with a source string and a shot name and id as one value.
 */
package moment

import app.model.MomentDetailEntity

data class TrackOnOpenMomentShotDetailState(
    val momentDetail: MomentDetailEntity,
    val source: String,
    val momentShotName: String,
    val momentShotId: Int
)
