/*
 * Wraps one link-message row: an avatar, a card holding a link preview, the message text, three
 * link lines, a footer and a reaction bar. inflate builds the row from LayoutIds.linkMessage and
 * passes its root to bind. bind checks thirteen ids in a fixed order, wraps the header and
 * reactions children in their own bindings, and hands everything to the constructor. Callers then
 * reach each widget through the public final fields, which never change after construction.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.veldatix.chatlibrary.LayoutIds;
import com.veldatix.chatlibrary.ViewIds;
import com.veldatix.chatlibrary.components.AutoLinkTextView;

import androidx.viewbinding.ViewBindings;

public final class LinkMessageBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final CardView card;

    @NonNull
    public final LinearLayout linkContainer;

    /**
     * Holds the ImageView found under ViewIds.linkImage.
     */
    @NonNull
    public final ImageView image;

    @NonNull
    public final SenderInfoBinding header;

    @NonNull
    public final AutoLinkTextView message;

    /**
     * Holds the ImageView found under ViewIds.detail, an id that other row types in this package
     * use for an ImageView or a TextView.
     */
    @NonNull
    public final ImageView icon;

    /**
     * Holds the TextView found under ViewIds.caption.
     */
    @NonNull
    public final TextView label;

    @NonNull
    public final AutoLinkTextView link1;

    @NonNull
    public final AutoLinkTextView link2;

    @NonNull
    public final AutoLinkTextView link3;

    @NonNull
    public final LinearLayout footer;

    /**
     * A nested binding over the reactions child rather than a raw view, so the reaction widgets
     * are reached through it.
     */
    @NonNull
    public final ReactionBarBinding reactions;

    public LinkMessageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatar,
            @NonNull CardView card, @NonNull LinearLayout linkContainer,
            @NonNull ImageView image, @NonNull SenderInfoBinding header,
            @NonNull AutoLinkTextView message, @NonNull ImageView icon,
            @NonNull TextView label, @NonNull AutoLinkTextView link1,
            @NonNull AutoLinkTextView link2, @NonNull AutoLinkTextView link3,
            @NonNull LinearLayout footer, @NonNull ReactionBarBinding reactions) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.card = card;
        this.linkContainer = linkContainer;
        this.image = image;
        this.header = header;
        this.message = message;
        this.icon = icon;
        this.label = label;
        this.link1 = link1;
        this.link2 = link2;
        this.link3 = link3;
        this.footer = footer;
        this.reactions = reactions;
    }

    @NonNull
    public RelativeLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static LinkMessageBinding bind(@NonNull View rootView) {
        // id is overwritten before every lookup, so when the nesting falls through it still names
        // the first view that was missing.
        int id;
        id = ViewIds.avatar;
        ImageView avatar = ViewBindings.findChildViewById(rootView, id);
        if (avatar != null) {
            id = ViewIds.card;
            CardView card = ViewBindings.findChildViewById(rootView, id);
            if (card != null) {
                id = ViewIds.linkContainer;
                LinearLayout linkContainer = ViewBindings.findChildViewById(rootView, id);
                if (linkContainer != null) {
                    id = ViewIds.linkImage;
                    ImageView image = ViewBindings.findChildViewById(rootView, id);
                    if (image != null) {
                        id = ViewIds.header;
                        View header = ViewBindings.findChildViewById(rootView, id);
                        if (header != null) {
                            // Bound as soon as the header is found, before message and later ids
                            // are checked, so anything SenderInfoBinding.bind raises comes ahead
                            // of a missing later view.
                            SenderInfoBinding binding_header = SenderInfoBinding.bind(header);
                            id = ViewIds.message;
                            AutoLinkTextView message = ViewBindings.findChildViewById(rootView, id);
                            if (message != null) {
                                id = ViewIds.detail;
                                // Each lookup's generic result is cast at assignment. A view under
                                // ViewIds.detail that is not an ImageView fails here with
                                // ClassCastException rather than the missing-view error.
                                ImageView icon = ViewBindings.findChildViewById(rootView, id);
                                if (icon != null) {
                                    id = ViewIds.caption;
                                    TextView label = ViewBindings.findChildViewById(rootView, id);
                                    if (label != null) {
                                        id = ViewIds.link1;
                                        AutoLinkTextView link1 = ViewBindings.findChildViewById(rootView, id);
                                        if (link1 != null) {
                                            id = ViewIds.link2;
                                            AutoLinkTextView link2 = ViewBindings.findChildViewById(rootView, id);
                                            if (link2 != null) {
                                                id = ViewIds.link3;
                                                AutoLinkTextView link3 = ViewBindings.findChildViewById(rootView, id);
                                                if (link3 != null) {
                                                    id = ViewIds.footer;
                                                    LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
                                                    if (footer != null) {
                                                        id = ViewIds.reactions;
                                                        View reactions = ViewBindings.findChildViewById(rootView, id);
                                                        if (reactions != null) {
                                                            // The reactions child is the last lookup, so
                                                            // ReactionBarBinding.bind runs only after all twelve
                                                            // earlier views were found.
                                                            ReactionBarBinding binding_reactions = ReactionBarBinding.bind(reactions);
                                                            // The cast needs the bound root to be a
                                                            // RelativeLayout; another root type throws
                                                            // ClassCastException even with every child present.
                                                            return new LinkMessageBinding((RelativeLayout) rootView, avatar, card, linkContainer, image, binding_header, message, icon, label, link1, link2, link3, footer, binding_reactions);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if everything through link2 exists but link3 does not, id equals
        // ViewIds.link3 and the exception names that resource. Views after it are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LinkMessageBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, inflate returns the inflated root rather than parent, which
        // bind needs, while parent still supplies layout params. The add happens below only on
        // request.
        View root = inflater.inflate(LayoutIds.linkMessage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so a missing child throws with the row already attached to
        // parent.
        return bind(root);
    }
}
