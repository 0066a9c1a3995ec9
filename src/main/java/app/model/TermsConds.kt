/*
 * Gson-mapped title and description text, both empty by default.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class TermsConds(
    @SerializedName("title")
    val title: String="",

    @SerializedName("description")
    val description: String=""
)
