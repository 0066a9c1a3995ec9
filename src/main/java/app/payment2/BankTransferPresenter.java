/*
 * Routes a chosen bank code to a Midtrans SDK bank-transfer payment and reports the outcome to a
 * BankTransferView. chargeBank reads the SDK authentication token and picks one of six payWith
 * methods by exact code. Each payWith method passes the token and account value to its own SDK
 * call with a TransactionCallback. On success or failure the response is stored in the inherited
 * transactionResponse before the view is told; errors only notify the view. The constructor must
 * set the view, because every callback and the unsupported-bank path use it.
 */
package app.payment2;

import android.text.TextUtils;

import com.midtrans.sdk.corekit.callback.TransactionCallback;
import com.midtrans.sdk.corekit.core.MidtransSDK;
import com.midtrans.sdk.corekit.models.CustomerDetails;
import com.midtrans.sdk.corekit.models.TransactionResponse;

import validation.TextValidator;

import base.BasePresenter;

public class BankTransferPresenter extends BasePresenter<BankTransferView> {

    /**
     * Only sets the inherited view field.
     */
    public BankTransferPresenter(BankTransferView view) {
        this.view = view;
    }

    /**
     * Returns the customer email, or an empty string when the transaction has no customer details.
     * The session and its transaction are dereferenced without checks, so both must already exist.
     */
    public String getCustomerEmail() {
        CustomerDetails customerDetails = getPaymentSession().getTransaction().getCustomerDetails();
        if (customerDetails != null) {
            return customerDetails.getEmail();
        }
        return "";
    }

    public void chargeBank(String bank, String valueAccountNumber) {
        // TextUtils.isEmpty accepts null. This check must come before the switch, because
        // switching on a null String throws NullPointerException. Null or empty codes go to
        // showUnsupportedBank instead.
        if (!TextUtils.isEmpty(bank)) {

            // The token is read once and handed to whichever payWith method runs. It is still read
            // when the code falls to the default branch.
            String me_token = MidtransSDK.getInstance().readAuthenticationToken();

            // Matching is exact and case-sensitive. For example, "bca_va" reaches payWithBca,
            // while "BCA_VA" goes to the default branch.
            switch (bank) {
                case "permata_va":
                    payWithPermata(me_token, valueAccountNumber);
                    break;
                case "bca_va":
                    payWithBca(me_token, valueAccountNumber);
                    break;
                case "bni_va":
                    payWithBni(me_token, valueAccountNumber);
                    break;
                case "bri_va":
                    payWithBri(me_token, valueAccountNumber);
                    break;
                case "echannel":
                    payWithEchannel(me_token, valueAccountNumber);
                    break;
                case "other_va":
                    payWithAllBank(me_token, valueAccountNumber);
                    break;
                // An unknown code is passed to the view unchanged, the same as the empty case.
                default:
                    view.showUnsupportedBank(bank);
            }
        } else {
            view.showUnsupportedBank(bank);
        }
    }

    /**
     * Returns true for null or empty text. The || short-circuits, so TextValidator.isInvalid only
     * ever sees non-empty input; "" returns true without calling it.
     */
    public boolean isBlankOrInvalid(String editTextValue) {
        return TextUtils.isEmpty(editTextValue) || TextValidator.isInvalid(editTextValue);
    }

    /**
     * Passes the token and account value to the SDK's BCA transfer call. The outcome comes only
     * through the callback below, not as a return value.
     */
    public final void payWithBca(String me_token, String valueVA){
        MidtransSDK.getInstance().paymentUsingBankTransferBCA(me_token, valueVA, new TransactionCallback() {
            @Override
            public void onSuccess(TransactionResponse response) {
                // The response is stored before the view is notified, so the presenter already
                // holds it when onPaymentSuccess runs.
                transactionResponse = response;
                view.onPaymentSuccess(transactionResponse);
            }

            // The reason string is not forwarded; the view gets only the response, which also
            // replaces transactionResponse.
            @Override
            public void onFailure(TransactionResponse response, String reason) {
                transactionResponse = response;
                view.onPaymentFailure(transactionResponse);
            }

            // An error carries no response, so transactionResponse keeps its previous value.
            @Override
            public void onError(Throwable error) {
                view.onPaymentError(error);
            }
        });
    }

    /**
     * Same callback handling as payWithBca, routed to the SDK's BNI transfer call.
     */
    public final void payWithBni(String me_token, String valueVA){
        MidtransSDK.getInstance().paymentUsingBankTransferBni(me_token, valueVA, new TransactionCallback() {
            @Override
            public void onSuccess(TransactionResponse response) {
                transactionResponse = response;
                view.onPaymentSuccess(transactionResponse);
            }

            @Override
            public void onFailure(TransactionResponse response, String reason) {
                transactionResponse = response;
                view.onPaymentFailure(transactionResponse);
            }

            @Override
            public void onError(Throwable error) {
                view.onPaymentError(error);
            }
        });
    }

    /**
     * Same callback handling, using the SDK's BRI transfer call.
     */
    public final void payWithBri(String me_token, String valueVA){
        MidtransSDK.getInstance().paymentUsingBankTransferBri(me_token, valueVA, new TransactionCallback() {
            @Override
            public void onSuccess(TransactionResponse response) {
                transactionResponse = response;
                view.onPaymentSuccess(transactionResponse);
            }

            @Override
            public void onFailure(TransactionResponse response, String reason) {
                transactionResponse = response;
                view.onPaymentFailure(transactionResponse);
            }

            @Override
            public void onError(Throwable error) {
                view.onPaymentError(error);
            }
        });
    }

    /**
     * Reached from the "echannel" code. It calls the SDK's Mandiri bill payment method rather than
     * a bank-transfer method, with the same callbacks.
     */
    public final void payWithEchannel(String me_token, String valueVA){
        MidtransSDK.getInstance().paymentUsingMandiriBillPay(me_token, valueVA, new TransactionCallback() {
            @Override
            public void onSuccess(TransactionResponse response) {
                transactionResponse = response;
                view.onPaymentSuccess(transactionResponse);
            }

            @Override
            public void onFailure(TransactionResponse response, String reason) {
                transactionResponse = response;
                view.onPaymentFailure(transactionResponse);
            }

            @Override
            public void onError(Throwable error) {
                view.onPaymentError(error);
            }
        });
    }

    /**
     * Reached from "other_va"; it uses the SDK's all-bank transfer call.
     */
    public final void payWithAllBank(String me_token, String valueVA){
        MidtransSDK.getInstance().paymentUsingBankTransferAllBank(me_token, valueVA, new TransactionCallback() {
            @Override
            public void onSuccess(TransactionResponse response) {
                transactionResponse = response;
                view.onPaymentSuccess(transactionResponse);
            }

            @Override
            public void onFailure(TransactionResponse response, String reason) {
                transactionResponse = response;
                view.onPaymentFailure(transactionResponse);
            }

            @Override
            public void onError(Throwable error) {
                view.onPaymentError(error);
            }
        });
    }

    /**
     * Reached from "permata_va", with the same success, failure and error handling as the other
     * five methods.
     */
    public final void payWithPermata(String me_token, String valueVA){
        MidtransSDK.getInstance().paymentUsingBankTransferPermata(me_token, valueVA, new TransactionCallback() {
            @Override
            public void onSuccess(TransactionResponse response) {
                transactionResponse = response;
                view.onPaymentSuccess(transactionResponse);
            }

            @Override
            public void onFailure(TransactionResponse response, String reason) {
                transactionResponse = response;
                view.onPaymentFailure(transactionResponse);
            }

            @Override
            public void onError(Throwable error) {
                view.onPaymentError(error);
            }
        });
    }
}
