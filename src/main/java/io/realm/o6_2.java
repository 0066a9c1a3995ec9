/*
 * Declares accessor pairs for an order record. It holds an int id, the order code, the order date
 * kept as a string, separate statusName and status strings, a status message and a cover. It adds
 * the doubles totalUsd, subtotalUsd and creditUsage, nine recipient delivery fields, a
 * PrintOrderDetail collection and a Tax.
 */
package io.realm;

import com.veldatix.android.data.local.entity.PrintOrderDetail;
import com.veldatix.android.data.local.entity.Tax;

public interface o6_2 {

    int realmGet$id();

    void realmSet$id(int id);

    String realmGet$orderCode();

    void realmSet$orderCode(String orderCode);

    String realmGet$orderDate();

    void realmSet$orderDate(String value);

    String realmGet$statusName();

    void realmSet$statusName(String status);

    String realmGet$status();

    void realmSet$status(String status);


    String realmGet$statusMessage();

    void realmSet$statusMessage(String statusMessage);


    String realmGet$cover();

    void realmSet$cover(String cover);


    /**
     * Each of the three monetary amounts is an independent double; this interface states no
     * relation between total, subtotal and credit usage.
     */
    double realmGet$totalUsd();

    void realmSet$totalUsd(double totalUsd);


    double realmGet$subtotalUsd();

    void realmSet$subtotalUsd(double subTotalUsd);


    double realmGet$creditUsage();

    void realmSet$creditUsage(double creditUsage);


    // delivery detail data
    String realmGet$recipientName();

    void realmSet$recipientName(String value);


    String realmGet$recipientPhoneCode();

    void realmSet$recipientPhoneCode(String value);


    String realmGet$recipientPhone();

    void realmSet$recipientPhone(String value);


    String realmGet$recipientCountryName();

    void realmSet$recipientCountryName(String value);


    String realmGet$recipientProvinceName();

    void realmSet$recipientProvinceName(String value);


    String realmGet$recipientCityName();

    void realmSet$recipientCityName(String value);


    String realmGet$recipientDistrictName();

    void realmSet$recipientDistrictName(String value);


    String realmGet$recipientAddress();

    void realmSet$recipientAddress(String value);


    String realmGet$recipientPostalCode();

    void realmSet$recipientPostalCode(String value);


    /**
     * Print order details are a collection typed p0_2<PrintOrderDetail>, while tax below is a
     * single Tax reference.
     */
    p0_2<PrintOrderDetail> realmGet$printOrderDetails();

    void realmSet$printOrderDetails(p0_2<PrintOrderDetail> value);


    Tax realmGet$tax();

    void realmSet$tax(Tax value);
}
