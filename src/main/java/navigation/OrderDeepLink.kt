/*
 * An order deep link: the order number and its notification data string.
 */
package navigation

data class OrderDeepLink(val orderNumber: String, val notificationData: String)
