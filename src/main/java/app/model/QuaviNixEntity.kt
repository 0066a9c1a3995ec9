package app.model

data class QuaviNixEntity(
   val id: Int = 0,
   val title: String = "",
   val thumbnail: List<String> = emptyList(),
   val slug: String = ""
) {
    /**
     * slug is never copied from the record, so mapped albums keep the empty default.
     */
    companion object Mapper {
        fun fromRecord(entity: MomentAlbumEntity): QuaviNixEntity {
            return QuaviNixEntity(entity.id, entity.title, entity.thumbnail)
        }

        fun fromRecordList(entityList: List<MomentAlbumEntity>): List<QuaviNixEntity> {
            return entityList.map fromRecord@ {
                return@fromRecord fromRecord(it)
            }
        }
    }
}
