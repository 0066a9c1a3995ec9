// Stand-in for Google Maps (com.google.android.gms:play-services-maps; a renderer and a service that
// need Google Play services): a plain map that keeps the camera and markers it is given.
package com.google.android.gms.maps.model;

/** A pin on the map; the map it stands on is told when it is removed. */
public final class Marker {
    private final LatLng position;
    private final Runnable onRemove;

    public Marker(LatLng position, Runnable onRemove) {
        this.position = position;
        this.onRemove = onRemove;
    }

    public LatLng getPosition() {
        return position;
    }

    /** A marker without a title has no info window to show. */
    public void showInfoWindow() {
    }

    public void remove() {
        onRemove.run();
    }
}
