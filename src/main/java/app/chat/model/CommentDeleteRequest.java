/*
 * Holds one QiscusComment in a public, mutable field and adds no other data or behavior.
 */
package app.chat.model;

import com.qiscus.sdk.chat.core.data.model.QiscusComment;

public class CommentDeleteRequest {
    public QiscusComment comment;

    public CommentDeleteRequest(QiscusComment comment) {
        this.comment = comment;
    }
}
