/*
 * Wraps one image-message row so its widgets are reached through typed fields instead of repeated
 * id lookups. inflate builds the row from LayoutIds.imageMessage and passes its root to bind. bind
 * finds each required child in a fixed order and hands them to the constructor, which only stores
 * them. The header child is wrapped in its own SenderInfoBinding, so its inner views are reached
 * through that object.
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

import com.veldatix.chatlibrary.LayoutIds;
import com.veldatix.chatlibrary.ViewIds;

import androidx.viewbinding.ViewBindings;

public final class ImageMessageBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final CardView card;

    @NonNull
    public final ImageView image;

    @NonNull
    public final SenderInfoBinding header;

    @NonNull
    public final ImageView attachment;

    @NonNull
    public final TextView caption;

    public ImageMessageBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView avatar, @NonNull CardView card, @NonNull ImageView image,
            @NonNull SenderInfoBinding header, @NonNull ImageView attachment,
            @NonNull TextView caption) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.card = card;
        this.image = image;
        this.header = header;
        this.attachment = attachment;
        this.caption = caption;
    }

    @NonNull
    public RelativeLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static ImageMessageBinding bind(@NonNull View rootView) {
        int id;
        id = ViewIds.avatar;
        ImageView avatar = ViewBindings.findChildViewById(rootView, id);
        if (avatar != null) {
            id = ViewIds.card;
            CardView card = ViewBindings.findChildViewById(rootView, id);
            if (card != null) {
                id = ViewIds.image;
                ImageView image = ViewBindings.findChildViewById(rootView, id);
                if (image != null) {
                    id = ViewIds.header;
                    View header = ViewBindings.findChildViewById(rootView, id);
                    if (header != null) {
                        SenderInfoBinding binding_header = SenderInfoBinding.bind(header);
                        // The attachment field comes from ViewIds.detail. The generic lookup casts
                        // at assignment, so a detail view that is not an ImageView throws
                        // ClassCastException.
                        id = ViewIds.detail;
                        ImageView attachment = ViewBindings.findChildViewById(rootView, id);
                        if (attachment != null) {
                            id = ViewIds.caption;
                            TextView caption = ViewBindings.findChildViewById(rootView, id);
                            if (caption != null) {
                                return new ImageMessageBinding((RelativeLayout) rootView, avatar, card,
                                        image, binding_header, attachment, caption);
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. For example, with avatar and card present but
        // image absent, id still equals ViewIds.image, so the message ends with that id's resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ImageMessageBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false still lets parent supply layout params but returns
        // the row's own root, which bind needs. The view is then added by hand only when asked.
        View root = inflater.inflate(LayoutIds.imageMessage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
