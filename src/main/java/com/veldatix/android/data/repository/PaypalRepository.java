/*
 * Declares one Completable call that confirms a PayPal order against an order reference.
 */
package com.veldatix.android.data.repository;

import io.reactivex.Completable;

public interface PaypalRepository {
  Completable confirmPaypal(String paypalOrderId, String orderIdRef);
}
