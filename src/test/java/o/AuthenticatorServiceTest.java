/*
 * Resolves the AccountManager authenticator intent for this package and expects exactly one
 * service, o.AuthenticatorService. It then binds that service and checks that StubAuthenticator
 * answers a token request with null.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.IBinder;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AuthenticatorServiceTest {

    @Test
    public void accountManagerFindsTheServiceAndItIssuesNoToken() throws Exception {
        Intent bind = new Intent(AccountManager.ACTION_AUTHENTICATOR_INTENT)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> services = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentServices(bind, 0);
        // Exactly one match is required, so a second authenticator service in the manifest would
        // fail here.
        assertEquals(1, services.size());
        assertEquals("o.AuthenticatorService", services.get(0).serviceInfo.name);
        AuthenticatorService service = Robolectric.buildService(AuthenticatorService.class, bind).create().get();
        IBinder binder = service.onBind(bind);
        assertNotNull(binder);
        // The account type is the same one that the SingPass sign-in in AuthJobsTest adds to
        // AccountManager.
        Account account = new Account("HealthHub", "access.sg.gov.hpb.healthhub");
        // The response, auth type and options are null; only the account is given, and
        // getAuthToken returns null, so no token is issued.
        assertNull(new StubAuthenticator(service).getAuthToken(null, account, "access", null));
    }
}
