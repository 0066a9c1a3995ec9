/*
 * Pairs one QiscusComment with a mutable selection flag. The one-argument constructor leaves
 * isSelected at Java's default of false, so items start unselected unless the two-argument form is
 * used.
 */
package app.chat.model;

import com.qiscus.sdk.chat.core.data.model.QiscusComment;

public class CommentItem {
    public QiscusComment comment;
    public boolean isSelected;

    public CommentItem(QiscusComment comment) {
        this.comment = comment;
    }

    public CommentItem(QiscusComment comment, boolean isSelected) {
        this.comment = comment;
        this.isSelected = isSelected;
    }
}
