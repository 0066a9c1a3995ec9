/*
 * Wraps a single LinearLayout without any child lookups: bind rejects a null view with a
 * NullPointerException, and otherwise stores the same object as both root and content.
 */
package app.chat.binding;

import android.view.View;
import android.widget.LinearLayout;

public final class ContainerBinding {

    public final LinearLayout root;
    public final LinearLayout content;

    public ContainerBinding(LinearLayout root,
            LinearLayout content) {
        this.root = root;
        this.content = content;
    }

    public static ContainerBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        LinearLayout content = (LinearLayout) rootView;
        return new ContainerBinding((LinearLayout) rootView, content);
    }
}
