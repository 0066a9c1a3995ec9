/*
 * Holds a promotion scheme's id, minimum photo count, buy-all flag, value, and a local price with
 * its currency, and converts it into an ExtraPhotoPromoSchemeEntity. All fields are boxed, so they
 * can hold null. The constructor and initializers start them at zero, false or an empty string,
 * and toEntity applies the same defaults to any null before calling the entity's positional
 * constructor.
 */
package com.veldatix.android.data.remote.response;

import com.google.gson.annotations.SerializedName;

import app.model.ExtraPhotoPromoSchemeEntity;

public final class ExtraPhotoPromoSchemeResponse {
    private Integer id;
    @SerializedName("min_photo")
    private Integer minPhotos;
    @SerializedName("require_to_buy_all")
    private Boolean requireToBuyAll;
    private Double value;
    @SerializedName("local_price")
    private Double localPrice = Double.valueOf(0.0d);
    @SerializedName("local_currency")
    private String localCurrency = "";

    public ExtraPhotoPromoSchemeResponse() {
        // One Integer instance serves as the default for both id and minPhotos; Integer is
        // immutable, so changing one field never changes the other.
        Integer zero = 0;
        this.id = zero;
        this.minPhotos = zero;
        this.value = Double.valueOf(0.0d);
        this.requireToBuyAll = Boolean.FALSE;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getLocalCurrency() {
        return this.localCurrency;
    }

    public final Double getLocalPrice() {
        return this.localPrice;
    }

    public final Integer getMinPhotos() {
        return this.minPhotos;
    }

    public final Boolean getRequireToBuyAll() {
        return this.requireToBuyAll;
    }

    public final Double getValue() {
        return this.value;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setLocalCurrency(String localCurrency) {
        this.localCurrency = localCurrency;
    }

    public final void setLocalPrice(Double localPrice) {
        this.localPrice = localPrice;
    }

    public final void setMinPhotos(Integer minPhotos) {
        this.minPhotos = minPhotos;
    }

    public final void setRequireToBuyAll(Boolean requireToBuyAll) {
        this.requireToBuyAll = requireToBuyAll;
    }

    public final void setValue(Double value) {
        this.value = value;
    }

    public final ExtraPhotoPromoSchemeEntity toEntity() {
        Integer id = this.id;
        // Each boxed field is unboxed with a null fallback; for example, value null and localPrice
        // 2.5 give 0.0 and 2.5 to the entity.
        int idValue = id != null ? id.intValue() : 0;
        Integer minPhotos = this.minPhotos;
        int minPhotosValue = minPhotos != null ? minPhotos.intValue() : 0;
        Double value = this.value;
        double valueAmount = value != null ? value.doubleValue() : 0.0d;
        Double localPrice = this.localPrice;
        double localPriceAmount = localPrice != null ? localPrice.doubleValue() : 0.0d;
        String localCurrency = this.localCurrency;
        if (localCurrency == null) {
            localCurrency = "";
        }
        Boolean requireToBuyAll = this.requireToBuyAll;
        // Arguments are positional: value and localPrice are adjacent doubles, so swapping them
        // still compiles. A null requireToBuyAll becomes false.
        return new ExtraPhotoPromoSchemeEntity(idValue, minPhotosValue, valueAmount, localPriceAmount, localCurrency, requireToBuyAll != null ? requireToBuyAll.booleanValue() : false);
    }
}
