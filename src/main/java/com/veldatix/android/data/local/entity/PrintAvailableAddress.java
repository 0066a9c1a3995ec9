/*
 * Holds the print cities, countries and provinces as a mutable holder: each setter stores the
 * given list reference, and each getter returns that same reference cast to its concrete element
 * type.
 */
package com.veldatix.android.data.local.entity;

import java.util.List;

public final class PrintAvailableAddress {

    /**
     * None of the three fields has an initializer, so each getter returns null until its matching
     * setter runs.
     */
    private List<? extends PrintCity> cities;
    private List<? extends PrintCountry> countries;
    private List<? extends PrintProvince> provinces;

    public final List<PrintCity> getCities() {
        return (List<PrintCity>) cities;
    }

    public final List<PrintCountry> getCountries() {
        return (List<PrintCountry>) countries;
    }

    public final List<PrintProvince> getProvinces() {
        return (List<PrintProvince>) provinces;
    }


    public final void setCities(List<? extends PrintCity> cities) {
        this.cities = cities;
    }

    public final void setCountries(List<? extends PrintCountry> countries) {
        this.countries = countries;
    }

    public final void setProvinces(List<? extends PrintProvince> provinces) {
        this.provinces = provinces;
    }
}
