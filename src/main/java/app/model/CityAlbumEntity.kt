/*
 * Builds album values from MomentAlbumEntity records, either one at a time or as a whole list
 * mapped record by record.
 */
package app.model

data class CityAlbumEntity(
   val id: Int = 0,
   val title: String = "",
   val thumbnail: List<String> = emptyList(),
   val slug: String = ""
) {
    companion object Mapper {
        fun fromRecord(entity: MomentAlbumEntity): CityAlbumEntity {
            // Only id, title and thumbnail are copied, so slug keeps its empty default.
            return CityAlbumEntity(entity.id, entity.title, entity.thumbnail)
        }

        fun fromRecordList(entityList: List<MomentAlbumEntity>): List<CityAlbumEntity> {
            return entityList.map fromRecord@ {
                return@fromRecord fromRecord(it)
            }
        }
    }
}
