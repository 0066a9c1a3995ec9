/*
 * Sends a KlikBCA payment through the Midtrans SDK using the stored authentication token. It then
 * forwards the outcome to the PaymentView given to the constructor.
 */
package app.payment3;

import com.midtrans.sdk.corekit.callback.TransactionCallback;
import com.midtrans.sdk.corekit.models.TransactionResponse;

import o6.BasePresenter;
import o6.PaymentView;

public class KlikBcaPresenter extends BasePresenter<PaymentView> {
    public KlikBcaPresenter(PaymentView view) {
        this.view = view;
    }

    public void payWithKlikBca(String identifier) {
        // The token is read from the SDK on every call, and identifier is passed on unchanged.
        getMidtransSdk().paymentUsingKlikBCA(getMidtransSdk().readAuthenticationToken(), identifier,
                new TransactionCallback() {
                    @Override
                    public void onSuccess(TransactionResponse response) {
                        // Success and failure both keep the response in transactionResponse before
                        // notifying the view. onError has no response, so the stored one stays as
                        // it was.
                        transactionResponse = response;
                        view.onPaymentSuccess(response);
                    }

                    @Override
                    public void onFailure(TransactionResponse response, String reason) {
                        transactionResponse = response;
                        view.onPaymentFailure(response);
                    }

                    @Override
                    public void onError(Throwable error) {
                        view.onPaymentError(error);
                    }
                });
    }
}
