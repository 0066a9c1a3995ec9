/*
 * Binds the header layout, whose root LinearLayout holds a title TextView and a subtitle TextView;
 * ChatFragmentBinding builds it through bind from its header child.
 */
package app.chat.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.veldatix.chatlibrary.ViewIds;

public final class HeaderBinding {

    public final LinearLayout root;
    public final LinearLayout contentLayout;
    public final TextView titleText;
    public final TextView subtitleText;

    public HeaderBinding(LinearLayout root,
            LinearLayout contentLayout,
            TextView titleText,
            TextView subtitleText) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * contentLayout and root are the same object: the given rootView cast to LinearLayout. That
     * cast runs before any lookup, so a root of another type fails with ClassCastException before
     * the missing-view check. Otherwise, a missing title or subtitle throws a NullPointerException
     * naming that ID.
     */
    public static HeaderBinding bind(View rootView) {
        int id;
        missingId: {
            LinearLayout contentLayout = (LinearLayout) rootView;
            id = ViewIds.headerTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = ViewIds.headerSubtitle;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            return new HeaderBinding((LinearLayout) rootView, contentLayout, titleText,
                    subtitleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
