/*
 * Accessor contract for an entity with an int id, code and status strings, and a p0_2 list of
 * AdditionalOrderDetail, each with a getter and setter.
 */
package io.realm;

import com.veldatix.android.data.local.entity.AdditionalOrderDetail;

public interface i1 {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$code();
    public void realmSet$code(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public p0_2<AdditionalOrderDetail> realmGet$additionalOrderDetails();
    public void realmSet$additionalOrderDetails(p0_2<AdditionalOrderDetail> value);
}
