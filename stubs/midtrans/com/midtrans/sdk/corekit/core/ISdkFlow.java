// Stand-in for the Midtrans SDK (com.midtrans:corekit, not served): the UI flow a builder hands to
// the SDK; without one the SDK opens no payment flow.
package com.midtrans.sdk.corekit.core;

public interface ISdkFlow {
}
