/*
 * Creates FacebookInitProvider through Robolectric under the package's authority and checks that
 * it serves nothing: onCreate returns false, query and insert return null, and delete removes zero
 * rows.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.ContentValues;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FacebookInitProviderTest {

    @Test
    public void providerInitialisesAtStartAndServesNoData() {
        // The authority is the package name plus ".FacebookInitProvider", so the uri built below
        // must use the same string to address this provider.
        FacebookInitProvider provider = Robolectric.setupContentProvider(FacebookInitProvider.class,
                RuntimeEnvironment.getApplication().getPackageName() + ".FacebookInitProvider");
        assertFalse(provider.onCreate());
        Uri uri = Uri.parse("content://" + RuntimeEnvironment.getApplication().getPackageName() + ".FacebookInitProvider");
        assertNull(provider.query(uri, null, null, null, null));
        assertNull(provider.insert(uri, new ContentValues()));
        assertEquals(0, provider.delete(uri, null, null));
    }
}
