package o;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class LifecycleTracker$5 implements DialogInterface.OnClickListener {

    private VersionInfo backAction;

    private Activity activity;


    LifecycleTracker$5(VersionInfo backAction, Activity activity) {
        this.backAction = backAction;
        this.activity = activity;

    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {

        // An empty address skips opening the view intent. The activity is still finished.
        if (!backAction.read.isEmpty()) {
            final Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                    Uri.parse(backAction.read));
            activity.startActivity(intent);
        }

        activity.finish();
        // Ends the whole process after finishing the activity.
        System.exit(0);

    }
}
