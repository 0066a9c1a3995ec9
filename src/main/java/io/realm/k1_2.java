/*
 * Declares realmGet$ and realmSet$ pairs for the doubles amount and localAmount and the string
 * localCurrency.
 */
package io.realm;

public interface k1_2 {
    double realmGet$amount();

    void realmSet$amount(double amount);

    double realmGet$localAmount();

    void realmSet$localAmount(double localAmount);

    String realmGet$localCurrency();
    void realmSet$localCurrency(String localCurrency);
}
