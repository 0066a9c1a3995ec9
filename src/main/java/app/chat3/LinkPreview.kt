/*
 * Parses a JSON string eagerly into five link-preview fields. Each field is read with getString,
 * so malformed JSON or any missing key makes the constructor throw JSONException.
 */
package app.chat3

import org.json.JSONObject

class LinkPreview(jsonString: String) {
    val url: String
    val siteName: String
    val title: String
    val description: String
    val image: String

    init {
        val jsonObject = JSONObject(jsonString)
        url = jsonObject.getString("url")
        siteName = jsonObject.getString("site_name")
        title = jsonObject.getString("title")
        description = jsonObject.getString("description")
        image = jsonObject.getString("image")
    }
}
