/*
 * Drives three tasks for a CardRegistrationView: registering a card, starting a card scan and
 * looking up a bank code from a BIN. registerCard passes the card details to the MidtransSDK
 * singleton with a wrapping callback that relays each outcome both to the SDK's UI registration
 * callback and to the view. If no UI callback is set, it skips registration and calls onNoCallback
 * instead. startScan uses an external scanner when one is configured. getBankCode asks the
 * BankBinRepository for the BIN's bank and passes on only its code.
 */
package app.payment.card;

import android.app.Activity;
import android.content.Context;

import com.midtrans.sdk.corekit.callback.CardRegistrationCallback;
import com.midtrans.sdk.corekit.core.IScanner;
import com.midtrans.sdk.corekit.core.MidtransSDK;
import com.midtrans.sdk.corekit.models.CardRegistrationResponse;
import com.midtrans.sdk.corekit.models.snap.BankSingleBinResponse;

import callback.BankBinCallback;
import repository.BankBinRepository;
import base.BasePresenter2;

/**
 * Presenter for Save Card, registers user's card. It use {@link MidtransSDK#cardRegistration(String, String, String, String,
 * CardRegistrationCallback)} to do card registration and returns the result to {@link CardRegistrationView}
 * <p>
 * Note : SDK's {@link CardRegistrationCallback} callback will be triggered before {@link CardRegistrationView}'s callback.
 */
public class CardRegistrationPresenter extends BasePresenter2<CardRegistrationView> {

    /**
     * Obtained once in the constructor from BankBinRepository.getInstance rather than passed in,
     * and used only by getBankCode.
     */
    public final BankBinRepository bankBinRepository;

    public CardRegistrationPresenter(Context context, CardRegistrationView view) {
        super();
        // The view field comes from BasePresenter2; every callback below reports to the view set
        // here.
        this.view = view;
        bankBinRepository = BankBinRepository.getInstance();
    }

    /**
     * Card fields go to the SDK as given; nothing here checks their format. Each outcome reaches
     * the view through exactly one of the three matching view methods.
     */
    public void registerCard(String cardNumber, String cardExpMonth, String cardExpYear, String cardCVV) {
        MidtransSDK sdk = MidtransSDK.getInstance();
        CardRegistrationCallback sdkCallback = sdk.getUiCardRegistrationCallback();
        // The wrapper forwards every outcome to sdkCallback, so registration starts only when one
        // exists. Otherwise no SDK call is made and the view gets onNoCallback.
        if (sdkCallback != null) {
            sdk.cardRegistration(cardNumber, cardExpMonth, cardExpYear, cardCVV, new CardRegistrationCallback() {
                @Override
                public void onError(Throwable registerError) {
                    sdkCallback.onError(registerError);
                    view.onRegistrationError(registerError);

                }

                @Override
                public void onFailure(CardRegistrationResponse cardRegistrationResponse, String reason) {
                    sdkCallback.onFailure(cardRegistrationResponse, reason);
                    view.onRegistrationFailure(cardRegistrationResponse, reason);
                }

                @Override
                public void onSuccess(CardRegistrationResponse cardRegistrationResponse) {
                    sdkCallback.onSuccess(cardRegistrationResponse);
                    view.onRegistrationSuccess(cardRegistrationResponse);
                }
            });
        } else {
            view.onNoCallback();
        }
    }

    /**
     * requestCode is passed unchanged to the scanner, so the activity can match the scan result to
     * this request.
     */
    public void startScan(Activity activity, int requestCode) {
        // getSdk is inherited from BasePresenter2. When no external scanner is configured, the
        // method returns quietly and the caller gets no signal.
        IScanner iScanner = super.getSdk().getExternalScanner();
        if (iScanner != null) {
            iScanner.startScan(activity, requestCode);
        }
    }

    public void getBankCode(String bin, BankBinCallback<String> callback) {
        // The anonymous callback overrides only onSuccess. On success the caller receives the
        // bankCode field of the returned BankBin, a String, rather than the whole object.
        bankBinRepository.getBankCode(bin, new BankBinCallback<BankSingleBinResponse.BankBin>() {
            @Override
            public void onSuccess(BankSingleBinResponse.BankBin result) {
                callback.onSuccess(result.bankCode);
            }
        });
    }
}
