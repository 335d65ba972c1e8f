/* Stand-in for Firebase Cloud Messaging's message (see FirebaseMessagingService): the sender and the data map a push message carries, built as FCM's RemoteMessage.Builder builds it (no notification payload then); only the members the app reads. */
package com.google.firebase.messaging;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final String from;
    private final Map<String, String> data;

    private RemoteMessage(String from, Map<String, String> data) {
        this.from = from;
        this.data = data;
    }

    public String getFrom() {
        return from;
    }

    public Map<String, String> getData() {
        return data;
    }

    public Notification getNotification() {
        return null;
    }

    public static class Notification {
        private final String body;

        Notification(String body) {
            this.body = body;
        }

        public String getBody() {
            return body;
        }
    }

    public static class Builder {
        private final String to;
        private final Map<String, String> data = new HashMap<>();

        public Builder(String to) {
            this.to = to;
        }

        public Builder addData(String key, String value) {
            data.put(key, value);
            return this;
        }

        public Builder setData(Map<String, String> data) {
            this.data.clear();
            this.data.putAll(data);
            return this;
        }

        public RemoteMessage build() {
            return new RemoteMessage(to, new HashMap<>(data));
        }
    }
}
