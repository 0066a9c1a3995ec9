/*
 * Wraps a LinearLayout root and the TextView that shows the chat date. Only bind creates
 * instances; it finds the TextView by id and throws NullPointerException naming that id's resource
 * when the view is absent.
 */
package app.chat.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.veldatix.chatlibrary.R;

/**
 * Views of the date header above a chat message.
 */
public final class SenderInfoBinding {

    public final LinearLayout root;
    public final TextView textGroupChatDate;

    private SenderInfoBinding(LinearLayout root, TextView textGroupChatDate) {
        this.root = root;
        this.textGroupChatDate = textGroupChatDate;
    }

    public static SenderInfoBinding bind(View rootView) {
        TextView textGroupChatDate = ViewBindings.findChildViewById(rootView, R.id.text_group_chat_date);
        if (textGroupChatDate == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.text_group_chat_date)));
        }
        // The root must be a LinearLayout; any other type throws ClassCastException here.
        return new SenderInfoBinding((LinearLayout) rootView, textGroupChatDate);
    }
}
