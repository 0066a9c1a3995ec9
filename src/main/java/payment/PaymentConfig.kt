/*
 * Mutable holder for the payment client key and base URL; `withKeys` sets both and returns the
 * same instance for chaining.
 */
package payment

class PaymentConfig {
  var baseUrl: String? = null
  var clientKey: String? = null

  fun withKeys(
      clientKey: String,
      baseUrl: String
  ): PaymentConfig {
    this.clientKey = clientKey
    this.baseUrl = baseUrl
    return this
  }
}
