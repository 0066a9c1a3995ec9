/*
 * Binds one chat list item: a ConstraintLayout root with a nested row of three icons, an image and
 * five text labels. inflateIntoGroup inflates the item layout and binds it. bind finds each child
 * by ID, building the icon row through IconsBinding.bind, and throws a NullPointerException naming
 * the first missing ID.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.veldatix.chatlibrary.LayoutIds;
import com.veldatix.chatlibrary.ViewIds;

public final class ItemChatBinding {

    public final ConstraintLayout root;
    /**
     * Holds the child with ID ViewIds.icons as an IconsBinding rather than as a view; the field
     * name does not match that ID.
     */
    public final IconsBinding header;
    public final ImageView image;
    public final TextView label1;
    public final TextView label2;
    public final TextView label3;
    public final TextView label4;
    public final TextView label5;

    public ItemChatBinding(ConstraintLayout root,
            IconsBinding header,
            ImageView image,
            TextView label1,
            TextView label2,
            TextView label3,
            TextView label4,
            TextView label5) {
        this.root = root;
        this.header = header;
        this.image = image;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * With attachToParent true, parent must be non-null. The root is added only after inflation,
     * so inflate still returns the item's own root.
     */
    public static ItemChatBinding inflateIntoGroup(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.itemChat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemChatBinding bind(View rootView) {
        int id;
        // A break from any check skips the return, and id still holds the ID that was not found.
        missingId: {
            id = ViewIds.icons;
            View headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }
            // The icon row is bound here, before the image and label lookups, so a row missing an
            // icon throws from IconsBinding.bind with that icon's ID.
            IconsBinding header = IconsBinding.bind(headerView);
            id = ViewIds.itemImage;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = ViewIds.label1;
            TextView label1 = ViewBindings.findChildViewById(rootView, id);
            if (label1 == null) {
                break missingId;
            }
            id = ViewIds.label2;
            TextView label2 = ViewBindings.findChildViewById(rootView, id);
            if (label2 == null) {
                break missingId;
            }
            id = ViewIds.label3;
            TextView label3 = ViewBindings.findChildViewById(rootView, id);
            if (label3 == null) {
                break missingId;
            }
            id = ViewIds.label4;
            TextView label4 = ViewBindings.findChildViewById(rootView, id);
            if (label4 == null) {
                break missingId;
            }
            id = ViewIds.label5;
            TextView label5 = ViewBindings.findChildViewById(rootView, id);
            if (label5 == null) {
                break missingId;
            }

            // The root cast to ConstraintLayout runs only once every lookup has passed.
            return new ItemChatBinding((ConstraintLayout) rootView, header, image, label1, label2,
                    label3, label4, label5);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
