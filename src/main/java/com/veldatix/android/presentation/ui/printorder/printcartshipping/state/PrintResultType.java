/*
 * Four address levels, declared from broadest (country) to narrowest (district).
 */
package com.veldatix.android.presentation.ui.printorder.printcartshipping.state;

public enum PrintResultType {
    RESULT_COUNTRY,
    RESULT_PROVINCE,
    RESULT_CITY,
    RESULT_DISTRICT;

    private PrintResultType() {
    }
}
