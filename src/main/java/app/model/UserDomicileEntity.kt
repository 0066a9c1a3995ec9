/*
 * Mutable domicile record whose helpers shorten comma-separated names, then keep only the first
 * entry for each name.
 */
package app.model

data class UserDomicileEntity(
    var name: String = "",
    var placeId: String = ""
) {
    companion object {
        fun distinctByName(domicileList: List<UserDomicileEntity>): List<UserDomicileEntity> {
            val nameList = ArrayList<String>()
            val filteredList = ArrayList<UserDomicileEntity>()
            for (i in domicileList.indices) {
                if (!nameList.contains(domicileList[i].name)) {
                    nameList.add(domicileList[i].name)
                    filteredList.add(domicileList[i])
                }
            }
            return filteredList
        }

        fun simplifyDomiciles(domicileList: List<UserDomicileEntity>): List<UserDomicileEntity> {
            // The list is copied but the entities are not, so renaming changes the caller's
            // objects.
            val domiciles = domicileList.toMutableList()
            domiciles.forEach {
                val names = it.name.split(",").toTypedArray()
                if (names.size > 1) {
                    // For example, "Paris, Ile-de-France, France" becomes "Paris, France"; a name
                    // with no comma is left as it is.
                    it.name = "${names[0].trim()}, ${names[names.size-1].trim()}"
                }
            }
            return distinctByName(domiciles)
        }
    }
}
