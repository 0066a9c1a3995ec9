/*
 * Checks and saves the per-photo print quantities chosen on the quantity screen, and computes the
 * running total price. fetchOrder reads the cart and caches it in printItem. Both tapContinue and
 * updateTotalPrice read that cache, so fetchOrder has to run first. Results go out as single-shot
 * events: a minimum or maximum limit, a rounded price, or a signal to continue.
 */
package com.veldatix.android.presentation.ui.printorder.printcartquantity

import app.printcart.PrintCart
import app.printcart.PrintCartPhotoEntity
import com.veldatix.android.core.livedata.SingleLiveEvent
import com.veldatix.android.core.ui.BaseViewModel
import com.veldatix.android.domain.usecase.print.GetPrintCartUseCase
import com.veldatix.android.domain.usecase.print.SavePhotoQuantitiesUseCase
import io.reactivex.rxkotlin.addTo
import logging2.Logger
import kotlin.math.roundToInt

internal class PrintCartQuantityViewModel(
    private val mGetPrintCartUseCase: GetPrintCartUseCase,
    private val mSetPrintPhotoQuantityUseCase: SavePhotoQuantitiesUseCase): BaseViewModel() {

    val minQuantityEvent = SingleLiveEvent<Int>()
    val maxQuantityEvent = SingleLiveEvent<Int>()
    val tapContinueEvent = SingleLiveEvent<Any>()
    val totalPriceEvent = SingleLiveEvent<Int>()

    private var printItem: PrintCart? = null

    fun fetchOrder(): PrintCart? {
        printItem =  mGetPrintCartUseCase.execute()
        return printItem
    }

    fun tapContinue(photos: List<PrintCartPhotoEntity>) {
        val photoType = printItem?.cartOptions

        // With a minimum of 20 and a maximum of 100, a sum of 15 posts 20 to minQuantityEvent, a
        // sum of 120 posts 100 to maxQuantityEvent, and a sum of 50 saves the quantities.
        val printPhotoQuantity =
            photos.sumOf { it.quantity }

        if (printPhotoQuantity < photoType?.minimum ?: 0) {
            minQuantityEvent.value = photoType?.minimum
        } else if (printPhotoQuantity>photoType?.maximum?: 0) {
            maxQuantityEvent.value = photoType?.maximum
        }else {
            // Continue is signalled only after the save succeeds. A failure is only logged, and
            // the subscription is disposed together with the view model.
            mSetPrintPhotoQuantityUseCase.execute(photos).subscribe({
                tapContinueEvent.call()
            }) {
                Logger.log(it)
            }.addTo(compositeDisposable)
        }
    }

    fun updateTotalPrice(quantity: Int) {
        // Without a cached cart, the price falls back to 0.0, which gives a total of 0.
        val price = printItem?.cartOptions?.price ?: 0.0
        // The total is rounded after it is multiplied. For example, a price of 2.5
        // and 4 photos give a total of 10.
        totalPriceEvent.value = (quantity*price).roundToInt()
    }
}
