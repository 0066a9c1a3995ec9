// Stand-in for the Midtrans SDK (com.midtrans:corekit, not served): one payment to be made.
package com.midtrans.sdk.corekit.core;

import com.midtrans.sdk.corekit.models.CustomerDetails;
import com.midtrans.sdk.corekit.models.snap.CreditCard;

public class TransactionRequest {
    private final String orderId;
    private final int amount;
    private CustomerDetails customerDetails;
    private CreditCard creditCard;

    public TransactionRequest(String orderId, int amount) {
        this.orderId = orderId;
        this.amount = amount;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getAmount() {
        return amount;
    }

    public CustomerDetails getCustomerDetails() {
        return customerDetails;
    }

    public void setCustomerDetails(CustomerDetails customerDetails) {
        this.customerDetails = customerDetails;
    }

    public CreditCard getCreditCard() {
        return creditCard;
    }

    public void setCreditCard(CreditCard creditCard) {
        this.creditCard = creditCard;
    }
}
