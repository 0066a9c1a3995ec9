// Stand-in for the Midtrans SDK (com.midtrans:corekit, not served): the UI kit's colours.
package com.midtrans.sdk.corekit.core.themes;

public class CustomColorTheme {
    private final String primaryColor;
    private final String primaryDarkColor;
    private final String secondaryColor;

    public CustomColorTheme(String primaryColor, String primaryDarkColor, String secondaryColor) {
        this.primaryColor = primaryColor;
        this.primaryDarkColor = primaryDarkColor;
        this.secondaryColor = secondaryColor;
    }

    public String getPrimaryColor() {
        return primaryColor;
    }

    public String getPrimaryDarkColor() {
        return primaryDarkColor;
    }

    public String getSecondaryColor() {
        return secondaryColor;
    }
}
