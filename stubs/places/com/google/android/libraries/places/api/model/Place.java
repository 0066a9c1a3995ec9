// Stand-in for Google Places' place (com.google.android.libraries.places:places): the fields asked
// for and the place's position.
package com.google.android.libraries.places.api.model;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;

/**
 * Made through a public constructor here; Google Places' Place is abstract and is made through its
 * builder.
 */
public final class Place {

    public enum Field {
        ID, NAME, ADDRESS, LAT_LNG
    }

    private final String id;
    private final String name;
    private final LatLng latLng;

    public Place(String id, String name, @Nullable LatLng latLng) {
        this.id = id;
        this.name = name;
        this.latLng = latLng;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Nullable
    public LatLng getLatLng() {
        return latLng;
    }
}
