/*
 * Starts a payment through the Midtrans SDK's paymentUsingMandiriEcash call, using the
 * authentication token the SDK has stored. The outcome is forwarded to the PaymentView given at
 * construction.
 */
package app.payment;

import com.midtrans.sdk.corekit.callback.TransactionCallback;
import com.midtrans.sdk.corekit.models.TransactionResponse;

import base.BasePresenter;
import base.PaymentView;

public class MandiriEcashPresenter extends BasePresenter<PaymentView> {
    public MandiriEcashPresenter(PaymentView view) {
        this.view = view;
    }

    public void requestMandiriEcashPayment() {
        getMidtransSdk().paymentUsingMandiriEcash(getMidtransSdk().readAuthenticationToken(), new TransactionCallback() {
            @Override
            public void onSuccess(TransactionResponse success) {
                transactionResponse = success;
                view.onPaymentSuccess(success);
            }

            @Override
            public void onFailure(TransactionResponse failedResponse, String reason) {
                transactionResponse = failedResponse;
                view.onPaymentFailure(failedResponse);
            }

            // No response object exists here, so transactionResponse keeps whatever value it held
            // before.
            @Override
            public void onError(Throwable error) {
                view.onPaymentError(error);
            }
        });
    }
}
