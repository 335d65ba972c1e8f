package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import o.UploadResult;

/** The crop's result: the returned bitmap is saved and handed back with a file-provider uri. */
@RunWith(RobolectricTestRunner.class)
public class CropPhotoActionTest {

    @Test
    public void croppedBitmapIsSavedAndReturnedWithItsUri() throws Exception {
        // FileProvider keeps the roots it resolved (the cache dir of an earlier test) in a static map.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CropPhotoAction crop = new CropPhotoAction(activity, activity, null, android.net.Uri.parse("content://x/1"));
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        Intent data = new Intent().putExtra("data", bitmap);

        UploadResult result = crop.onActivityResult(3, Activity.RESULT_OK, data);
        assertSame(bitmap, result.bitmap);
        assertEquals("sg.gov.jallelin.healthhub.fileproviderPROD", result.fileUri.getAuthority());

        assertNull(crop.onActivityResult(3, Activity.RESULT_CANCELED, data).fileUri);
    }

    /** A returned uri whose file is gone gives no photo instead of a crash. */
    @Test
    public void photoWhoseFileIsGoneGivesNoResult() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CropPhotoAction crop = new CropPhotoAction(activity, activity, null, android.net.Uri.parse("content://x/1"));
        Intent data = new Intent().setData(android.net.Uri.fromFile(new java.io.File(activity.getCacheDir(), "gone.jpg")));

        UploadResult result = crop.onActivityResult(3, Activity.RESULT_OK, data);
        assertNull(result.bitmap);
        assertNull(result.fileUri);
    }
}
