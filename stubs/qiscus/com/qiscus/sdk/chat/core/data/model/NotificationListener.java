// Stand-in for the Qiscus chat SDK's push listener (see QiscusCore).
package com.qiscus.sdk.chat.core.data.model;

import android.content.Context;

public interface NotificationListener {
    void onHandlePushNotification(Context context, QiscusComment qiscusComment);
}
