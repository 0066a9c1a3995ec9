// Stand-in for the Qiscus chat SDK (com.qiscus.sdk:chat-core), which is not served: the members
// the app calls, backed by the in-memory chat server QiscusServer instead of Qiscus' servers.
package com.qiscus.sdk.chat.core;

import android.app.Application;

import com.qiscus.sdk.chat.core.data.local.QiscusDataStore;
import com.qiscus.sdk.chat.core.data.model.QiscusAccount;
import com.qiscus.sdk.chat.core.data.model.QiscusCoreChatConfig;
import com.qiscus.sdk.chat.core.data.remote.QiscusPusherApi;
import com.qiscus.sdk.chat.core.event.QiscusMqttStatusEvent;

import org.greenrobot.eventbus.EventBus;

public class QiscusCore {
    private static Application apps;
    private static String appId;
    private static QiscusAccount account;
    private static QiscusDataStore dataStore;
    private static QiscusCoreChatConfig chatConfig;

    public static void init(Application application, String qiscusAppId) {
        apps = application;
        appId = qiscusAppId;
        dataStore = new QiscusDataStore();
        chatConfig = new QiscusCoreChatConfig();
    }

    public static Application getApps() {
        checkAppIdSetup();
        return apps;
    }

    public static String getAppId() {
        checkAppIdSetup();
        return appId;
    }

    private static void checkAppIdSetup() {
        if (apps == null) throw new RuntimeException("Please init Qiscus with your app id before!");
    }

    public static boolean hasSetupUser() {
        return account != null;
    }

    public static QiscusAccount getQiscusAccount() {
        if (!hasSetupUser()) throw new RuntimeException("Please set Qiscus user before start the chatting!");
        return account;
    }

    public static QiscusDataStore getDataStore() {
        checkAppIdSetup();
        return dataStore;
    }

    public static QiscusCoreChatConfig getChatConfig() {
        checkAppIdSetup();
        return chatConfig;
    }

    public static SetUserBuilder setUser(String userEmail, String userKey) {
        checkAppIdSetup();
        return new SetUserBuilder(userEmail, userKey);
    }

    public static void clearUser() {
        if (account != null) {
            QiscusServer.get().logout(account.getEmail());
        }
        account = null;
        dataStore.clear();
        QiscusPusherApi.getInstance().disconnect();
    }

    public static void registerDeviceToken(String token) {
        QiscusServer.get().registerDeviceToken(getQiscusAccount().getEmail(), token);
    }

    public static void removeDeviceToken(String token) {
        QiscusServer.get().removeDeviceToken(getQiscusAccount().getEmail(), token);
    }

    public interface SetUserListener {
        void onSuccess(QiscusAccount qiscusAccount);

        void onError(Throwable throwable);
    }

    public static class SetUserBuilder {
        private final String email;
        private final String password;
        private String username;
        private String avatarUrl;

        private SetUserBuilder(String email, String password) {
            this.email = email;
            this.password = password;
            this.username = email;
        }

        public SetUserBuilder withUsername(String username) {
            this.username = username;
            return this;
        }

        public SetUserBuilder withAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
            return this;
        }

        /**
         * Runs on the caller's thread and calls the listener before it returns, while the SDK logs
         * in over the network in the background; CONNECTED is posted directly here, and no
         * realtime connection is opened.
         */
        public void save(SetUserListener listener) {
            try {
                account = QiscusServer.get().login(email, password, username, avatarUrl);
            } catch (RuntimeException e) {
                listener.onError(e);
                return;
            }
            EventBus.getDefault().post(QiscusMqttStatusEvent.CONNECTED);
            listener.onSuccess(account);
        }
    }
}
