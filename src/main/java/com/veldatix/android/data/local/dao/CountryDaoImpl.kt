/*
 * Keeps the locally stored Realm lists of countries and nationalities. Each public method opens
 * the default Realm instance, runs a query or a transaction, and closes the instance before
 * returning. Reads detach results with copyFromRealm and convert them with toEntity. Writes call
 * the companion helpers, which delete the old rows and insert the new list inside one transaction.
 */
package com.veldatix.android.data.local.dao

import app.model.CountryEntity
import app.model.Country2
import com.veldatix.android.core.extension.mapTo
import com.veldatix.android.data.local.entity.Country
import com.veldatix.android.data.local.entity.Nationality
import io.realm.Case
import io.realm.Realm
import io.realm.Sort

class CountryDaoImpl: CountryDao {

    /**
     * Returns every stored nationality, ordered by name from A to Z.
     */
    override fun getNationalities(): List<Country2> {
        val realm = Realm.getDefaultInstance()
        val results = realm.where(Nationality::class.java)
            .findAll()
            .sort("name", Sort.ASCENDING )
        // The results are detached before close because live Realm objects cannot be read once
        // their instance is closed.
        val resultList: List<Country2> = realm.copyFromRealm(results).mapTo{ it.toEntity() }
        realm.close()
        return resultList
    }

    /**
     * This is an exact, case-insensitive name match, not a substring search: "france" finds
     * "France" but "fran" finds nothing. Results come back in store order, unsorted.
     */
    override fun searchCountries(keyword: String): List<CountryEntity> {
        val realm = Realm.getDefaultInstance()
        val results = realm.where(Country::class.java)
            .equalTo("name", keyword, Case.INSENSITIVE)
            .findAll()
        val particleList =
            realm.copyFromRealm(results).map { r -> r.toEntity() }

        realm.close()
        return particleList
    }

    /**
     * Uses the same exact, case-insensitive match as searchCountries, but over nationalities and
     * sorted by name.
     */
    override fun searchNationalities(query: String): List<Country2> {
        val realm = Realm.getDefaultInstance()
        val results = realm.where(Nationality::class.java)
            .equalTo("name", query, Case.INSENSITIVE)
            .findAll()
            .sort("name", Sort.ASCENDING )
        val resultList = realm.copyFromRealm(results).mapTo{ it.toEntity() }

        realm.close()
        return resultList
    }

    override fun saveCountries(regionSlug: String, countries: List<CountryEntity>) {
        val realm = Realm.getDefaultInstance()
        // The finally block closes the instance even if the transaction throws. Realm rolls the
        // transaction back in that case, so the old rows stay.
        try {
            realm.executeTransaction { currentRealm ->
                replaceCountries(regionSlug, countries, currentRealm)
            }
        } finally {
            realm.close()
        }
    }

    override fun saveRegions(countries: List<Country2>) {
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction { currentRealm ->
                replaceNationalities(countries, currentRealm)
            }
        } finally {
            realm.close()
        }
    }

    override fun getCountriesByRegion(regionSlug: String): List<CountryEntity> {
        val realm = Realm.getDefaultInstance()
        val query = realm.where(Country::class.java)
        // Only an exactly empty slug skips the filter and lists every region. Unlike
        // replaceCountries, a slug of spaces such as " " is still matched literally.
        if (regionSlug != "") {
            query.equalTo("regionSlug", regionSlug)
        }
        val results = query
            .sort("name", Sort.ASCENDING )
            .findAll()

        val countries =
            realm.copyFromRealm(results).mapTo {
                it.toEntity()
            }

        realm.close()
        return countries
    }

    companion object {
        private fun replaceCountries(
            regionSlug: String,
            countries: List<CountryEntity>,
            realm: Realm
        ) {
            val query = realm.where(Country::class.java)
            // A blank slug replaces the stored countries of every region.
            if (regionSlug.isNotBlank()) {
                query.equalTo("regionSlug", regionSlug)
            }
            // Delete and insert run in the caller's transaction, so a failure in copyToRealm
            // leaves the previous rows in place.
            query.findAll().deleteAllFromRealm()
            realm.copyToRealm(countries.mapTo { Country.create(it) })
        }

        private fun replaceNationalities(
            countries: List<Country2>,
            realm: Realm
        ) {
            // Every stored nationality is removed, not only the ones that appear in the new list.
            realm.where(Nationality::class.java).findAll().deleteAllFromRealm()
            realm.copyToRealm(
                countries.mapTo { Nationality.create(it) }
            )
        }
    }


}
