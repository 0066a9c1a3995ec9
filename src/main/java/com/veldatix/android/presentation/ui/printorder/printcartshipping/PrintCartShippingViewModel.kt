/*
 * Holds the state of the shipping form: the chosen country, province, city and district, prefilled
 * from a cached recipient and changed by picker results. selectAddressPart stores a pick, clears
 * the finer levels below it and emits an address result for the screen. submitRecipient checks the
 * typed fields and, when they pass, builds a recipient from them and the held address parts, then
 * emits it. confirmAddress saves a recipient and signals success, and all subscriptions are added
 * to compositeDisposable.
 */
package com.veldatix.android.presentation.ui.printorder.printcartshipping

import app.model.PrintRecipientEntity
import com.veldatix.android.core.livedata.SingleLiveEvent
import com.veldatix.android.core.ui.BaseViewModel
import com.veldatix.android.domain.usecase.print.GetPrintAvailabilityUseCase
import com.veldatix.android.domain.usecase.print.GetPrintRecipientCacheUseCase
import com.veldatix.android.domain.usecase.print.SavePrintRecipientUseCase
import com.veldatix.android.presentation.ui.printorder.printcartshipping.state.PrintResultType
import logging2.Logger
import ui.printresult.PrintResultInfo
import io.reactivex.rxkotlin.addTo

class PrintCartShippingViewModel(
    private val mSavePrintRecipientUseCase: SavePrintRecipientUseCase,
    private val mGetPrintRecipientCacheUseCase: GetPrintRecipientCacheUseCase,
    private val mGetAvailablePrintAddressUseCase: GetPrintAvailabilityUseCase,
) : BaseViewModel() {
    private var cachedRecipient: PrintRecipientEntity? = null

    /**
     * Readable from outside but written only by the cache load or selectAddressPart;
     * isAddressComplete treats 0 as unset.
     */
    var countryId = 0
        private set
    var provinceId = 0
        private set
    var cityId = 0
        private set
    private var districtId = 0
    private var countryName: String? = null
    private var provinceName: String? = null
    private var cityName: String? = null
    private var districtName: String? = null

    val confirmEvent = SingleLiveEvent<Any>()
    val recipientLiveData = SingleLiveEvent<PrintRecipientEntity>()
    val addressResultEvent = SingleLiveEvent<PrintResultInfo>()
    /**
     * The error events carry no data and are fired with call(), one per failed field.
     */
    val nameErrorEvent = SingleLiveEvent<Any>()
    val phoneErrorEvent = SingleLiveEvent<Any>()
    val addressErrorEvent = SingleLiveEvent<Any>()
    val confirmedRecipientEvent = SingleLiveEvent<PrintRecipientEntity>()

    fun loadInitialData() {
        loadRecipientCache()
        loadAvailableAddress()
    }

    fun loadRecipientCache() {
        mGetPrintRecipientCacheUseCase.execute()
            .subscribe(
                { recipient ->
                    cachedRecipient = recipient
                    // A null cache leaves every address field at its current value and posts
                    // nothing to recipientLiveData.
                    if (recipient != null) {
                        countryId = recipient.countryId
                        provinceId = recipient.provinceId
                        cityId = recipient.cityId
                        districtId = recipient.districtId
                        countryName = recipient.countryName
                        provinceName = recipient.provinceName
                        cityName = recipient.cityName
                        districtName = recipient.districtName

                        recipientLiveData.value = recipient
                    }
                },
                { error -> Logger.log(error) }
            )
            .addTo(compositeDisposable)
    }

    fun loadAvailableAddress() {
        mGetAvailablePrintAddressUseCase.execute().subscribe({ }, { }).addTo(compositeDisposable)
    }

    /**
     * type picks the level: 1001 country, 1002 province, 1003 city, 1004 district, and any other
     * value changes nothing. Each level zeroes the ids below it but keeps their old names. For
     * example, with a full address, picking a new province sets cityId and districtId to 0, so
     * isAddressComplete stays false until both are picked again.
     */
    fun selectAddressPart(type: Int, result: Int, name: String) {
        when (type) {
            1001 -> {
                countryId = result
                countryName = name
                provinceId = 0
                cityId = 0
                districtId = 0

                addressResultEvent.value = PrintResultInfo(type = PrintResultType.RESULT_COUNTRY, name = name)
            }

            1002 -> {
                provinceId = result
                provinceName = name
                cityId = 0
                districtId = 0

                addressResultEvent.value = PrintResultInfo(type = PrintResultType.RESULT_PROVINCE, name = name)
            }

            1003 -> {
                cityId = result
                cityName = name
                districtId = 0

                addressResultEvent.value = PrintResultInfo(type = PrintResultType.RESULT_CITY, name = name)
            }

            1004 -> {
                districtId = result
                districtName = name

                addressResultEvent.value = PrintResultInfo(type = PrintResultType.RESULT_DISTRICT, name = name)
            }
        }
    }

    fun confirmAddress(printRecipient: PrintRecipientEntity, isEdit: Boolean) {
        // isEdit is passed as saveToCache. Success fires confirmEvent, while failure is only
        // logged, so the screen gets no event.
        mSavePrintRecipientUseCase.execute(printRecipient, saveToCache = isEdit)
            .subscribe(
                { confirmEvent.call() },
                { error -> Logger.log(error) }
            )
            .addTo(compositeDisposable)
    }

    fun submitRecipient(
        recipientName: String,
        recipientPhoneCode: String,
        recipientPhone: String,
        destinationAddress: String,
        destinationPostalCode: String
    ) {
        // Checks run in order and stop at the first failure, so only one error event fires: a
        // 2-letter name with a 5-digit phone raises just nameErrorEvent. Phone code and postal
        // code are not checked.
        if (recipientName.length < 3) {
            nameErrorEvent.call()
        } else if (recipientPhone.length < 7) {
            phoneErrorEvent.call()
        } else if (destinationAddress.length < 10) {
            addressErrorEvent.call()
        } else {
            val confirmedRecipient = PrintRecipientEntity().apply {
                this.recipientName = recipientName
                this.recipientPhoneCode = recipientPhoneCode
                this.recipientPhone = recipientPhone
                // Address ids are copied as held, 0 included, and null names become empty strings.
                this.countryId = this@PrintCartShippingViewModel.countryId
                this.provinceId = this@PrintCartShippingViewModel.provinceId
                this.cityId = this@PrintCartShippingViewModel.cityId
                this.districtId = this@PrintCartShippingViewModel.districtId
                this.countryName = this@PrintCartShippingViewModel.countryName.orEmpty()
                this.provinceName = this@PrintCartShippingViewModel.provinceName.orEmpty()
                this.cityName = this@PrintCartShippingViewModel.cityName.orEmpty()
                this.districtName = this@PrintCartShippingViewModel.districtName.orEmpty()
                this.recipientAddress = destinationAddress
                this.recipientPostalCode = destinationPostalCode
            }
            confirmedRecipientEvent.value = confirmedRecipient
        }
    }

    fun isAddressComplete(): Boolean {
        // True only when all four levels hold a non-zero id.
        return countryId != 0 && provinceId != 0 && cityId != 0 && districtId != 0
    }
}
