/*
 * Realm-backed local store for print reference data (provinces, countries, cities, districts and
 * types), per-user recipients and order history, converting between app model entities and Realm
 * entity classes. Every public method opens the default Realm instance, works on it and closes it
 * before returning. Reads run a query, detach the results with copyFromRealm, close the Realm and
 * then map each copy to its app model through toEntity. Writes build Realm objects with the entity
 * classes' create factories and pass them to a companion helper inside executeTransaction.
 * Depending on the table, that helper either merges the new rows or deletes the old ones and loads
 * the new set.
 */
package com.veldatix.android.data.local.dao

import app.model.PrintCity2
import app.model.PrintCountry2
import app.model.PrintDistrict2
import app.model.PrintOrderEntity
import app.model.PrintProvinceEntity
import app.model.PrintRecipientEntity
import app.model.PrintTypeEntity
import com.veldatix.android.core.extension.mapTo
import com.veldatix.android.data.local.entity.PrintCity
import com.veldatix.android.data.local.entity.PrintCountry
import com.veldatix.android.data.local.entity.PrintDistrict
import com.veldatix.android.data.local.entity.PrintOrder
import com.veldatix.android.data.local.entity.PrintProvince
import com.veldatix.android.data.local.entity.PrintRecipient
import com.veldatix.android.data.local.entity.PrintType
import io.realm.Realm
import io.realm.RealmList
import io.realm.Sort

class PrintDaoImpl : PrintDao {

    /**
     * Returns provinces whose countryId matches, in ascending name order, and an empty list when
     * none match. The Realm is closed after copyFromRealm because the copies are unmanaged and
     * stay readable once it is closed; toEntity then runs on those copies.
     */
    override fun getPrintItems(countryId: Int): List<PrintProvinceEntity> = Realm.getDefaultInstance().let { realm ->
        return realm.copyFromRealm(realm.where(PrintProvince::class.java)
            .equalTo("countryId", countryId)
            .findAll()
            .sort("name"))
            .also { realm.close() }
            .mapTo { it.toEntity() }
    }

    /**
     * Merges rather than replaces: insertOrUpdate overwrites rows whose primary key matches an
     * input and leaves every other stored province in place. An empty input writes nothing.
     */
    override fun savePrintItems(printProvinces: List<PrintProvinceEntity>) = Realm.getDefaultInstance().let { realm ->
        RealmList<PrintProvince>().apply {
            addAll(printProvinces.mapTo { PrintProvince.create(it) })
        }.also { realmPrintProvince ->
            realm.executeTransaction { transaction ->
                insertPrintProvincesInRealm(realmPrintProvince, transaction)
            }
        }
        realm.close()
    }

    /**
     * Reads every stored country in name order, using the same copy, close and map sequence as
     * getPrintItems.
     */
    override fun getPrintCategories(): List<PrintCountry2> = Realm.getDefaultInstance().let { realm ->
        return realm.copyFromRealm(realm.where(PrintCountry::class.java)
            .findAll()
            .sort("name"))
            .also { realm.close() }
            .mapTo { it.toEntity() }
    }

    /**
     * Merges countries the same way savePrintItems merges provinces.
     */
    override fun savePrintCategories(printCountries: List<PrintCountry2>) = Realm.getDefaultInstance().let { realm ->
        RealmList<PrintCountry>().apply {
            addAll(printCountries.mapTo { PrintCountry.create(it) })
        }.also { realmPrintCountry ->
            realm.executeTransaction { transaction ->
                insertPrintCountriesInRealm(realmPrintCountry, transaction)
            }
        }
        realm.close()
    }

    /**
     * Returns the cities under one provinceId, sorted by name.
     */
    override fun getPrintOptions(provinceId: Int): List<PrintCity2> = Realm.getDefaultInstance().let { realm ->
        return realm.copyFromRealm(realm.where(PrintCity::class.java)
            .equalTo("provinceId", provinceId)
            .findAll()
            .sort("name"))
            .also { realm.close() }
            .mapTo { it.toEntity() }
    }

    override fun savePrintOptions(printCities: List<PrintCity2>) = Realm.getDefaultInstance().let { realm ->
        RealmList<PrintCity>().apply {
            addAll(printCities.mapTo { PrintCity.create(it) })
        }.also { realmPrintCity ->
            realm.executeTransaction { transaction ->
                insertPrintCitiesInRealm(realmPrintCity, transaction)
            }
        }
        realm.close()
    }

    /**
     * Returns the districts for one cityId, sorted by name.
     */
    override fun getPrintDistricts(cityId: Int): List<PrintDistrict2> = Realm.getDefaultInstance().let { realm ->
        return realm.copyFromRealm(realm.where(PrintDistrict::class.java)
            .equalTo("cityId", cityId)
            .findAll()
            .sort("name"))
            .also { realm.close() }
            .mapTo { it.toEntity() }
    }

    override fun savePrintDistricts(cityId: Int, printDistricts: List<PrintDistrict2>) = Realm.getDefaultInstance().let { realm ->
        RealmList<PrintDistrict>().apply {
            addAll(printDistricts.mapTo { PrintDistrict.create(it) })
        }.also { realmPrintDistricts ->
            realm.executeTransaction { transaction ->
                insertPrintDistrictsInRealm(realmPrintDistricts, transaction)
            }
        }
        realm.close()
    }

    /**
     * The close uses plain also rather than ?.also, so the Realm is closed even when no row
     * matches and null is returned.
     */
    override fun getPrintItem(userId: Int): PrintRecipientEntity? = Realm.getDefaultInstance().let { realm ->
        return realm.where(PrintRecipient::class.java)
            .equalTo("userId", userId)
            .findFirst()
            ?.let { realm.copyFromRealm(it) }
            .also { realm.close() }
            ?.toEntity()
    }

    /**
     * The helper deletes this user's rows and inserts the new recipient in one transaction. If the
     * insert throws, the delete is rolled back.
     */
    override fun savePrintItem(printRecipient: PrintRecipientEntity, userId: Int) = Realm.getDefaultInstance().let { realm ->
        realm.executeTransaction {transaction ->
            replacePrintRecipientInRealm(userId, printRecipient, transaction)
        }
        realm.close()
    }

    /**
     * Returns the order history sorted by id, highest first, so ids 3, 7 and 5 come back as 7, 5
     * and 3.
     */
    override fun getPrintHistory(): List<PrintOrderEntity> = Realm.getDefaultInstance().let { realm ->
        return realm.copyFromRealm(realm.where(PrintOrder::class.java)
            .findAll()
            .sort("id", Sort.DESCENDING))
            .also { realm.close() }
            .mapTo { it.toEntity() }
    }

    /**
     * Matches orderCode exactly and returns null when no order has that code.
     */
    override fun getPrintHistoryItem(orderCode: String): PrintOrderEntity? = Realm.getDefaultInstance().let { realm ->
        return realm.where(PrintOrder::class.java)
            .equalTo("orderCode", orderCode)
            .findFirst()
            ?.let { realm.copyFromRealm(it) }
            .also { realm.close() }
            ?.toEntity()
    }

    /**
     * Unlike the merging saves, this replaces the whole history. Every stored PrintOrder is
     * deleted before the new list is written, so an empty input leaves no history at all.
     */
    override fun savePrintHistory(printOrder: List<PrintOrderEntity>) = Realm.getDefaultInstance().let { realm ->
        RealmList<PrintOrder>().apply {
            addAll(printOrder.mapTo { PrintOrder.create(it) })
        }.also { realmPrintOrder ->
            realm.executeTransaction { transaction ->
                replacePrintHistoryInRealm(realmPrintOrder, transaction)
            }
        }
        realm.close()
    }

    /**
     * No sort is applied here, unlike the other list reads.
     */
    override fun getPrintTypes(): List<PrintTypeEntity> = Realm.getDefaultInstance().let { realm ->
        return realm.copyFromRealm(realm.where(PrintType::class.java)
            .findAll())
            .also { realm.close() }
            .mapTo { it.toEntity() }
    }

    override fun getPrintType(id: Int): PrintTypeEntity? = Realm.getDefaultInstance().let { realm ->
        return realm.where(PrintType::class.java)
            .equalTo("id", id)
            .findFirst()
            ?.let { realm.copyFromRealm(it) }
            .also { realm.close() }
            ?.toEntity()
    }

    /**
     * Replaces every stored type with the given list, so an empty list clears the table.
     */
    override fun savePrintTypes(printTypes: List<PrintTypeEntity>) = Realm.getDefaultInstance().let { realm ->
        RealmList<PrintType>().apply {
            addAll(printTypes.mapTo { PrintType.create(it) })
        }.also { realmPrintTypes ->
            realm.executeTransaction { transaction ->
                replacePrintTypesInRealm(realmPrintTypes, transaction)
            }
        }
        realm.close()
    }

    /**
     * Deletes only PrintOrder rows. Recipients, types and the location tables are left untouched.
     */
    override fun clearPrints() = Realm.getDefaultInstance().let { realm ->
        realm.executeTransaction { transaction ->
            deleteAllPrintOrders(transaction)
        }
        realm.close()
    }

    companion object {

        private fun insertPrintProvincesInRealm(realmPrintProvince: RealmList<PrintProvince>, realm: Realm) {
            realm.insertOrUpdate(realmPrintProvince)
        }

        private fun insertPrintCountriesInRealm(realmPrintCountry: RealmList<PrintCountry>, realm: Realm) {
            realm.insertOrUpdate(realmPrintCountry)
        }

        private fun insertPrintCitiesInRealm(realmPrintCity: RealmList<PrintCity>, realm: Realm) {
            realm.insertOrUpdate(realmPrintCity)
        }

        /**
         * The delete and the insert share the caller's transaction, so other readers never see an
         * empty table in between.
         */
        private fun replacePrintHistoryInRealm(realmPrintOrder: RealmList<PrintOrder>, realm: Realm) {
            realm.where(PrintOrder::class.java).findAll().deleteAllFromRealm()
            realm.insertOrUpdate(realmPrintOrder)
        }

        private fun insertPrintDistrictsInRealm(realmPrintDistrict: RealmList<PrintDistrict>, realm: Realm) {
            realm.insertOrUpdate(realmPrintDistrict)
        }

        /**
         * Uses insert rather than insertOrUpdate. The delete just before it has already removed
         * any rows for this userId.
         */
        private fun replacePrintRecipientInRealm(userId: Int, printRecipient: PrintRecipientEntity, realm: Realm) {
            realm.where(PrintRecipient::class.java).equalTo("userId", userId).findAll().deleteAllFromRealm()
            realm.insert(PrintRecipient.create(printRecipient))
        }

        private fun replacePrintTypesInRealm(realmPrintTypes: RealmList<PrintType>, realm: Realm) {
            realm.where(PrintType::class.java).findAll().deleteAllFromRealm()
            realm.insertOrUpdate(realmPrintTypes)
        }

        private fun deleteAllPrintOrders(realm: Realm) {
            realm.where(PrintOrder::class.java).findAll().deleteAllFromRealm()
        }

    }

}
