/* Stand-in for Firebase Cloud Messaging's service base class (the served firebase-messaging left the pom; its servers can't be reached here): a plain service that binds nothing; a message is handed to onMessageReceived and a new push token to onNewToken, as FCM calls them; only the members the app calls. */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }
}
