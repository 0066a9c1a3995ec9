// Stand-in for Google Maps (com.google.android.gms:play-services-maps; a renderer and a service that
// need Google Play services): a plain map that keeps the camera and markers it is given.
package com.google.android.gms.maps.model;

public final class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
