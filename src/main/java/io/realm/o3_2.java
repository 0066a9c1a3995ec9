/*
 * Declares the accessor pair for a single string property, url.
 */
package io.realm;

public interface o3_2 {

    String realmGet$url();

    void realmSet$url(String value);

}
