// Stand-in for the Midtrans SDK's entry point (com.midtrans:corekit/uikit, not served; its payment
// pages run on Midtrans' servers). A payment UI flow can't be shown here, so every flow finishes
// as cancelled: unpaid. Only a test's own call to answerNextFlowWith may give another result.
package com.midtrans.sdk.corekit.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.midtrans.sdk.corekit.callback.TransactionFinishedCallback;
import com.midtrans.sdk.corekit.core.themes.CustomColorTheme;
import com.midtrans.sdk.corekit.models.snap.TransactionResult;

public class MidtransSDK {

    private static final String TAG = "MidtransSDK";
    private static MidtransSDK instance;
    private static TransactionResult nextResult;

    private final Context context;
    private final String clientKey;
    private final String merchantServerUrl;
    private final TransactionFinishedCallback transactionFinishedCallback;
    private final ISdkFlow sdkFlow;
    private final CustomColorTheme colorTheme;
    private final boolean enableLog;
    private TransactionRequest transactionRequest;
    private UIKitCustomSetting uiKitCustomSetting = new UIKitCustomSetting();

    MidtransSDK(BaseSdkBuilder<?> builder) {
        context = builder.context;
        clientKey = builder.clientKey;
        merchantServerUrl = builder.merchantServerUrl;
        transactionFinishedCallback = builder.transactionFinishedCallback;
        sdkFlow = builder.sdkFlow;
        colorTheme = builder.colorTheme;
        enableLog = builder.enableLog;
    }

    /** Null until a builder's buildSDK has run. */
    public static MidtransSDK getInstance() {
        return instance;
    }

    static void setInstance(MidtransSDK sdk) {
        instance = sdk;
    }

    /** For tests: the result the next payment flow finishes with, once. */
    public static void answerNextFlowWith(TransactionResult result) {
        nextResult = result;
    }

    public TransactionRequest getTransactionRequest() {
        return transactionRequest;
    }

    public void setTransactionRequest(TransactionRequest transactionRequest) {
        this.transactionRequest = transactionRequest;
    }

    public UIKitCustomSetting getUIKitCustomSetting() {
        return uiKitCustomSetting;
    }

    public void setUIKitCustomSetting(UIKitCustomSetting setting) {
        this.uiKitCustomSetting = setting;
    }

    /**
     * Opens the payment flow for the current transaction request. It finishes on the main thread
     * through the builder's TransactionFinishedCallback.
     */
    public void startPaymentUiFlow(Context context, PaymentMethod paymentMethod) {
        if (sdkFlow == null || transactionRequest == null || clientKey == null
                || merchantServerUrl == null) {
            if (enableLog) Log.e(TAG, "payment flow not available: SDK not fully set up");
            return;
        }
        TransactionResult result = nextResult != null ? nextResult
                : new TransactionResult(null, null, true);
        nextResult = null;
        if (enableLog) {
            Log.d(TAG, paymentMethod + " for " + transactionRequest.getOrderId() + ": "
                    + (result.isTransactionCanceled() ? "cancelled" : result.getStatus()));
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (transactionFinishedCallback != null) {
                transactionFinishedCallback.onTransactionFinished(result);
            }
        });
    }
}
