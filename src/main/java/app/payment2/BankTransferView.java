/*
 * Adds one callback to PaymentView, for bank codes that chargeBank cannot route.
 */
package app.payment2;

import base.PaymentView;

public interface BankTransferView extends PaymentView {
    void showUnsupportedBank(String bankType);
}
