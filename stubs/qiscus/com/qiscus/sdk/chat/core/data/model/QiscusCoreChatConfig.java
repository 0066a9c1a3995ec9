// Stand-in for the Qiscus chat SDK's chat settings (see QiscusCore).
package com.qiscus.sdk.chat.core.data.model;

/**
 * Holds only the push switch and listener; the SDK's config has many more settings.
 */
public class QiscusCoreChatConfig {
    private boolean enableFcmPushNotification;
    private NotificationListener notificationListener;

    public boolean isEnableFcmPushNotification() {
        return enableFcmPushNotification;
    }

    public QiscusCoreChatConfig setEnableFcmPushNotification(boolean enable) {
        this.enableFcmPushNotification = enable;
        return this;
    }

    public NotificationListener getNotificationListener() {
        return notificationListener;
    }

    public QiscusCoreChatConfig setNotificationListener(NotificationListener listener) {
        this.notificationListener = listener;
        return this;
    }
}
