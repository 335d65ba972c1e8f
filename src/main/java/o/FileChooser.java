package o;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebChromeClient;

import androidx.fragment.app.Fragment;

import app.BitmapUtils;
import app.PhotoUploader;

/**
 * Image source that opens a browse intent and returns the picked file as a URI and a bitmap.
 */
public final class FileChooser extends PhotoUploader {
    private final Activity activity;
    private final Intent browseIntent;
    private final Fragment fragment;

    public FileChooser(Activity activity, Fragment fragment, Intent browseIntent) {
        super();
        this.activity = activity;
        this.fragment = fragment;
        this.browseIntent = browseIntent;
    }

    @Override
    public final void launch() {
        Activity activity = this.activity;
        Fragment fragment = this.fragment;
        Intent intent = this.browseIntent;
        // Started from the fragment when there is one, so the result goes back to it
        if (fragment != null) {
            // Request code 4 here must match the check in handleResult.
            fragment.startActivityForResult(intent, 4);
            return;
        }
        activity.startActivityForResult(intent, 4);
    }

    @Override
    public final UploadResult onActivityResult(int requestCode, int resultCode, Intent data) {
        Uri uri = null;
        Bitmap bitmap = null;
        // Only RESULT_OK (-1) for request code 4 is read. Any other result gives an UploadResult
        // with a null URI and a null bitmap.
        if (resultCode == -1 && requestCode == 4) {
            Uri[] result = WebChromeClient.FileChooserParams.parseResult(resultCode, data);
            // A null or empty result leaves uri null. When several files come back, only the first
            // is used.
            if (result != null && result.length != 0) {
                uri = result[0];
            }
            bitmap = BitmapUtils.INSTANCE.loadBitmap(uri, this.activity);
            return new UploadResult(uri, bitmap);
        }
        return new UploadResult(null, null);
    }

    @Override
    public final String label() {
        return "Browse...";
    }

    @Override
    public final int order() {
        return 2;
    }

    @Override
    public final boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        return true;
    }
}
