/*
 * Runs a UOB EZ Pay payment and reports its outcome to a UobEzpayView. startPayment reads a token
 * through a() and hands it to executeUobEzpayPayment, whose callbacks store each
 * TransactionResponse in the inherited field e before calling the view. checkTransactionStatus
 * later queries the status with the same token value and shows a result only once the status is no
 * longer pending.
 */
package app.payment.ezpay;

import android.text.TextUtils;

import com.midtrans.sdk.corekit.callback.GetTransactionStatusCallback;
import com.midtrans.sdk.corekit.callback.TransactionCallback;
import com.midtrans.sdk.corekit.models.TransactionResponse;
import com.midtrans.sdk.corekit.models.snap.TransactionStatusResponse;

import o6.c_2;

public class UobEzpayPresenter extends c_2<UobEzpayView> {

    /**
     * The view goes into the inherited field b, which every callback in this class reads to report
     * its outcome.
     */
    public UobEzpayPresenter(UobEzpayView view) {
        this.b = view;
    }

    /**
     * Returns true on every call; no device or configuration check is made here.
     */
    public Boolean isSupported() {
        return true;
    }

    /**
     * Starts the UOB EZ Pay payment with the stored authentication token.
     */
    public void startPayment() {
        String authenticationToken = a().readAuthenticationToken();
        executeUobEzpayPayment(authenticationToken);
    }

    /**
     * Fetches the transaction status and passes it to the view unless the transaction is still pending.
     */
    public void checkTransactionStatus() {
        // The value from readAuthenticationToken is used as the transaction id, the same value
        // startPayment pays with.
        String transactionId = a().readAuthenticationToken();
        a().getTransactionStatus(transactionId, new GetTransactionStatusCallback() {
            @Override
            public void onSuccess(TransactionStatusResponse response) {
                // A null or still-pending response leaves the view untouched, so nothing is shown
                // until a later check finds a final status.
                if (response != null && !isPendingTransaction(response)) {
                    e = b(response);
                    b.showPaymentResult(e);
                }
            }

            @Override
            public void onFailure(TransactionStatusResponse response, String message) {
                // The message is wrapped in a Throwable so failures and errors both reach the view
                // through showError.
                b.showError(new Throwable(message));
            }

            @Override
            public void onError(Throwable error) {
                b.showError(error);
            }
        });
    }

    /**
     * onFailure and onSuccess both save the response in e before notifying the view, so e holds
     * the latest answer from either outcome; onError leaves e unchanged.
     */
    public final void executeUobEzpayPayment(String authenticationToken) {
        a().paymentUsingUobEzpay(authenticationToken, new TransactionCallback() {
            @Override
            public void onFailure(TransactionResponse response, String reason) {
                e = response;
                b.c0(response);
            }

            @Override
            public void onSuccess(TransactionResponse response) {
                e = response;
                b.R(response);
            }

            @Override
            public void onError(Throwable error) {
                b.g(error);
            }
        });
    }

    /**
     * Pending means a status code of exactly 201 or a transaction status of pending in any letter
     * case: code 200 with PENDING is pending, code 200 with settlement is not. TextUtils.isEmpty
     * guards each value, so a null field counts as not pending instead of throwing.
     */
    public final boolean isPendingTransaction(TransactionStatusResponse response) {
        String statusCode = response.getStatusCode();
        String fraudStatus = response.getTransactionStatus();
        return (!TextUtils.isEmpty(statusCode) && statusCode.equals("201")) ||
                (!TextUtils.isEmpty(fraudStatus) && fraudStatus.equalsIgnoreCase("pending"));
    }

}
