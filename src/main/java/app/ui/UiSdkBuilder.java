/*
 * Configures the SDK for its UI flow through a fluent builder. The constructor fixes the flow name
 * to "ui" and creates a new SdkFlow, and each setter stores its argument in an inherited field.
 * Every setter then returns this same instance so calls can be chained.
 */
package app.ui;

import android.content.Context;

import flow.SdkFlow;

import com.midtrans.sdk.corekit.callback.TransactionFinishedCallback;
import com.midtrans.sdk.corekit.core.BaseSdkBuilder;
import com.midtrans.sdk.corekit.core.themes.CustomColorTheme;

public class UiSdkBuilder extends BaseSdkBuilder<UiSdkBuilder> {
    public UiSdkBuilder() {
        this.flow = "ui";
        // Each builder gets its own SdkFlow instance rather than sharing one.
        this.sdkFlow = new SdkFlow();
    }

    public static UiSdkBuilder create() {
        return new UiSdkBuilder();
    }

    @Override
    public UiSdkBuilder enableLog(boolean enableLog) {
        // This override narrows the return type to UiSdkBuilder, so chaining stays typed.
        this.enableLog = enableLog;
        return this;
    }

    public UiSdkBuilder setClientKey(String clientKey) {
        // The value is stored as given, with no null check, so a repeated call replaces the
        // earlier value.
        this.clientKey = clientKey;
        return this;
    }

    public UiSdkBuilder setColorTheme(CustomColorTheme colorTheme) {
        this.colorTheme = colorTheme;
        return this;
    }

    public UiSdkBuilder setContext(Context context) {
        this.context = context;
        return this;
    }

    public UiSdkBuilder setMerchantServerUrl(String merchantServerUrl) {
        this.merchantServerUrl = merchantServerUrl;
        return this;
    }

    public UiSdkBuilder setTransactionFinishedCallback(TransactionFinishedCallback transactionFinishedCallback) {
        this.transactionFinishedCallback = transactionFinishedCallback;
        return this;
    }
}
