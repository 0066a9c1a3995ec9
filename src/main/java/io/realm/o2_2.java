/*
 * Declares a getter and setter pair for each of ten properties. These are the int id, name, the
 * doubles price and priceWithoutFlashDiscount, currency, hourDuration and the string
 * photoShootDuration. They also include the int counts downloadablePhotos and editedPhotos, and
 * the includePrintVoucher flag.
 */
package io.realm;

public interface o2_2 {

    int realmGet$id();

    void realmSet$id(int id);


    String realmGet$name();

    void realmSet$name(String value);


    double realmGet$price();

    void realmSet$price(double price);


    // price WITHOUT flash
    double realmGet$priceWithoutFlashDiscount();

    void realmSet$priceWithoutFlashDiscount(double price);


    String realmGet$currency();

    void realmSet$currency(String value);


    int realmGet$hourDuration();

    void realmSet$hourDuration(int id);


    String realmGet$photoShootDuration();

    void realmSet$photoShootDuration(String value);


    int realmGet$downloadablePhotos();

    void realmSet$downloadablePhotos(int id);


    boolean realmGet$includePrintVoucher();

    void realmSet$includePrintVoucher(boolean includePrintVoucher);


    int realmGet$editedPhotos();

    void realmSet$editedPhotos(int editedPhotos);

}
