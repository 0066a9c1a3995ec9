// Stand-in for the Midtrans SDK (com.midtrans:corekit, not served): the payment methods a UI flow
// can open.
package com.midtrans.sdk.corekit.core;

public enum PaymentMethod {
    CREDIT_CARD,
    BANK_TRANSFER,
    GO_PAY,
    SHOPEEPAY
}
