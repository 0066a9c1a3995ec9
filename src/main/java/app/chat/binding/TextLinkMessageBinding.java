/*
 * Wraps one text-with-links row with no avatar. It holds a card with a link container, two images,
 * a sender header, the message text, three labels, three links, a footer and a reaction bar.
 * inflate builds it from LayoutIds.textLinkMessage and passes its root to bind. bind checks
 * fourteen ids in order, wraps the header and reactions children in their own bindings, and hands
 * everything to the constructor. The fields are public and final, so callers read them directly.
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

public final class TextLinkMessageBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final CardView card;

    @NonNull
    public final LinearLayout container;

    /**
     * Holds the ImageView found under ViewIds.icon.
     */
    @NonNull
    public final ImageView image;

    /**
     * Holds the ImageView found under ViewIds.linkImage, which LinkMessageBinding stores in its
     * image field instead.
     */
    @NonNull
    public final ImageView icon;

    @NonNull
    public final SenderInfoBinding header;

    @NonNull
    public final AutoLinkTextView message;

    /**
     * label1, label2 and label3 come from ViewIds.title, ViewIds.detail and ViewIds.caption, in
     * that order.
     */
    @NonNull
    public final TextView label1;

    @NonNull
    public final TextView label2;

    @NonNull
    public final TextView label3;

    @NonNull
    public final AutoLinkTextView link1;

    @NonNull
    public final AutoLinkTextView link2;

    @NonNull
    public final AutoLinkTextView link3;

    @NonNull
    public final LinearLayout footer;

    @NonNull
    public final ReactionBarBinding reactions;

    public TextLinkMessageBinding(@NonNull RelativeLayout rootView, @NonNull CardView card,
            @NonNull LinearLayout container, @NonNull ImageView image,
            @NonNull ImageView icon, @NonNull SenderInfoBinding header,
            @NonNull AutoLinkTextView message, @NonNull TextView label1,
            @NonNull TextView label2, @NonNull TextView label3,
            @NonNull AutoLinkTextView link1, @NonNull AutoLinkTextView link2,
            @NonNull AutoLinkTextView link3, @NonNull LinearLayout footer,
            @NonNull ReactionBarBinding reactions) {
        this.rootView = rootView;
        this.card = card;
        this.container = container;
        this.image = image;
        this.icon = icon;
        this.header = header;
        this.message = message;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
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
    public static TextLinkMessageBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so the error at the end reports the first view that
        // was absent.
        int id;
        id = ViewIds.card;
        CardView card = ViewBindings.findChildViewById(rootView, id);
        if (card != null) {
            id = ViewIds.linkContainer;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container != null) {
                id = ViewIds.icon;
                // Each generic lookup casts at assignment, so a view of the wrong type under an id
                // throws ClassCastException instead of the missing-view error.
                ImageView image = ViewBindings.findChildViewById(rootView, id);
                if (image != null) {
                    id = ViewIds.linkImage;
                    ImageView icon = ViewBindings.findChildViewById(rootView, id);
                    if (icon != null) {
                        id = ViewIds.header;
                        View header = ViewBindings.findChildViewById(rootView, id);
                        if (header != null) {
                            // The header binding is built before the later ids are checked, so
                            // anything SenderInfoBinding.bind raises comes ahead of a missing
                            // message or later view.
                            SenderInfoBinding binding_header = SenderInfoBinding.bind(header);
                            id = ViewIds.message;
                            AutoLinkTextView message = ViewBindings.findChildViewById(rootView, id);
                            if (message != null) {
                                id = ViewIds.title;
                                TextView label1 = ViewBindings.findChildViewById(rootView, id);
                                if (label1 != null) {
                                    id = ViewIds.detail;
                                    TextView label2 = ViewBindings.findChildViewById(rootView, id);
                                    if (label2 != null) {
                                        id = ViewIds.caption;
                                        TextView label3 = ViewBindings.findChildViewById(rootView, id);
                                        if (label3 != null) {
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
                                                                // Reached only after all thirteen earlier views were
                                                                // found; the reactions child is then wrapped in its
                                                                // own binding.
                                                                ReactionBarBinding binding_reactions = ReactionBarBinding.bind(reactions);
                                                                // The cast requires the root passed to bind to be a
                                                                // RelativeLayout.
                                                                return new TextLinkMessageBinding((RelativeLayout) rootView, card, container, image, icon, binding_header, message, label1, label2, label3, link1, link2, link3, footer, binding_reactions);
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
        }
        // For example, with everything through label2 present but no caption view, id equals
        // ViewIds.caption and the exception names that resource. link1 onward are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TextLinkMessageBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, inflate returns the row's own root rather than parent, which
        // bind needs, while parent still supplies layout params.
        View root = inflater.inflate(LayoutIds.textLinkMessage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing child throws with the row already in parent.
        return bind(root);
    }
}
