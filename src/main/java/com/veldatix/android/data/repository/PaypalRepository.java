package com.veldatix.android.data.repository;

import jg.a_2;

public interface PaypalRepository {
  /**
   * Takes two String ids in a row, the PayPal order id and then orderIdRef. Swapping them still
   * compiles.
   */
  a_2 confirmPaypal(String paypalOrderId, String orderIdRef);
}
