package io.realm;

/**
 * Declares get/set accessor pairs for twelve stored text-field properties. The Strings are name,
 * fontFamily, fontColor, placeholder, align and type; the ints are fontSize, textLimit, pointX,
 * pointY, width and height.
 */
public interface TextFieldRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    public int realmGet$fontSize();
    public void realmSet$fontSize(int value);
    public String realmGet$fontFamily();
    public void realmSet$fontFamily(String value);
    public String realmGet$fontColor();
    public void realmSet$fontColor(String value);
    public int realmGet$textLimit();
    public void realmSet$textLimit(int value);
    public String realmGet$placeholder();
    public void realmSet$placeholder(String value);
    /**
     * pointX, pointY, width and height are plain int values, and the interface places no bound on
     * their range or sign.
     */
    public int realmGet$pointX();
    public void realmSet$pointX(int value);
    public int realmGet$pointY();
    public void realmSet$pointY(int value);
    public int realmGet$width();
    public void realmSet$width(int value);
    public int realmGet$height();
    public void realmSet$height(int value);
    public String realmGet$align();
    public void realmSet$align(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
}
