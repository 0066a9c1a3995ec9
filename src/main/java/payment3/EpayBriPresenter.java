/*
 * Starts a payment through the SDK using its stored authentication token and turns the SDK's three
 * callback outcomes into view calls. Success and failure both save the returned
 * TransactionResponse in the presenter's transactionResponse field before notifying the view, so
 * the view can read it during the callback. An error only notifies the view. The static accessors
 * take the presenter as an argument, which lets the anonymous callback reach its fields.
 */
package payment3;

import com.midtrans.sdk.corekit.callback.TransactionCallback;
import com.midtrans.sdk.corekit.models.TransactionResponse;

import presenter.BasePresenter;
import presenter.BaseView;
import presenter.PaymentView;

public class EpayBriPresenter extends BasePresenter<PaymentView> {

    public EpayBriPresenter(PaymentView paymentView) {
        this.view = paymentView;
    }

    public void payWithEpayBri() {
        getMidtransSdk().paymentUsingEpayBRI(getMidtransSdk().readAuthenticationToken(), new TransactionCallback() {
            @Override
            public void onSuccess(TransactionResponse transactionResponse) {
                storeSuccessResponse(EpayBriPresenter.this, transactionResponse);
                ((PaymentView) getSuccessView(EpayBriPresenter.this)).onPaymentSuccess(transactionResponse);
            }

            @Override
            public void onFailure(TransactionResponse transactionResponse, String s) {
                // The failure message string is not passed on; only the response reaches the view.
                storeFailureResponse(EpayBriPresenter.this, transactionResponse);
                ((PaymentView) getFailureView(EpayBriPresenter.this)).onPaymentFailure(transactionResponse);
            }

            @Override
            public void onError(Throwable throwable) {
                ((PaymentView) getErrorView(EpayBriPresenter.this)).onPaymentError(throwable);
            }
        });
    }

    public static TransactionResponse storeSuccessResponse(EpayBriPresenter $this, TransactionResponse response) {
        return $this.transactionResponse = response;
    }

    public static TransactionResponse storeFailureResponse(EpayBriPresenter $this, TransactionResponse response) {
        return $this.transactionResponse = response;
    }

    public static BaseView getSuccessView(EpayBriPresenter $this) {
        return $this.view;
    }

    public static BaseView getFailureView(EpayBriPresenter $this) {
        return $this.view;
    }

    public static BaseView getErrorView(EpayBriPresenter $this) {
        return $this.view;
    }
}
