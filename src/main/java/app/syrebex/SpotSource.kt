/*
 * Wraps an optional city detail together with a source string.
 */
package app.syrebex

import app.model.CityDetailEntity

class SpotSource (
    val spot: CityDetailEntity?,
    val source: String
)
