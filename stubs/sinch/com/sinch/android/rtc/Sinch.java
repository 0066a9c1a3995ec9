// Stand-in for the Sinch voice-calling SDK (com.sinch.android.rtc:sinch-rtc, not served; a calling
// service and a device): calls between the clients started in this process, no audio.
package com.sinch.android.rtc;

import android.content.Context;

/**
 * Builds a SinchClient from the context and user id only; the secret and environment host are kept
 * but unused, unlike Sinch, whose client connects to that host.
 */
public final class Sinch {

    private Sinch() {
    }

    public static SinchClientBuilder getSinchClientBuilder() {
        return new SinchClientBuilder();
    }

    public static final class SinchClientBuilder {
        private Context context;
        private String userId;
        private String applicationKey;
        private String applicationSecret;
        private String environmentHost;

        public SinchClientBuilder context(Context context) {
            this.context = context;
            return this;
        }

        public SinchClientBuilder userId(String userId) {
            this.userId = userId;
            return this;
        }

        public SinchClientBuilder applicationKey(String key) {
            this.applicationKey = key;
            return this;
        }

        public SinchClientBuilder applicationSecret(String secret) {
            this.applicationSecret = secret;
            return this;
        }

        public SinchClientBuilder environmentHost(String host) {
            this.environmentHost = host;
            return this;
        }

        public SinchClient build() {
            if (context == null || userId == null || userId.isEmpty() || applicationKey == null) {
                throw new IllegalStateException("context, userId and applicationKey are required");
            }
            return new SinchClient(context, userId);
        }
    }
}
