/*
 * Carries what the album gallery needs: moment slug, album id, title and a source tag.
 */
package com.veldatix.android.presentation.ui.components.detail.gallery.adapter.content.albumlist

data class NavigateToAlbumGalleryState(val momentSlug: String, val albumId: Int, val title: String, val source: String)
