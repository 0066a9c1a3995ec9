/*
 * Declares get/set accessor pairs for seven stored properties: the ints id and likeCount, the
 * Strings name, imagePreview and imageThumbnail, and the booleans liked and isDownloaded.
 */
package io.realm;

public interface PhotoRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$imagePreview();
    public void realmSet$imagePreview(String value);
    public String realmGet$imageThumbnail();
    public void realmSet$imageThumbnail(String value);
    public int realmGet$likeCount();
    public void realmSet$likeCount(int value);
    /**
     * The two boolean properties are primitive, so their getters cannot return null.
     */
    public boolean realmGet$liked();
    public void realmSet$liked(boolean value);
    public boolean realmGet$isDownloaded();
    public void realmSet$isDownloaded(boolean value);
}
