package app.veldalor

import app.model.SyreBexEntity

/**
 * Immutable; two states are equal only when city id, photo spot and source all match.
 */
data class NavigateSyreBexGalleryState(
    val cityId: Int,
    val syreBex: SyreBexEntity,
    val source: String
)
