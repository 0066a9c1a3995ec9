// Stand-in for the Qiscus chat SDK's incoming-message event (see QiscusCore).
package com.qiscus.sdk.chat.core.event;

import com.qiscus.sdk.chat.core.data.model.QiscusComment;

public class QiscusCommentReceivedEvent {
    private final QiscusComment qiscusComment;

    public QiscusCommentReceivedEvent(QiscusComment qiscusComment) {
        this.qiscusComment = qiscusComment;
    }

    public QiscusComment getQiscusComment() {
        return qiscusComment;
    }
}
