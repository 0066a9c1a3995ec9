/*
 * Fetches one level of shipping addresses through the use case that matches the request code and
 * publishes it as PrintAddressViewParam items through shippingItemsLiveData. The four loaders
 * follow the same pattern: subscribe to the use case, keep the returned entities in that level's
 * id-keyed map on success, and emit the converted list; on error they only log. Each subscription
 * is added to compositeDisposable from BaseViewModel, and each call starts a new, independent
 * subscription.
 */
package com.veldatix.android.presentation.ui.printorder.printcartshippinglist

import address.PrintAddressViewParam
import app.model.PrintCity2
import app.model.PrintCountry2
import app.model.PrintDistrict2
import app.model.PrintProvinceEntity
import com.veldatix.android.core.livedata.SingleLiveEvent
import com.veldatix.android.core.ui.BaseViewModel
import com.veldatix.android.domain.usecase.print.GetPrintCitiesUseCase
import com.veldatix.android.domain.usecase.print.GetPrintCountsUseCase
import com.veldatix.android.domain.usecase.print.GetPrintDistrictsUseCase
import com.veldatix.android.domain.usecase.print.GetPrintProvincesUseCase
import logging2.Logger
import io.reactivex.rxkotlin.addTo

class PrintCartShippingListViewModel(
    private val mGetAvailablePrintCountryUseCase: GetPrintCountsUseCase,
    private val mGetAvailablePrintProvincesUseCase: GetPrintProvincesUseCase,
    private val mGetAvailablePrintCitiesUseCase: GetPrintCitiesUseCase,
    private val mGetAvailablePrintDistrictsUseCase: GetPrintDistrictsUseCase
) : BaseViewModel() {

    /**
     * The activity observes this and swaps its list contents on each emission.
     */
    val shippingItemsLiveData = SingleLiveEvent<List<PrintAddressViewParam>>()
    /**
     * Each map holds the last loaded list for one level, keyed by id; if two entities share an id,
     * toMap keeps the later one.
     */
    private var countries: Map<Int, PrintCountry2> = mapOf()
    private var provinces: Map<Int, PrintProvinceEntity> = mapOf()
    private var cities: Map<Int, PrintCity2> = mapOf()
    private var districts: Map<Int, PrintDistrict2> = mapOf()

    // 1001 country, 1002 province, 1003 city, 1004 district
    fun loadByRequestCode(code: Int, parentId: Int) {
        // Codes other than 1001 to 1004 start no load and emit nothing, and the country level
        // ignores parentId.
        when (code) {
            1001 -> loadCountries()
            1002 -> loadProvinces(parentId)
            1003 -> loadCities(parentId)
            1004 -> loadDistricts(parentId)
        }
    }

    private fun loadDistricts(parentId: Int) {
        // On failure nothing is emitted, and the previous items and map are kept. The error is
        // logged.
        mGetAvailablePrintDistrictsUseCase.execute(parentId)
            .subscribe({
                // For example, districts with ids 5 and 9 give a map with keys 5 and 9.
                districts = it.map { it.id to it }.toMap()
                shippingItemsLiveData.value = it.map { PrintAddressViewParam.fromDistrict(it) }
            }, {
                Logger.log(it)
            }).addTo(compositeDisposable)
    }

    private fun loadCities(parentId: Int) {
        // The parent id comes from the caller's intent, and it is 0 when none was sent.
        mGetAvailablePrintCitiesUseCase.execute(parentId)
            .subscribe({
                cities = it.map { it.id to it }.toMap()
                shippingItemsLiveData.value = it.map { PrintAddressViewParam.fromCity(it) }
            }, {
                Logger.log(it)
            }).addTo(compositeDisposable)
    }

    private fun loadProvinces(parentId: Int) {
        // The result is stored and emitted in the same way as the city level.
        mGetAvailablePrintProvincesUseCase.execute(parentId)
            .subscribe({
                provinces = it.map { it.id to it }
                    .toMap()
                shippingItemsLiveData.value =
                    it.map { PrintAddressViewParam.fromProvince(it) }
            }, {
                Logger.log(it)
            }).addTo(compositeDisposable)
    }

    private fun loadCountries() {
        // The country use case takes no parent id because countries are the top level.
        mGetAvailablePrintCountryUseCase.execute()
            .subscribe({
                countries = it.map { it.id to it }
                    .toMap()
                shippingItemsLiveData.value =
                    it.map { PrintAddressViewParam.fromCountry(it) }
            }, {
                // The failure is recorded, as at the other levels.
                Logger.log(it)
            }).addTo(compositeDisposable)
    }
}
