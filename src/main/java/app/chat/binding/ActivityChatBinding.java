/*
 * Holds typed references to each view of the chat activity layout that the screen needs, so
 * callers read fields instead of searching by ID. inflateIntoGroup inflates the layout and hands
 * its root to bind. bind looks up each required child in a fixed order and wraps the header
 * container in a nested ContainerBinding. A binding is built only when every lookup succeeds;
 * otherwise a NullPointerException names the missing resource. The root must be a RelativeLayout,
 * because bind casts it.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.veldatix.chatlibrary.LayoutIds;
import com.veldatix.chatlibrary.ViewIds;

public final class ActivityChatBinding {

    /**
     * This is the inflated layout's top view itself, not a child; bind fills it by casting the
     * given root view to RelativeLayout.
     */
    public final RelativeLayout root;

    public final AppBarLayout appBar;
    public final ImageView imageLeft;
    public final ImageView imageRight;
    public final CardView cardTop;
    public final EditText editText;
    public final ImageView imageFirst;
    public final ImageView imageSecond;
    public final FrameLayout frameLayout;
    public final LinearLayout linearLayout;
    public final RelativeLayout relativeLayout;
    public final CardView cardBottom;
    /**
     * Filled from the child with ID ViewIds.chatRecyclerView, which does not match the field name,
     * so search by that ID when tracing it in the layout.
     */
    public final RecyclerView recyclerView;
    public final View divider;
    public final TextView titleText;
    public final Toolbar toolbar;
    public final TextView text1;
    public final TextView text2;
    public final TextView text3;
    public final TextView text4;
    public final TextView text5;
    public final TextView text6;
    /**
     * Not a view but a nested binding, built by ContainerBinding.bind over the child with ID
     * ViewIds.headerContainer.
     */
    public final ContainerBinding headerBinding;
    public final RelativeLayout relativeLayout2;
    public final LinearLayout linearLayout2;
    public final View divider2;

    /**
     * Stores each reference as given, without checking for null; bind is the path that guarantees
     * every argument is non-null.
     */
    public ActivityChatBinding(RelativeLayout root,
            AppBarLayout appBar,
            ImageView imageLeft,
            ImageView imageRight,
            CardView cardTop,
            EditText editText,
            ImageView imageFirst,
            ImageView imageSecond,
            FrameLayout frameLayout,
            LinearLayout linearLayout,
            RelativeLayout relativeLayout,
            CardView cardBottom,
            RecyclerView recyclerView,
            View divider,
            TextView titleText,
            Toolbar toolbar,
            TextView text1,
            TextView text2,
            TextView text3,
            TextView text4,
            TextView text5,
            TextView text6,
            ContainerBinding headerBinding,
            RelativeLayout relativeLayout2,
            LinearLayout linearLayout2,
            View divider2) {
        this.root = root;
        this.appBar = appBar;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.cardTop = cardTop;
        this.editText = editText;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.frameLayout = frameLayout;
        this.linearLayout = linearLayout;
        this.relativeLayout = relativeLayout;
        this.cardBottom = cardBottom;
        this.recyclerView = recyclerView;
        this.divider = divider;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.headerBinding = headerBinding;
        this.relativeLayout2 = relativeLayout2;
        this.linearLayout2 = linearLayout2;
        this.divider2 = divider2;
    }

    /**
     * Returns the same object as the public root field, already typed as RelativeLayout so callers
     * need no cast.
     */
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * When attachToParent is true, parent must be non-null, because the root is added to it
     * directly.
     */
    public static ActivityChatBinding inflateIntoGroup(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params for the
        // parent's type while still returning the layout's own root, which bind needs.
        View root = inflater.inflate(LayoutIds.activityChat, parent, false);
        // Adding the view here, rather than letting inflate attach it, keeps root as the layout's
        // top view in both cases.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if it throws, the inflated view stays in parent.
        return bind(root);
    }

    /**
     * Searches rootView's descendants by ID in declaration order and builds the binding only if
     * all are found. With several views missing, only the first in this sequence is reported.
     */
    public static ActivityChatBinding bind(View rootView) {
        // Holds the ID of the lookup in progress, so after a break it still names the view that
        // was not found.
        int id;
        // Any break leaves this block, skipping the return, and falls through to the throw below.
        missingId: {
            id = ViewIds.appBar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }
            id = ViewIds.imageLeft;
            ImageView imageLeft = ViewBindings.findChildViewById(rootView, id);
            if (imageLeft == null) {
                break missingId;
            }
            id = ViewIds.imageRight;
            ImageView imageRight = ViewBindings.findChildViewById(rootView, id);
            if (imageRight == null) {
                break missingId;
            }
            id = ViewIds.cardTop;
            CardView cardTop = ViewBindings.findChildViewById(rootView, id);
            if (cardTop == null) {
                break missingId;
            }
            id = ViewIds.editText;
            EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }
            id = ViewIds.imageFirst;
            ImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
            if (imageFirst == null) {
                break missingId;
            }
            id = ViewIds.imageSecond;
            ImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
            if (imageSecond == null) {
                break missingId;
            }
            id = ViewIds.frameLayout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }
            id = ViewIds.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }
            id = ViewIds.relativeLayout;
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout == null) {
                break missingId;
            }
            id = ViewIds.cardBottom;
            CardView cardBottom = ViewBindings.findChildViewById(rootView, id);
            if (cardBottom == null) {
                break missingId;
            }
            id = ViewIds.chatRecyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = ViewIds.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            id = ViewIds.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = ViewIds.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = ViewIds.text1;
            TextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }
            id = ViewIds.text2;
            TextView text2 = ViewBindings.findChildViewById(rootView, id);
            if (text2 == null) {
                break missingId;
            }
            id = ViewIds.text3;
            TextView text3 = ViewBindings.findChildViewById(rootView, id);
            if (text3 == null) {
                break missingId;
            }
            id = ViewIds.text4;
            TextView text4 = ViewBindings.findChildViewById(rootView, id);
            if (text4 == null) {
                break missingId;
            }
            id = ViewIds.text5;
            TextView text5 = ViewBindings.findChildViewById(rootView, id);
            if (text5 == null) {
                break missingId;
            }
            id = ViewIds.text6;
            TextView text6 = ViewBindings.findChildViewById(rootView, id);
            if (text6 == null) {
                break missingId;
            }
            id = ViewIds.headerContainer;
            View headerBinding = ViewBindings.findChildViewById(rootView, id);
            if (headerBinding == null) {
                break missingId;
            }
            // The header is bound before the remaining lookups, and ContainerBinding.bind casts it
            // to LinearLayout. A header of another type therefore fails here with a
            // ClassCastException rather than the missing-view error.
            ContainerBinding binding = ContainerBinding.bind(headerBinding);
            id = ViewIds.relativeLayout2;
            RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout2 == null) {
                break missingId;
            }
            id = ViewIds.linearLayout2;
            LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 == null) {
                break missingId;
            }
            id = ViewIds.divider2;
            View divider2 = ViewBindings.findChildViewById(rootView, id);
            if (divider2 == null) {
                break missingId;
            }

            // The root cast succeeds only if the layout's top view is a RelativeLayout; the
            // binding argument is the nested header binding, not the raw header view.
            return new ActivityChatBinding((RelativeLayout) rootView, appBar, imageLeft, imageRight,
                    cardTop, editText, imageFirst, imageSecond, frameLayout, linearLayout,
                    relativeLayout, cardBottom, recyclerView, divider, titleText, toolbar, text1,
                    text2, text3, text4, text5, text6, binding, relativeLayout2, linearLayout2,
                    divider2);
        }
        // getResourceName turns the numeric ID into its package:type/entry name, so the message
        // names the view instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view ends in an exception rather than a null return, so callers never get a
        // partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
