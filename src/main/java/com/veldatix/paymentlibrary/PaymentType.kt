/*
 * Names the payment methods a payment can carry, plus UNKNOWN.
 */
package com.veldatix.paymentlibrary

enum class PaymentType {
    UNKNOWN,
    CREDITCARD,
    BANKTRANSFER,
    GOPAY,
    SHOPEEPAY,
    PAYPAL
}
