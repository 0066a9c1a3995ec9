/*
 * Holds the countries, provinces and cities lists from a print-address JSON reply and packs them
 * into one ContentBundle. toEntity maps each list element by element through that element's own
 * toEntity. A null list becomes an empty list in the bundle.
 */
package com.veldatix.android.data.remote.response;

import app.model.ContentBundle;
import app.model.PrintCity2;
import app.model.PrintCountry2;
import app.model.PrintProvinceEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PrintAvailableAddressResponse {

    /**
     * Defaults to Kotlin's empty list, so a missing key maps to an empty result instead of null.
     */
    private List<PrintAddressCityResponse> cities = CollectionsKt.emptyList();
    private List<PrintAddressCountryResponse> countries = CollectionsKt.emptyList();
    private List<PrintAddressProvinceResponse> provinces = CollectionsKt.emptyList();

    public final ContentBundle toEntity() {
        ContentBundle contentBundle = new ContentBundle();
        List<PrintAddressCountryResponse> countryResponses = this.countries;
        List<PrintCountry2> countryList;
        if (countryResponses != null) {
            // For a List, collectionSizeOrDefault returns its size, so three countries presize the
            // ArrayList to 3; the 10 is used only for a non-Collection.
            countryList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(countryResponses, 10));
            for (PrintAddressCountryResponse response : countryResponses) {
                // A null element inside the list reaches this call unchecked and would throw a
                // NullPointerException.
                countryList.add(response.toEntity());
            }
        } else {
            countryList = CollectionsKt.emptyList();
        }
        // Country entities go into the bundle through setPhotographers, provinces through
        // setMoments and cities through setSuggestions. Readers of the bundle must use the
        // matching getters.
        contentBundle.setPhotographers(countryList);
        List<PrintAddressProvinceResponse> provinceResponses = this.provinces;
        List<PrintProvinceEntity> provinceList;
        if (provinceResponses != null) {
            provinceList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(provinceResponses, 10));
            for (PrintAddressProvinceResponse response : provinceResponses) {
                provinceList.add(response.toEntity());
            }
        } else {
            provinceList = CollectionsKt.emptyList();
        }
        contentBundle.setMoments(provinceList);
        List<PrintAddressCityResponse> cityResponses = this.cities;
        List<PrintCity2> cityList;
        if (cityResponses != null) {
            cityList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cityResponses, 10));
            for (PrintAddressCityResponse response : cityResponses) {
                cityList.add(response.toEntity());
            }
        } else {
            cityList = CollectionsKt.emptyList();
        }
        contentBundle.setSuggestions(cityList);
        return contentBundle;
    }

    public final List<PrintAddressCityResponse> getCities() {
        return cities;
    }

    public final List<PrintAddressCountryResponse> getCountries() {
        return countries;
    }

    public final List<PrintAddressProvinceResponse> getProvinces() {
        return provinces;
    }

    public final void setCities(List<PrintAddressCityResponse> cities) {
        this.cities = cities;
    }

    public final void setCountries(List<PrintAddressCountryResponse> countries) {
        this.countries = countries;
    }

    public final void setProvinces(List<PrintAddressProvinceResponse> provinces) {
        this.provinces = provinces;
    }
}
