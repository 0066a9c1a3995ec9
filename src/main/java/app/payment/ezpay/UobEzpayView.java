/*
 * Callbacks a UOB EZ Pay screen implements to show a payment result or an error.
 */
package app.payment.ezpay;

import com.midtrans.sdk.corekit.models.TransactionResponse;

import o6.d_2;

public interface UobEzpayView extends d_2 {
    void showError(Throwable exception);

    void showPaymentResult(TransactionResponse response);
}
