/*
 * Holds a photographer notification. No field has a default, and every field except orderNumber is
 * fixed at construction.
 */
package app.model

import java.util.Date

data class PhotographerProfileNotificationEntity (
    val id: Int,
    val name: String,
    val profilePicture: String,
    val city: String,
    val photoDate: Date,
    var orderNumber: String
)
