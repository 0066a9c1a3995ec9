/*
 * Holds an offer keyed by id, whose expiry, label and subtitle body fields stay out of the
 * generated equals.
 */
package app.model

data class LimitedOfferEntity(
    val id: Int
) {
    var expiryTime: Long = 0

    var label: String = ""

    var subtitle: String = ""
}
