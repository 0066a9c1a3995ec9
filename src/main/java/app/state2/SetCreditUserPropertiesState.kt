/*
 * Groups a user id, email and credit total for user properties.
 */
package app.state2

import app.model.TotalCreditEntity

data class SetCreditUserPropertiesState(
    val userId: Int,
    val userEmail: String,
    val credit: TotalCreditEntity
)
