/*
 * Declares get/set accessor pairs for three stored properties: the doubles price and localPrice,
 * and the String localCurrency.
 */
package io.realm;

public interface PriceRealmProxyInterface {
    public double realmGet$price();
    public void realmSet$price(double value);
    public String realmGet$localCurrency();
    public void realmSet$localCurrency(String value);
    public double realmGet$localPrice();
    public void realmSet$localPrice(double value);
}
