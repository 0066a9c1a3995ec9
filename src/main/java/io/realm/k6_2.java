/*
 * Declares accessor pairs for int id, String name and int cityId.
 */
package io.realm;

public interface k6_2 {
        int realmGet$id();
        void realmSet$id(int value);
        String realmGet$name();
        void realmSet$name(String value);
        int realmGet$cityId();
        void realmSet$cityId(int value);
}
