// Stand-in for Google Maps (com.google.android.gms:play-services-maps; a renderer and a service that
// need Google Play services): a plain map that keeps the camera and markers it is given.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

/** Where a camera move ends. */
public final class CameraUpdate {
    final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }
}
