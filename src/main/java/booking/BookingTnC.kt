/*
 * Holds booking terms and conditions as a list of sections, empty by default.
 */
package booking

data class BookingTnC(val bookingTnC: List<TnC> = emptyList())
