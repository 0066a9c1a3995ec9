/*
 * Getter and setter pairs for name and placeId strings.
 */
package io.realm;

public interface m8_2 {

    String realmGet$name();

    String realmGet$placeId();

    void realmSet$name(String name);

    void realmSet$placeId(String placeId);

}
