package gallery

import app.model.MomentShotEntity

/**
 * Opens the gallery of one moment shot of the moment with this slug.
 */
data class OpenGalleryEvent(val slug: String, val momentShot: MomentShotEntity, val source: String)
