/*
 * Checks through Robolectric that ServiceWrapper passes a start command on so that the service
 * stops itself and returns START_NOT_STICKY, and that its finishJob throws
 * UnsupportedOperationException.
 */
package common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Service;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class ServiceWrapperTest {

    @Test
    public void startCommandIsHandedToTheHelperWhichStopsTheService() {
        ServiceWrapper service = Robolectric.buildService(ServiceWrapper.class).create().get();
        // The flags 0 and start id 1 feed nothing the test asserts, which checks only the returned
        // mode and whether the service stopped itself.
        int result = service.onStartCommand(new Intent(), 0, 1);
        assertEquals(Service.START_NOT_STICKY, result);
        assertTrue(Shadows.shadowOf(service).isStoppedBySelf());
    }

    @Test(expected = UnsupportedOperationException.class)
    public void finishJobIsRefusedByThePlainService() {
        Robolectric.buildService(ServiceWrapper.class).create().get().finishJob(null, false);
    }
}
