// Stand-in for the Midtrans SDK's builder base (com.midtrans:corekit, not served): holds the
// settings a concrete builder sets and makes the SDK instance from them.
package com.midtrans.sdk.corekit.core;

import android.content.Context;

import com.midtrans.sdk.corekit.callback.TransactionFinishedCallback;
import com.midtrans.sdk.corekit.core.themes.CustomColorTheme;

public abstract class BaseSdkBuilder<T extends BaseSdkBuilder<T>> {
    protected String flow;
    protected ISdkFlow sdkFlow;
    protected boolean enableLog;
    protected String clientKey;
    protected CustomColorTheme colorTheme;
    protected Context context;
    protected String merchantServerUrl;
    protected TransactionFinishedCallback transactionFinishedCallback;

    public abstract T enableLog(boolean enableLog);

    /** Makes the SDK instance that MidtransSDK.getInstance returns from now on. */
    public MidtransSDK buildSDK() {
        MidtransSDK sdk = new MidtransSDK(this);
        MidtransSDK.setInstance(sdk);
        return sdk;
    }
}
