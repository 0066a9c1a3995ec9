/*
 * Wraps one map-message row: an avatar and a card holding a map container and MapView, plus a
 * sender header, an image and a caption. inflate builds it from LayoutIds.mapMessage and passes
 * its root to bind. bind checks seven ids in order, wraps the header child in a SenderInfoBinding,
 * and passes everything to the constructor.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.google.android.gms.maps.MapView;
import com.veldatix.chatlibrary.LayoutIds;
import com.veldatix.chatlibrary.ViewIds;

import androidx.viewbinding.ViewBindings;

public final class MapMessageBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final CardView card;

    /**
     * Holds the FrameLayout found under ViewIds.mapContainer. mapView is looked up separately from
     * the root, and bind does not check that it sits inside this container.
     */
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final MapView mapView;

    @NonNull
    public final SenderInfoBinding header;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView caption;

    public MapMessageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatar,
            @NonNull CardView card, @NonNull FrameLayout container, @NonNull MapView mapView,
            @NonNull SenderInfoBinding header, @NonNull ImageView image,
            @NonNull TextView caption) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.card = card;
        this.container = container;
        this.mapView = mapView;
        this.header = header;
        this.image = image;
        this.caption = caption;
    }

    @NonNull
    public RelativeLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static MapMessageBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so that, when a lookup fails, the error below
        // reports that exact view.
        int id;
        id = ViewIds.avatar;
        ImageView avatar = ViewBindings.findChildViewById(rootView, id);
        if (avatar != null) {
            id = ViewIds.card;
            CardView card = ViewBindings.findChildViewById(rootView, id);
            if (card != null) {
                id = ViewIds.mapContainer;
                FrameLayout container = ViewBindings.findChildViewById(rootView, id);
                if (container != null) {
                    id = ViewIds.mapView;
                    MapView mapView = ViewBindings.findChildViewById(rootView, id);
                    if (mapView != null) {
                        id = ViewIds.header;
                        View header = ViewBindings.findChildViewById(rootView, id);
                        if (header != null) {
                            SenderInfoBinding binding_header = SenderInfoBinding.bind(header);
                            id = ViewIds.detail;
                            // The image field comes from ViewIds.detail. The generic lookup casts
                            // at assignment, so a non-ImageView under that id throws
                            // ClassCastException.
                            ImageView image = ViewBindings.findChildViewById(rootView, id);
                            if (image != null) {
                                id = ViewIds.caption;
                                TextView caption = ViewBindings.findChildViewById(rootView, id);
                                if (caption != null) {
                                    // The root must be a RelativeLayout, or this cast throws even
                                    // when all seven children were found.
                                    return new MapMessageBinding((RelativeLayout) rootView, avatar, card,
                                            container, mapView, binding_header, image, caption);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, with avatar, card and container present but no mapView, id equals
        // ViewIds.mapView and the exception names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MapMessageBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, inflate returns the row's own root, which bind needs, while
        // parent still supplies layout params. bind runs after any add, so a missing child throws
        // with the row already attached.
        View root = inflater.inflate(LayoutIds.mapMessage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
