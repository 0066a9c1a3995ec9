/*
 * Plain city record; its cover is the last fallback for an order's cover.
 */
package com.veldatix.chatlibrary.model.order

data class City(
    var id: Int = 0,
    var name: String = "",
    var slug: String = "",
    var countryName: String = "",
    var cover: String = ""
)
