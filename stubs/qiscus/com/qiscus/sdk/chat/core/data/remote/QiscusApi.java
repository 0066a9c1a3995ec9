// Stand-in for the Qiscus chat SDK's REST client: the calls the app makes, answered by the
// in-memory QiscusServer as the signed-in user (see QiscusCore).
package com.qiscus.sdk.chat.core.data.remote;

import android.net.Uri;

import androidx.core.util.Pair;

import com.qiscus.sdk.chat.core.QiscusCore;
import com.qiscus.sdk.chat.core.QiscusServer;
import com.qiscus.sdk.chat.core.data.model.QiscusChatRoom;
import com.qiscus.sdk.chat.core.data.model.QiscusComment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class QiscusApi {
    private static final QiscusApi INSTANCE = new QiscusApi();

    public interface ProgressListener {
        void onProgress(long total);
    }

    public static QiscusApi getInstance() {
        return INSTANCE;
    }

    private static String me() {
        return QiscusCore.getQiscusAccount().getEmail();
    }

    private static QiscusServer server() {
        return QiscusServer.get();
    }

    public Observable<QiscusChatRoom> getChatRoom(long roomId) {
        return Observable.fromCallable(() -> server().roomFor(roomId, me()));
    }

    public Observable<Pair<QiscusChatRoom, List<QiscusComment>>> getChatRoomWithMessages(long roomId) {
        return Observable.fromCallable(() -> Pair.create(server().roomFor(roomId, me()), server().comments(roomId, me(), 20, 0)));
    }

    /**
     * showParticipant and showRemoved are ignored here, while the SDK passes every flag to the
     * server; showEmpty filters after paging, so a page can hold fewer than limit rooms.
     */
    public Observable<List<QiscusChatRoom>> getAllChatRooms(boolean showParticipant, boolean showRemoved,
                                                            boolean showEmpty, int page, int limit) {
        return Observable.fromCallable(() -> {
            List<QiscusChatRoom> rooms = new ArrayList<>();
            for (QiscusChatRoom room : server().roomsOf(me(), page, limit)) {
                if (showEmpty || room.getLastComment() != null) rooms.add(room);
            }
            return rooms;
        });
    }

    public Observable<List<QiscusChatRoom>> getChatRooms(List<Long> roomIds, boolean showRemoved, boolean showParticipant) {
        return Observable.fromCallable(() -> {
            List<QiscusChatRoom> rooms = new ArrayList<>();
            for (Long id : roomIds) rooms.add(server().roomFor(id, me()));
            return rooms;
        });
    }

    public Observable<QiscusComment> getPreviousMessagesById(long roomId, int limit) {
        return getPreviousMessagesById(roomId, limit, 0);
    }

    public Observable<QiscusComment> getPreviousMessagesById(long roomId, int limit, long messageId) {
        return Observable.defer(() -> Observable.from(server().comments(roomId, me(), limit, messageId)));
    }

    public Observable<QiscusComment> sendMessage(QiscusComment message) {
        return Observable.fromCallable(() -> server().post(message, me()));
    }

    /** The server keeps uploads where they are: the file's own uri is its url. */
    public Observable<QiscusComment> sendFileMessage(QiscusComment message, File file, ProgressListener listener) {
        // Nothing is uploaded, unlike the SDK; onProgress fires once, with the whole file length,
        // before the post.
        return Observable.fromCallable(() -> {
            if (!file.canRead()) throw new java.io.FileNotFoundException(file.getPath());
            listener.onProgress(file.length());
            message.updateAttachmentUrl(Uri.fromFile(file).toString());
            QiscusCore.getDataStore().addOrUpdate(message);
            return server().post(message, me());
        });
    }
}
