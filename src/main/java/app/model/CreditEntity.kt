/*
 * Immutable credit record whose fields all default, including the pending flag.
 */
package app.model

data class CreditEntity(
    val id: Int = 0,
    val createdAt: String = "",
    val name: String = "",
    val value: Double = 0.0,
    val isPending: Boolean = false
)
