/*
 * Wraps a layout whose root is a LinearLayout and holds its link warning view. The constructor is
 * private, so bind is the only way to create an instance. It throws NullPointerException with the
 * resource name of the missing id when the child is absent.
 */
package app.chat.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.veldatix.chatlibrary.R;

/**
 * Views of the bar under a chat message: the warning shown when the message holds a link.
 */
public final class ReactionBarBinding {

    public final LinearLayout root;
    public final View vgLinkWarning;

    private ReactionBarBinding(LinearLayout root, View vgLinkWarning) {
        this.root = root;
        this.vgLinkWarning = vgLinkWarning;
    }

    public static ReactionBarBinding bind(View rootView) {
        View vgLinkWarning = ViewBindings.findChildViewById(rootView, R.id.vg_link_warning);
        if (vgLinkWarning == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.vg_link_warning)));
        }
        // A root of any other type than LinearLayout fails this cast with ClassCastException.
        return new ReactionBarBinding((LinearLayout) rootView, vgLinkWarning);
    }
}
