/*
 * Declares a Completable PayPal confirmation taking s and a payer ID.
 */
package com.veldatix.android.data.remote.api;

public interface PaypalApi {

    public io.reactivex.Completable confirmPaypal(String s, String payerId);
}
