package flow

import com.midtrans.sdk.corekit.core.ISdkFlow

/**
 * The UI-kit flow UiSdkBuilder hands to the Midtrans SDK, so the SDK can open its payment pages.
 */
class SdkFlow : ISdkFlow
