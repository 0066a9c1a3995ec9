/*
 * Callbacks the card registration presenter reports to: one each for an SDK error, a failure with
 * a response and reason, and a success, plus onNoCallback when registration cannot start.
 */
package app.payment.card;

import com.midtrans.sdk.corekit.models.CardRegistrationResponse;

import base.BaseView;

public interface CardRegistrationView extends BaseView{
    void onRegistrationError(Throwable error);

    void onRegistrationSuccess(CardRegistrationResponse response);

    void onRegistrationFailure(CardRegistrationResponse cardRegistrationResponse, String reason);

    void onNoCallback();

}
