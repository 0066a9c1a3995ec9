/*
 * Maps a Gson-parsed credit into a Credit for local storage (toCredit) or a CreditEntity
 * (toEntity), copying the same five fields into each. The companion converts whole lists, and
 * ListResponse wraps the payload under its credits key.
 */
package com.veldatix.android.data.remote.response

import app.model.CreditEntity
import com.google.gson.annotations.SerializedName
import com.veldatix.android.data.local.entity.Credit

class CreditResponse {
    @SerializedName("id")
    var id = 0
    @SerializedName("pending")
    var isPending = false
    @SerializedName("value")
    var value = 0.0
    @SerializedName("created_at")
    var createdAt: String = ""
    @SerializedName("name")
    var name: String = ""

    fun toCredit(): Credit {
        val credit = Credit()
        credit.id = id
        credit.createdAt = createdAt
        credit.name = name
        credit.value = value
        credit.pending = isPending
        return credit
    }

    /**
     * CreditEntity is built by position, so this argument order must match its constructor;
     * swapping two fields of the same type would compile but mix up the data.
     */
    fun toEntity(): CreditEntity {
        return CreditEntity(
            id,
            createdAt,
            name,
            value,
            isPending
        )
    }

    companion object {
        @JvmStatic
        fun toDao(creditList: List<CreditResponse>?): List<Credit> {
            return mutableListOf<Credit>().apply {
                creditList?.forEach {
                    this.add(it.toCredit())
                }
            }
        }

        @JvmStatic
        fun toEntity(creditList: List<CreditResponse>?): List<CreditEntity> {
            return mutableListOf<CreditEntity>().apply {
                creditList?.forEach {
                    this.add(it.toEntity())
                }
            }
        }
    }

    class ListResponse {
        @SerializedName("credits")
        var credits: List<CreditResponse>? = null
    }
}
