/* Stand-in for Firebase Cloud Messaging: its servers can't be reached here, so topic subscriptions are kept on the device (no message will arrive for them) and auto-init is the instance ID's flag; only the members the app calls. */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.iid.FirebaseInstanceId;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    private final Set<String> topics = new CopyOnWriteArraySet<>();

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public Task<Void> subscribeToTopic(String topic) {
        topics.add(topic);
        return Tasks.forResult(null);
    }

    public boolean isAutoInitEnabled() {
        return FirebaseInstanceId.getInstance().isFcmAutoInitEnabled();
    }

    public void setAutoInitEnabled(boolean enabled) {
        FirebaseInstanceId.getInstance().setFcmAutoInitEnabled(enabled);
    }
}
