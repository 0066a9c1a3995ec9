package app.chat.model;

import com.qiscus.sdk.chat.core.data.model.QiscusComment;

/**
 * Holds one QiscusComment in a public, mutable field and adds no other data or behavior.
 */
public class CommentUpdateRequest {
    public QiscusComment comment;

    public CommentUpdateRequest(QiscusComment comment) {
        this.comment = comment;
    }
}
