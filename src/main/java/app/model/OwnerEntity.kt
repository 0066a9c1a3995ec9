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
            // Uses the whole name when it has no space; once filled, later name changes are ignored.
            if (field.isEmpty())
                field = name.substringBefore(" ")
            return field
        }
}
