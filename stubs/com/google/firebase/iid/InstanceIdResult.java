/* Stand-in (see FirebaseInstanceId): the install's ID and push token. */
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getId();

    String getToken();
}
