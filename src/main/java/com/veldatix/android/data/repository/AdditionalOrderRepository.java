/*
 * Contract for additional-order data: two asynchronous fetches chosen by whether the order is for
 * extra photos, and a saved order state. That state is read synchronously and written as a
 * Completable.
 */
package com.veldatix.android.data.repository;

import app.model.AdditionalOrderEntity;
import app.model.CalculateOrderEntity;
import app.model.PaymentCheckoutEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface AdditionalOrderRepository {

    Single<CalculateOrderEntity> getSettings(boolean isExtraPhoto);

    Single<PaymentCheckoutEntity> getPreferences(boolean isExtraPhoto);

    AdditionalOrderEntity getSettingsState();


    Completable saveSettingsState(AdditionalOrderEntity requestAdditionalOrderEntity);
}
