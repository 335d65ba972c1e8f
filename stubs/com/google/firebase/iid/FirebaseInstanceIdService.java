/* Stand-in for the instance-ID service base class that the served firebase-iid 20.1.5 (the version firebase-messaging 20.1.5 asks for) no longer holds: a plain service that binds nothing; tokens come from FirebaseInstanceId. */
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
