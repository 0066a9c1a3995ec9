/*
 * Holds the toolbar, the MapView and the marker ImageView of the location picker layout. inflate
 * builds the layout with no parent and passes its root to bind, which looks up each child by id.
 * The labelled block is left by break at the first failed lookup, while id still holds the missing
 * view's id. Its resource name then goes into the thrown NullPointerException.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.veldatix.chatlibrary.LayoutIds;
import com.veldatix.chatlibrary.ViewIds;

/**
 * Views of the location picker layout: the toolbar, the map and the pin fixed at the map's centre.
 */
public final class LocationPickerBinding {

    public final RelativeLayout root;
    public final Toolbar toolbar;
    public final MapView mapView;
    public final ImageView mapMarker;

    public LocationPickerBinding(RelativeLayout root, Toolbar toolbar, MapView mapView,
            ImageView mapMarker) {
        this.root = root;
        this.toolbar = toolbar;
        this.mapView = mapView;
        this.mapMarker = mapMarker;
    }

    public RelativeLayout getRoot() {
        return root;
    }

    public static LocationPickerBinding inflate(LayoutInflater inflater) {
        // With a null parent the root is not attached, so the caller must add getRoot to its own
        // container.
        return bind(inflater.inflate(LayoutIds.locationPicker, null, false));
    }

    public static LocationPickerBinding bind(View rootView) {
        // id is set before each lookup, so after a break it names the view that failed; for
        // example, a missing map view gives its resource name in the message.
        int id;
        missingId: {
            id = ViewIds.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = ViewIds.mapView;
            MapView mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }
            id = ViewIds.map_marker;
            ImageView mapMarker = ViewBindings.findChildViewById(rootView, id);
            if (mapMarker == null) {
                break missingId;
            }
            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new LocationPickerBinding((RelativeLayout) rootView, toolbar, mapView, mapMarker);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
