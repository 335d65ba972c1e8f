/* Stand-in for Firebase instance IDs: the push service's registration servers can't be reached here (the served firebase-iid gets no token without them), so this install's ID and push token are made once per process on the device itself; only the members the app calls. */
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseInstanceId {
    private static FirebaseInstanceId instance;

    private final String id = UUID.randomUUID().toString();
    private final String token = UUID.randomUUID().toString().replace("-", "");
    private boolean fcmAutoInitEnabled = true;

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    public String getToken() {
        return token;
    }

    public Task<InstanceIdResult> getInstanceId() {
        return Tasks.forResult(new InstanceIdResult() {
            @Override
            public String getId() {
                return id;
            }

            @Override
            public String getToken() {
                return token;
            }
        });
    }

    public boolean isFcmAutoInitEnabled() {
        return fcmAutoInitEnabled;
    }

    public void setFcmAutoInitEnabled(boolean enabled) {
        fcmAutoInitEnabled = enabled;
    }
}
