/*
 * Parses an owner's id, name, first name, email and profile picture, and converts them to an
 * OwnerEntity.
 */
package com.veldatix.android.data.remote.response

import app.model.OwnerEntity
import com.google.gson.annotations.SerializedName

data class OwnerResponse constructor(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("name") var name: String = "",
    @SerializedName("first_name") var firstName: String = "",
    @SerializedName("email") var email: String = "",
    @SerializedName("profile_picture") var profilePicture: String = "",
) {
    /**
     * firstName is not passed to the OwnerEntity constructor here, so it is set on the new entity
     * afterwards.
     */
    fun toEntity(): OwnerEntity = OwnerEntity(id, name, email, profilePicture).also {
        it.firstName = firstName
    }
}
