/*
 * Getter and setter pairs for credit and expiringCredit as double, currency as String and
 * expiryDate as Date, with the same signatures as h8_2's accessors.
 */
package io.realm;

public interface i8_2 {
    public double realmGet$credit();
    public void realmSet$credit(double value);
    public String realmGet$currency();
    public void realmSet$currency(String value);
    public java.util.Date realmGet$expiryDate();
    public void realmSet$expiryDate(java.util.Date value);
    public double realmGet$expiringCredit();
    public void realmSet$expiringCredit(double value);
}
