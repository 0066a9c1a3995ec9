/*
 * Gives typed access to the chat fragment layout: a header, a text input, a progress bar, a list,
 * a swipe-to-refresh container and a footer. inflateIntoGroup inflates the layout and passes its
 * root to bind. bind finds each child by ID and wraps the header in a nested HeaderBinding. It
 * returns a binding only when every child is present; otherwise it throws a NullPointerException
 * naming the first missing ID. The root must be a LinearLayout.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.veldatix.chatlibrary.LayoutIds;
import com.veldatix.chatlibrary.ViewIds;

public final class ChatFragmentBinding {

    public final LinearLayout root;
    /**
     * A nested binding over the child with ID ViewIds.header; its title and subtitle lookups run
     * inside HeaderBinding.bind.
     */
    public final HeaderBinding header;
    public final EditText input;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final LinearLayout footer;

    public ChatFragmentBinding(LinearLayout root,
            HeaderBinding header,
            EditText input,
            ProgressBar progressBar,
            RecyclerView recyclerView,
            SwipeRefreshLayout refreshLayout,
            LinearLayout footer) {
        this.root = root;
        this.header = header;
        this.input = input;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.footer = footer;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ChatFragmentBinding inflateIntoGroup(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root; when attachToParent is
        // true, parent must be non-null for addView.
        View root = inflater.inflate(LayoutIds.chatFragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChatFragmentBinding bind(View rootView) {
        int id;
        // Each break skips the return and reaches the throw with id still set to the view that was
        // not found.
        missingId: {
            id = ViewIds.header;
            View headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }
            // HeaderBinding.bind runs before the input lookup, so a header missing its title or
            // subtitle throws from there and reports that inner ID, not a later one here.
            HeaderBinding header = HeaderBinding.bind(headerView);
            id = ViewIds.input;
            EditText input = ViewBindings.findChildViewById(rootView, id);
            if (input == null) {
                break missingId;
            }
            id = ViewIds.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = ViewIds.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = ViewIds.refreshLayout;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }
            id = ViewIds.footer;
            LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }

            // Casts the root to LinearLayout; a layout with another root type throws
            // ClassCastException here, after all lookups have passed.
            return new ChatFragmentBinding((LinearLayout) rootView, header, input, progressBar,
                    recyclerView, refreshLayout, footer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
