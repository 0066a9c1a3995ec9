/*
 * Binds the shared credit UI of NewPaymentCreditFragment to the activity-scoped
 * MainOrderConfirmationViewModel, so this fragment reads the cart and state that the host activity
 * bound.
 */
package com.veldatix.android.presentation.ui.mainorder.paymentconfirmation.content

import androidx.fragment.app.activityViewModels
import com.veldatix.android.presentation.ui.baseconfirmationnew.component.NewPaymentCreditFragment
import com.veldatix.android.presentation.ui.mainorder.paymentconfirmation.MainOrderConfirmationViewModel
import com.veldatix.android.presentation.ui.mainorder.viewparam.MainOrderCart

class MainOrderPaymentCreditFragment :
    NewPaymentCreditFragment<MainOrderConfirmationViewModel, MainOrderCart>() {

    /**
     * activityViewModels returns the host activity's instance, the one bindCart filled.
     */
    private val confirmationViewModel: MainOrderConfirmationViewModel by activityViewModels()

    companion object {
        fun create(): MainOrderPaymentCreditFragment {
            return MainOrderPaymentCreditFragment()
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
