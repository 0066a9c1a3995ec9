/*
 * Declares getter and setter pairs for an int momentShotId and a string photoPreview.
 */
package io.realm;

public interface c5_2 {
    int realmGet$momentShotId();

    void realmSet$momentShotId(int value);

    String realmGet$photoPreview();

    void realmSet$photoPreview(String value);
}
