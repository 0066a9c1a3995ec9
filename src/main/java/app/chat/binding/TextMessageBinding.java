/*
 * Wraps one text-message row with no avatar: a card with an image and an icon, a sender header, a
 * title, a subtitle and a timestamp. inflate builds it from LayoutIds.textMessage and passes its
 * root to bind. bind checks seven ids in order, wraps the header in a SenderInfoBinding, and hands
 * the views to the constructor.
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

public final class TextMessageBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final CardView card;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final SenderInfoBinding header;

    @NonNull
    public final TextView title;

    /**
     * Holds the TextView found under ViewIds.detail.
     */
    @NonNull
    public final TextView subtitle;

    /**
     * Holds the TextView found under ViewIds.caption.
     */
    @NonNull
    public final TextView timestamp;

    public TextMessageBinding(@NonNull RelativeLayout rootView, @NonNull CardView card,
            @NonNull ImageView image, @NonNull ImageView icon,
            @NonNull SenderInfoBinding header, @NonNull TextView title,
            @NonNull TextView subtitle, @NonNull TextView timestamp) {
        this.rootView = rootView;
        this.card = card;
        this.image = image;
        this.icon = icon;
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
    public static TextMessageBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so the error at the end names the first view that
        // was absent.
        int id;
        id = ViewIds.card;
        CardView card = ViewBindings.findChildViewById(rootView, id);
        if (card != null) {
            id = ViewIds.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image != null) {
                id = ViewIds.icon;
                ImageView icon = ViewBindings.findChildViewById(rootView, id);
                if (icon != null) {
                    id = ViewIds.header;
                    View header = ViewBindings.findChildViewById(rootView, id);
                    if (header != null) {
                        // The header child becomes a nested SenderInfoBinding before title and the
                        // later ids are checked.
                        SenderInfoBinding binding_header = SenderInfoBinding.bind(header);
                        id = ViewIds.title;
                        TextView title = ViewBindings.findChildViewById(rootView, id);
                        if (title != null) {
                            id = ViewIds.detail;
                            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
                            if (subtitle != null) {
                                id = ViewIds.caption;
                                TextView timestamp = ViewBindings.findChildViewById(rootView, id);
                                if (timestamp != null) {
                                    // The root must be a RelativeLayout, or this cast throws even
                                    // when all seven children exist.
                                    return new TextMessageBinding((RelativeLayout) rootView, card, image, icon, binding_header, title, subtitle, timestamp);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, with card and image present but no icon, id equals ViewIds.icon and the
        // exception message ends with that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TextMessageBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, inflate returns the row's own root for bind while parent
        // supplies layout params. The view is added below only on request, before bind runs.
        View root = inflater.inflate(LayoutIds.textMessage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
