package app.decor

/**
 * The featured thumbnails snap like every other horizontal list.
 */
typealias FeaturedSnapHelper = com.veldatix.android.presentation.util.CenterSnapHelper
