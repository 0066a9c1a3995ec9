/*
 * Pairs a photo date with the shared order properties for add-to-cart.
 */
package mainorder.state

import java.util.Date

data class TrackOnAddToCartState(val photoDate: Date, val basicProp: BasicMainOrderProperties)
