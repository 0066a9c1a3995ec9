/*
 * Describes a city with display fields and a status that defaults to "active". The companion
 * Mapper builds one from a featured destination record.
 */
package app.model

data class CityEntity(
    var id: Int = 0,
    var name: String = "",
    var slug:String = "",
    var cover:String = "",
    var countryName:String = "",
    var isPopular:Boolean = false,
    var regionSlug:String = "",
    var status:String = "active"
){
    companion object Mapper{
        /**
         * Copies id, name, slug, cover and country name from the destination. isPopular,
         * regionSlug and status keep their defaults of false, empty and "active".
         */
        fun toEntity(city:FeaturedDestinationEntity):CityEntity{
            return CityEntity().apply {
                this.id = city.cityId
                this.name = city.cityName
                this.slug = city.citySlug
                this.cover = city.cover
                this.countryName= city.countryName
            }
        }
    }
}
