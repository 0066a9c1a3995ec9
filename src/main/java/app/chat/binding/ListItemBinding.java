/*
 * Binds a list item whose LinearLayout root holds a sender info section and a text view. bind
 * wraps the child with ID ViewIds.senderInfo in a nested SenderInfoBinding, then finds the text by
 * ViewIds.listItemText. If a child is missing, it throws a NullPointerException naming the first
 * missing ID.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.veldatix.chatlibrary.LayoutIds;
import com.veldatix.chatlibrary.ViewIds;

public final class ListItemBinding {

    public final LinearLayout root;
    public final SenderInfoBinding header;
    public final TextView text;

    public ListItemBinding(LinearLayout root,
            SenderInfoBinding header,
            TextView text) {
        this.root = root;
        this.header = header;
        this.text = text;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ListItemBinding inflateIntoGroup(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.listItem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ListItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = ViewIds.senderInfo;
            View headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }
            // SenderInfoBinding.bind runs before the text lookup, so any exception it throws
            // surfaces before the text is checked.
            SenderInfoBinding header = SenderInfoBinding.bind(headerView);
            id = ViewIds.listItemText;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after both lookups succeed.
            return new ListItemBinding((LinearLayout) rootView, header, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
