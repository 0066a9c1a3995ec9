/*
 * Getter and setter pairs for a RealmList of PrintPhoto, a printType string, the doubles
 * printTypePrice and printTypeTotalPrice, and an int photosQuantity, each setter taking its
 * getter's type.
 */
package io.realm;

import com.veldatix.android.data.local.entity.PrintPhoto;

public interface m6_2 {

    RealmList<PrintPhoto> realmGet$photos();

    String realmGet$printType();

    double realmGet$printTypePrice();

    int realmGet$photosQuantity();

    double realmGet$printTypeTotalPrice();

    void realmSet$photos(RealmList<PrintPhoto> photos);

    void realmSet$printType(String printType);

    void realmSet$printTypePrice(double printTypePrice);

    void realmSet$photosQuantity(int photosQuantity);

    void realmSet$printTypeTotalPrice(double printTypeTotalPrice);

}
