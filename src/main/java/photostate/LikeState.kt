/*
 * Carries a photo together with its adapter position as one immutable value.
 */
package photostate

import app.model.PhotoEntity

data class LikeState(
    val photo: PhotoEntity,
    val adapterPosition: Int
)
