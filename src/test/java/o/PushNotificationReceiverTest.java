/*
 * Finds the receiver for PushNotificationReceiver.ACTION through the package manager, so the
 * manifest declaration itself is exercised, and delivers two broadcasts to a fresh instance. The
 * test passes as long as neither onReceive call throws: one carries an "id" extra that is no
 * number, the other a different action.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushNotificationReceiverTest {

    @Test
    public void manifestReceiverTakesAPushBroadcastWithBadExtras() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent push = new Intent(PushNotificationReceiver.ACTION).setPackage(app.getPackageName())
                .putExtra("topic", "inbox").putExtra("id", "not a number");
        // setPackage limits the lookup to this app, so exactly one match means a single manifest
        // entry handles the action.
        List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(push, 0);
        assertEquals(1, receivers.size());
        // Built by reflection from the manifest's class name through its no-argument constructor,
        // as the system would.
        BroadcastReceiver receiver = (BroadcastReceiver) Class.forName(receivers.get(0).activityInfo.name)
                .getDeclaredConstructor().newInstance();
        receiver.onReceive(app, push);
        receiver.onReceive(app, new Intent("other").putExtra("id", 1));
    }
}
