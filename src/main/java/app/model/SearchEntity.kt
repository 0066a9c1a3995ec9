/*
 * Search result rows built by companion factories from three entity lists, each tagging a fixed
 * type code; getDisplayName joins name and subName for display.
 */
package app.model

data class SearchEntity(
    val id: Int = 0,
    val name: String = "",
    val subName: String = "",
    val type: Int = 0,
    val slug: String = ""
) {

    companion object SearchEntityFactory {

        /**
         * Maps each MomentEntity to a result of type 1 with its id, name and slug; a null list
         * gives an empty list.
         */
        fun fromPlaces(list: List<MomentEntity>?): List<SearchEntity> {
            return mutableListOf<SearchEntity>().also {
                list?.forEach { data ->
                    it.add(
                        SearchEntity(
                            id = data.id,
                            name = data.name,
                            type = 1,
                            slug = data.slug
                        )
                    )
                }
            }
        }

        /**
         * CountryEntity results take type 2 and keep id at its default 0, since no id is copied.
         */
        fun fromPhotographers(list: List<CountryEntity>?): List<SearchEntity> {
            return mutableListOf<SearchEntity>().also {
                list?.forEach { data ->
                    it.add(
                        SearchEntity(
                            name = data.name,
                            type = 2,
                            slug = data.slug
                        )
                    )
                }
            }
        }

        /**
         * CityEntity results take type 3 and also carry countryName as subName.
         */
        fun fromPhotoSpots(list: List<CityEntity>?): List<SearchEntity> {
            return mutableListOf<SearchEntity>().also {
                list?.forEach { data ->
                    it.add(
                        SearchEntity(
                            id = data.id,
                            name = data.name,
                            subName = data.countryName,
                            type = 3,
                            slug = data.slug
                        )
                    )
                }
            }
        }

    }

    /**
     * Returns name alone when subName is blank, else "A, B" for name A and subName B.
     */
    fun getDisplayName(): String {
        return if (subName.isNullOrBlank()) name
        else "$name, $subName"
    }
}
