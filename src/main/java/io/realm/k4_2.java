/*
 * Declares realmGet$ and realmSet$ pairs for photoId and albumId as ints and imageThumbnail and
 * imagePreview as strings.
 */
package io.realm;

public interface k4_2 {

    int realmGet$photoId();
    void realmSet$photoId(int photoId);
    String realmGet$imageThumbnail();
    void realmSet$imageThumbnail(String imageThumbnail);
    String realmGet$imagePreview();
    void realmSet$imagePreview(String imagePreview);
    int realmGet$albumId();
    void realmSet$albumId(int albumId);
}
