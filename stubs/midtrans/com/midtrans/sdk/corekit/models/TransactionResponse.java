// Stand-in for the Midtrans SDK (com.midtrans:corekit, not served): the payment service's answer.
package com.midtrans.sdk.corekit.models;

public class TransactionResponse {
    private final String statusCode;
    private final String statusMessage;
    private final String transactionStatus;

    public TransactionResponse(String statusCode, String statusMessage, String transactionStatus) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
        this.transactionStatus = transactionStatus;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public String getTransactionStatus() {
        return transactionStatus;
    }
}
