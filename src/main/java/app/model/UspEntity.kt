/*
 * Immutable entry of icon, title, description and actionUrl strings, all empty by default.
 */
package app.model

data class UspEntity(val icon: String = "", val title: String = "", val description: String = "", val actionUrl: String = "")
