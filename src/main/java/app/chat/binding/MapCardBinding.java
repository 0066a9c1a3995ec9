/*
 * Wraps one map-card row: a card with an image, a MapView, a sender header and three text lines,
 * with no avatar. inflate builds it from LayoutIds.mapCard and passes the root to bind. bind
 * checks seven ids in order, wraps the header in a SenderInfoBinding and hands the views to the
 * constructor.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.google.android.gms.maps.MapView;
import com.veldatix.chatlibrary.LayoutIds;
import com.veldatix.chatlibrary.ViewIds;

import androidx.viewbinding.ViewBindings;

public final class MapCardBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final CardView card;

    @NonNull
    public final ImageView image;

    /**
     * bind only stores the MapView found under ViewIds.cardMapView and calls none of its lifecycle
     * methods.
     */
    @NonNull
    public final MapView mapView;

    @NonNull
    public final SenderInfoBinding header;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView timestamp;

    public MapCardBinding(@NonNull RelativeLayout rootView, @NonNull CardView card,
            @NonNull ImageView image, @NonNull MapView mapView,
            @NonNull SenderInfoBinding header, @NonNull TextView title,
            @NonNull TextView subtitle, @NonNull TextView timestamp) {
        this.rootView = rootView;
        this.card = card;
        this.image = image;
        this.mapView = mapView;
        this.header = header;
        this.title = title;
        this.subtitle = subtitle;
        this.timestamp = timestamp;
    }

    @NonNull
    public RelativeLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static MapCardBinding bind(@NonNull View rootView) {
        int id;
        id = ViewIds.card;
        CardView card = ViewBindings.findChildViewById(rootView, id);
        if (card != null) {
            id = ViewIds.icon;
            // The image field comes from ViewIds.icon. The lookup casts at assignment, so a
            // non-ImageView under that id throws ClassCastException.
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image != null) {
                id = ViewIds.cardMapView;
                MapView mapView = ViewBindings.findChildViewById(rootView, id);
                if (mapView != null) {
                    id = ViewIds.header;
                    View header = ViewBindings.findChildViewById(rootView, id);
                    if (header != null) {
                        SenderInfoBinding binding_header = SenderInfoBinding.bind(header);
                        id = ViewIds.title;
                        TextView title = ViewBindings.findChildViewById(rootView, id);
                        if (title != null) {
                            id = ViewIds.detail;
                            // subtitle and timestamp come from ViewIds.detail and ViewIds.caption,
                            // which must both be TextViews in this layout.
                            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
                            if (subtitle != null) {
                                id = ViewIds.caption;
                                TextView timestamp = ViewBindings.findChildViewById(rootView, id);
                                if (timestamp != null) {
                                    // The bound root must be a RelativeLayout, or this cast throws
                                    // even when all seven children exist.
                                    return new MapCardBinding((RelativeLayout) rootView, card, image, mapView, binding_header, title, subtitle, timestamp);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, with card, icon and map present but no header, id still equals
        // ViewIds.header and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MapCardBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the row's own root for bind while parent
        // supplies layout params. The add below happens only on request, before bind runs.
        View root = inflater.inflate(LayoutIds.mapCard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
