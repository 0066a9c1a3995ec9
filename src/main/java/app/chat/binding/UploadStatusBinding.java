/*
 * Wraps one upload-status row: two constraint barriers, a card with an image, a constraint layout
 * holding a progress bar, a sender header, a status icon and four text lines. inflate builds it
 * from LayoutIds.uploadStatus and passes its root to bind. bind checks twelve ids in order, wraps
 * the header child in a SenderInfoBinding, and hands everything to the constructor. Every field is
 * required, including the barriers, so a layout without them cannot be bound.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.veldatix.chatlibrary.LayoutIds;
import com.veldatix.chatlibrary.ViewIds;

import androidx.viewbinding.ViewBindings;

public final class UploadStatusBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Barriers are ConstraintLayout helper views, so bind requires them and they take two
     * constructor slots like any visible widget.
     */
    @NonNull
    public final Barrier topBarrier;

    @NonNull
    public final Barrier bottomBarrier;

    @NonNull
    public final CardView card;

    @NonNull
    public final ImageView image;

    /**
     * Holds the ConstraintLayout found under ViewIds.uploadLayout, separate from the
     * RelativeLayout root.
     */
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final SenderInfoBinding header;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView status;

    @NonNull
    public final TextView time;

    public UploadStatusBinding(@NonNull RelativeLayout rootView, @NonNull Barrier topBarrier,
            @NonNull Barrier bottomBarrier, @NonNull CardView card, @NonNull ImageView image,
            @NonNull ConstraintLayout layout, @NonNull ProgressBar progress,
            @NonNull SenderInfoBinding header, @NonNull ImageView icon,
            @NonNull TextView title, @NonNull TextView subtitle, @NonNull TextView status,
            @NonNull TextView time) {
        this.rootView = rootView;
        this.topBarrier = topBarrier;
        this.bottomBarrier = bottomBarrier;
        this.card = card;
        this.image = image;
        this.layout = layout;
        this.progress = progress;
        this.header = header;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.status = status;
        this.time = time;
    }

    @NonNull
    public RelativeLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static UploadStatusBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup. The barriers are checked first, so a layout missing
        // one fails before any visible widget is looked up.
        int id;
        id = ViewIds.topBarrier;
        Barrier topBarrier = ViewBindings.findChildViewById(rootView, id);
        if (topBarrier != null) {
            id = ViewIds.bottomBarrier;
            Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
            if (bottomBarrier != null) {
                id = ViewIds.uploadCard;
                CardView card = ViewBindings.findChildViewById(rootView, id);
                if (card != null) {
                    id = ViewIds.uploadImage;
                    ImageView image = ViewBindings.findChildViewById(rootView, id);
                    if (image != null) {
                        id = ViewIds.uploadLayout;
                        ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
                        if (layout != null) {
                            id = ViewIds.progress;
                            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
                            if (progress != null) {
                                id = ViewIds.header;
                                View header = ViewBindings.findChildViewById(rootView, id);
                                if (header != null) {
                                    // The header binding is built only after the card, image,
                                    // layout and progress bar were found, and before any status
                                    // view is checked.
                                    SenderInfoBinding binding_header = SenderInfoBinding.bind(header);
                                    id = ViewIds.statusIcon;
                                    ImageView icon = ViewBindings.findChildViewById(rootView, id);
                                    if (icon != null) {
                                        id = ViewIds.statusTitle;
                                        TextView title = ViewBindings.findChildViewById(rootView, id);
                                        if (title != null) {
                                            id = ViewIds.statusSubtitle;
                                            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
                                            if (subtitle != null) {
                                                id = ViewIds.statusText;
                                                TextView status = ViewBindings.findChildViewById(rootView, id);
                                                if (status != null) {
                                                    id = ViewIds.statusTime;
                                                    TextView time = ViewBindings.findChildViewById(rootView, id);
                                                    if (time != null) {
                                                        // The root must be a RelativeLayout, or this cast
                                                        // throws even when all twelve children exist.
                                                        return new UploadStatusBinding((RelativeLayout) rootView, topBarrier, bottomBarrier, card, image, layout, progress, binding_header, icon, title, subtitle, status, time);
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
        // For example, with every view through statusTitle present but no statusSubtitle, id
        // equals ViewIds.statusSubtitle and the exception names that resource. statusText and
        // statusTime are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static UploadStatusBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, inflate returns the row's own root, which bind needs, while
        // parent still supplies layout params.
        View root = inflater.inflate(LayoutIds.uploadStatus, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing child throws with the row already attached to
        // parent.
        return bind(root);
    }
}
