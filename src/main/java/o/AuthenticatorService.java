/*
 * Android bound service that returns a new StubAuthenticator's binder on each bind.
 */
package o;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class AuthenticatorService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return new StubAuthenticator(this).getIBinder();
    }
}
