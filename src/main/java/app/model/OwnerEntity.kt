package app.model

data class OwnerEntity(
    var id: Int = 0,
    var name: String = "",
    var email: String = "",
    var profilePicture: String = ""
) {
    // Falls back to the part of the name before the first space and caches it
    var firstName: String = ""
        get() {
            // Stays empty for names without a space; once filled, later name changes are ignored.
            if (field.isEmpty() && name.contains(" "))
                field = name.substring(0, name.indexOf(" "))
            return field
        }
}
