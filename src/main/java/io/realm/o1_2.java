/*
 * Declares accessor pairs for two int IDs, albumId and photoId, and for preview and thumbnail
 * image strings.
 */
package io.realm;

public interface o1_2 {

    int realmGet$albumId();

    void realmSet$albumId(int value);


    int realmGet$photoId();

    void realmSet$photoId(int value);


    String realmGet$imagePreview();

    void realmSet$imagePreview(String value);


    String realmGet$imageThumbnail();

    void realmSet$imageThumbnail(String value);
}
