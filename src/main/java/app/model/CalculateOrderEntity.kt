/*
 * Holds calculated order totals, voucher, credit, tax and message; each field defaults to zero,
 * empty or null.
 */
package app.model

import pricing.Voucher

data class CalculateOrderEntity(
    var orderCode: String = "",

    var totalIdr: Int = 0,

    var totalUsd: Double = 0.0,

    var subtotal: Double = 0.0,

    var voucher: Voucher? = null,

    var credit: Double = 0.0,

    var tax: TaxEntity? = null,

    var message: String = "",

    var discountPrice: Double = 0.0
)
