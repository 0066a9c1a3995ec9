/*
 * Realm-persisted print product type with a price, minimum and maximum quantities, and a
 * production time. The cover and specification string lists are kept as RealmList of RealmString
 * wrappers behind private fields. Public getters and setters convert between those wrappers and
 * List<String>. create copies a PrintTypeEntity in through the setters, and toEntity reads it back
 * out through the getters.
 */
package com.veldatix.android.data.local.entity

import io.realm.RealmList
import io.realm.RealmObject
import app.model.PrintTypeEntity

open class PrintType : RealmObject() {

    var id: Int = 0
    var title: String = ""
    var subtitle: String = ""
    var description: String = ""
    var price: Double = 0.0
    var minimum: Int = 0
    var maximum: Int = 0

    // Stored as wrapped strings, exposed as plain string lists
    private var cover: RealmList<RealmString>? = RealmList()
    private var specification: RealmList<RealmString>? = RealmList()
    var productionTime: String = ""

    /**
     * A null list becomes an empty list, so callers never receive null.
     */
    fun getCover(): List<String> = cover?.let { RealmString.toListOfString(it) } ?: emptyList()

    fun getSpecification(): List<String> =
        specification?.let { RealmString.toListOfString(it) } ?: emptyList()

    /**
     * Replaces the list with a new RealmList instead of clearing the old one. For example, two
     * URLs become two RealmString entries in the same order, and an empty input leaves an empty
     * list.
     */
    fun setCover(cover: List<String>) {
        this.cover = RealmList()
        for (value in cover) {
            this.cover?.add(RealmString(value))
        }
    }

    fun setSpecification(specification: List<String>) {
        this.specification = RealmList()
        for (value in specification) {
            this.specification?.add(RealmString(value))
        }
    }

    /**
     * Covers and specification are read through the getters, so the entity receives plain string
     * lists and never null.
     */
    fun toEntity(): PrintTypeEntity = PrintTypeEntity(
        id = id,
        title = title,
        subtitle = subtitle,
        description = description,
        price = price,
        minimum = minimum,
        maximum = maximum,
        covers = getCover(),
        specification = getSpecification(),
        productionTime = productionTime
    )

    companion object {
        fun create(entity: PrintTypeEntity): PrintType = PrintType().apply {
            id = entity.id
            title = entity.title
            subtitle = entity.subtitle
            description = entity.description
            price = entity.price
            minimum = entity.minimum
            maximum = entity.maximum
            setCover(entity.covers)
            setSpecification(entity.specification)
            productionTime = entity.productionTime
        }
    }
}
