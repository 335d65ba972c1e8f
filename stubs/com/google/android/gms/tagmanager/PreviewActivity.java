/* Stand-in for the tag manager's container preview screen (the tag manager SDK is not in the build): a plain activity; PreviewDialogListener is its dialog's button listener. */
package com.google.android.gms.tagmanager;

import android.app.Activity;

public class PreviewActivity extends Activity {
}
