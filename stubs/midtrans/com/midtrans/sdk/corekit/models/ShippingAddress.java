// Stand-in for the Midtrans SDK (com.midtrans:corekit, not served): a customer's shipping
// address; the app attaches it empty.
package com.midtrans.sdk.corekit.models;

public class ShippingAddress {
}
