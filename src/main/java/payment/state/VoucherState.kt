/*
 * Holds a voucher code with its redeemable and applied flags.
 */
package payment.state

class VoucherState(val voucherCode: String, val redeemable: Boolean, val applied: Boolean)
