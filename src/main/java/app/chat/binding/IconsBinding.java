/*
 * Binds a LinearLayout row of three ImageViews; ItemChatBinding builds it from its child with ID
 * ViewIds.icons.
 */
package app.chat.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.veldatix.chatlibrary.ViewIds;

public final class IconsBinding {

    public final LinearLayout root;
    public final ImageView icon1;
    public final ImageView icon2;
    public final ImageView icon3;

    public IconsBinding(LinearLayout root,
            ImageView icon1,
            ImageView icon2,
            ImageView icon3) {
        this.root = root;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Finds icon1, icon2 and icon3 in that order and returns a binding only if all three exist.
     * The first missing one ends the search, and its resource name goes into the
     * NullPointerException message. The root is cast to LinearLayout only after all three lookups
     * succeed, so a root of another type fails then with ClassCastException.
     */
    public static IconsBinding bind(View rootView) {
        int id;
        missingId: {
            id = ViewIds.icon1;
            ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
            if (icon1 == null) {
                break missingId;
            }
            id = ViewIds.icon2;
            ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
            if (icon2 == null) {
                break missingId;
            }
            id = ViewIds.icon3;
            ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
            if (icon3 == null) {
                break missingId;
            }

            return new IconsBinding((LinearLayout) rootView, icon1, icon2, icon3);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
