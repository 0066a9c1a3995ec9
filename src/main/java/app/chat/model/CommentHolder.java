/*
 * Holds one QiscusComment, readable through the public field or through getComment, which returns
 * that same reference.
 */
package app.chat.model;

import com.qiscus.sdk.chat.core.data.model.QiscusComment;

public class CommentHolder {
    public QiscusComment comment;

    public CommentHolder(QiscusComment comment) {
        this.comment = comment;
    }

    public QiscusComment getComment() {
        return comment;
    }
}
