// Stand-in for Google Maps (com.google.android.gms:play-services-maps; a renderer and a service that
// need Google Play services): a plain map that keeps the camera and markers it is given.
package com.google.android.gms.maps.model;

public final class CameraPosition {
    public final LatLng target;
    public final float zoom;

    private CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    public static CameraPosition fromLatLngZoom(LatLng target, float zoom) {
        return new CameraPosition(target, zoom);
    }
}
