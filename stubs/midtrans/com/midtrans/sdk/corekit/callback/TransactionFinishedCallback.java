// Stand-in for the Midtrans SDK (com.midtrans:corekit, not served): told when a payment flow ends.
package com.midtrans.sdk.corekit.callback;

import com.midtrans.sdk.corekit.models.snap.TransactionResult;

public interface TransactionFinishedCallback {
    void onTransactionFinished(TransactionResult result);
}
