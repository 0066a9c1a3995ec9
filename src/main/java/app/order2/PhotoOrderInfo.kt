/*
 * Groups a photo order's view parameters, copy count, price, express flag and order number.
 */
package app.order2

class PhotoOrderInfo(
    val photoViewParams: ArrayList<Int>,
    val copies: Int,
    val price: Double,
    val express: Boolean,
    val orderNumber: String
)
