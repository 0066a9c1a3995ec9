package app.state3

import app.model.PhotoEntity

/**
 * Pairs a photo with whether it is liked.
 */
data class SetHeartAnimationState(
        val isLiked: Boolean,
        val photo: PhotoEntity
)
