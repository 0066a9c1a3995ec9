/*
 * Plain moment record; a non-empty cover is used when the order has no cover image.
 */
package com.veldatix.chatlibrary.model.order

data class Moment(
    var id: Int? = 0,
    var name: String? = "",
    var cover: String? = "",
)
