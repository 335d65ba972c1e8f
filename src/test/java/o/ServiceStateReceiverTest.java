/*
 * Registers the receiver for package-added broadcasts with a callback that counts, then sends one
 * broadcast for an unrelated package and two for the services package. The count stays at zero
 * after the first and ends at one after both others. That shows the receiver matches on the
 * package in the intent's data and stops reacting after its first match.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The package-change receiver: it answers a change of the services package once, then stops listening. */
@RunWith(RobolectricTestRunner.class)
public class ServiceStateReceiverTest {

    @Test
    public void servicesPackageChangeIsReportedOnceThenTheReceiverUnregisters() {
        Application app = RuntimeEnvironment.getApplication();
        // The callback increments a one-element array so that the test method can read the count.
        final int[] calls = {0};
        ServiceStateReceiver receiver = new ServiceStateReceiver(new ReceiverCallback() {
            @Override
            public void onServiceChanged() {
                calls[0]++;
            }
        });
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        // Package broadcasts carry the name as a package: URI, so without this scheme the filter
        // would match none of the intents.
        filter.addDataScheme("package");
        app.registerReceiver(receiver, filter);
        receiver.setContext(app);

        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.other")));
        // Broadcasts are delivered through the main looper, so idling it runs onReceive before the
        // count is checked.
        ShadowLooper.idleMainLooper();
        assertEquals(0, calls[0]);

        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.google.android.gms")));
        ShadowLooper.idleMainLooper();
        // If the receiver were still listening, this second broadcast would raise the count to 2.
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.google.android.gms")));
        ShadowLooper.idleMainLooper();
        assertEquals(1, calls[0]);
    }
}
