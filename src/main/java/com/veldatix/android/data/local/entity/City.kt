/*
 * Realm object for a city, mapped field for field to and from CityEntity, with value equality over
 * all eight fields.
 */
package com.veldatix.android.data.local.entity

import app.model.CityEntity
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.annotations.Required

@RealmClass
open class City : RealmModel {

    @PrimaryKey var id: Int = 0
    @Required var name: String = ""
    @Required var slug: String = ""
    @Required var cover: String = ""
    @Required var countryName: String = ""
    var isPopular: Boolean = false
    @Required var regionSlug: String = ""
    /**
     * A city built without a status gets "active"; create overwrites it with the entity's value.
     */
    @Required var status: String = "active"

    /**
     * Two cities are equal only when every stored field matches, so equals and hashCode must cover
     * the same fields.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is City) return false
        val o = other
        if (o.id != id) return false
        if (o.name != name) return false
        if (o.slug != slug) return false
        if (o.cover != cover) return false
        if (o.countryName != countryName) return false
        if (o.isPopular != isPopular) return false
        if (o.regionSlug != regionSlug) return false
        if (o.status != status) return false

        return true
    }

    /**
     * Starting from id, each field is folded in as result = 31 * result + hash; with id 2 and a
     * name hash of 5, the value after name is 31 * 2 + 5 = 67.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + name.hashCode()
        result = 31 * result + slug.hashCode()
        result = 31 * result + cover.hashCode()
        result = 31 * result + countryName.hashCode()
        // Boolean hashCode gives 1231 for true and 1237 for false.
        result = 31 * result + isPopular.hashCode()
        result = 31 * result + regionSlug.hashCode()
        result = 31 * result + status.hashCode()
        return result
    }

    fun toEntity() = CityEntity(id, name, slug, cover, countryName, isPopular, regionSlug, status)

    companion object {
        fun create(entity: CityEntity) = City().apply {
            id = entity.id
            name = entity.name
            slug = entity.slug
            cover = entity.cover
            countryName = entity.countryName
            isPopular = entity.isPopular
            regionSlug = entity.regionSlug
            status = entity.status
        }
    }

}
