/*
 * Mutable voucher record of a code, an extra photo count and an integer value.
 */
package app.model

data class EscapeVoucherEntity(
        var code: String = "",
        var extraPhotos: Int = 0,
        var value: Int = 0

)
