// Stand-in for the Midtrans SDK (com.midtrans:corekit, not served): UI-kit display settings.
package com.midtrans.sdk.corekit.core;

public class UIKitCustomSetting {
    private boolean skipCustomerDetailsPages;

    public void setSkipCustomerDetailsPages(boolean skip) {
        this.skipCustomerDetailsPages = skip;
    }

    public boolean isSkipCustomerDetailsPages() {
        return skipCustomerDetailsPages;
    }
}
