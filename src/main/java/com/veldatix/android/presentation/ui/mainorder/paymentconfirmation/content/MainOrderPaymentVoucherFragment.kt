/*
 * Binds the shared voucher UI of NewPaymentVoucherFragment to the activity-scoped
 * MainOrderConfirmationViewModel, so voucher attach and detach go through its order-specific use
 * cases.
 */
package com.veldatix.android.presentation.ui.mainorder.paymentconfirmation.content

import androidx.fragment.app.activityViewModels
import com.veldatix.android.presentation.ui.baseconfirmationnew.component.NewPaymentVoucherFragment
import com.veldatix.android.presentation.ui.mainorder.paymentconfirmation.MainOrderConfirmationViewModel
import com.veldatix.android.presentation.ui.mainorder.viewparam.MainOrderCart

class MainOrderPaymentVoucherFragment :
    NewPaymentVoucherFragment<MainOrderConfirmationViewModel, MainOrderCart>() {

    /**
     * activityViewModels shares the host activity's instance instead of making a separate one for
     * this fragment.
     */
    private val confirmationViewModel: MainOrderConfirmationViewModel by activityViewModels()

    companion object {
        fun create(): MainOrderPaymentVoucherFragment {
            return MainOrderPaymentVoucherFragment()
        }
    }

    override fun getViewModel(): MainOrderConfirmationViewModel {
        return confirmationViewModel
    }

    /**
     * Only delegates to the base class and adds no cleanup of its own.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
