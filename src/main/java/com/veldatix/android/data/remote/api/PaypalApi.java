package com.veldatix.android.data.remote.api;

public interface PaypalApi {

    /**
     * Both arguments are Strings, so s and payerId must be passed in this order.
     */
    public jg.a_2 confirmPaypal(String s, String payerId);
}
