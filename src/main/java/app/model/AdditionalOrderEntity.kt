/*
 * Holds an additional order's id, code, status and detail rows, and extends PaymentBase.
 */
package app.model

data class AdditionalOrderEntity(
    var id: Int = 0,
    var code: String = "",
    var status: String = "",
    var additionalOrderDetail: List<AdditionalOrderDetailEntity> = arrayListOf()
) : PaymentBase()
