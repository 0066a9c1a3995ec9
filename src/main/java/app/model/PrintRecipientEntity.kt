/*
 * Mutable print recipient record of user, contact and address fields, with country, province, city
 * and district each kept as both an id and a name.
 */
package app.model

data class PrintRecipientEntity(
        var userId: Int = 0,
        var recipientName: String = "",
        var recipientPhoneCode: String = "",
        var recipientPhone: String = "",
        var recipientAddress: String = "",
        var recipientPostalCode: String = "",
        var countryId: Int = 0,
        var provinceId: Int = 0,
        var cityId: Int = 0,
        var districtId: Int = 0,
        var countryName: String = "",
        var provinceName: String = "",
        var cityName: String = "",
        var districtName: String = ""

)
