/*
 * Offers document browsing as one upload choice. launch sends the page's browse intent with
 * request code 3, through the fragment when there is one and otherwise through the activity.
 * onActivityResult turns a matching, successful result into an UploadResult carrying the picked
 * uri, and anything else into an empty UploadResult.
 */
package o;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * The chooser option that lets the user pick a document with the page's own browse intent; the
 * picked file's uri is the result. Needs no permission.
 */
public final class BrowseOption extends app.PhotoUploader {
    /**
     * onActivityResult only accepts results with this code, so a result from any other request
     * gives an empty UploadResult.
     */
    private static final int REQUEST_BROWSE = 3;
    private final Activity activity;
    private final Fragment fragment;
    private final Intent browseIntent;

    public BrowseOption(Activity activity, Fragment fragment, Intent browseIntent) {
        this.activity = activity;
        this.fragment = fragment;
        this.browseIntent = browseIntent;
    }

    @Override
    public void launch() {
        // The fragment takes priority, so its own onActivityResult receives the pick; when
        // fragment is null, activity must be non-null.
        if (fragment != null) {
            fragment.startActivityForResult(browseIntent, REQUEST_BROWSE);
        } else {
            activity.startActivityForResult(browseIntent, REQUEST_BROWSE);
        }
    }

    @Override
    public boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // No permission is ever requested here, so every permission result gets false.
        return false;
    }

    @Override
    public UploadResult onActivityResult(int requestCode, int resultCode, Intent data) {
        // All three checks must pass: a cancelled pick or a null intent gives UploadResult(null,
        // null).
        if (requestCode == REQUEST_BROWSE && resultCode == Activity.RESULT_OK && data != null) {
            return new UploadResult(data.getData(), null);
        }
        return new UploadResult(null, null);
    }

    @Override
    public int order() {
        return 2;
    }

    @Override
    public String label() {
        return "Browse files";
    }
}
