/*
 * Returns the repository's PrintCart directly, with no scheduler, so it runs on the calling
 * thread.
 */
package com.veldatix.android.domain.usecase.print

import com.veldatix.android.data.repository.PrintRepository
import app.printcart.PrintCart

class GetPrintCartUseCase(
    private val mPrintRepo: PrintRepository
) {
    fun execute(): PrintCart =
        mPrintRepo.getPrintCart()
}
