/*
 * On an update event, compares the installed app's versionCode with the latest and minimum codes
 * in the event's VersionInfo. Only when both are higher does it build a dialog from a custom
 * layout, with a title, a message and an Update Now button wired to UpdateNowClickListener.
 * Otherwise it returns without showing anything.
 */
package o;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

public final class UpdateConsumer implements io.reactivex.functions.Consumer<ValueObject> {
    private LifecycleTracker tracker;

    public UpdateConsumer(LifecycleTracker lifecycleTracker) {
        this.tracker = lifecycleTracker;
    }

    @Override
    public final void accept(ValueObject event) {
        LifecycleTracker lifecycleTracker = this.tracker;
        UpdateEvent updateEvent = (UpdateEvent) event;
        Activity activity = lifecycleTracker.activity;
        VersionInfo versionInfo = updateEvent.versionInfo;
        try {
            // Both tests must pass: installed 10, latest 12, minimum 11 shows the dialog, while
            // minimum 10 does not, because the minimum must also be strictly above the installed
            // code.
            if (versionInfo.latestVersionCode > activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode
                    && versionInfo.minVersionCode
                    > activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode) {
                AlertDialog dialog = new AlertDialog.Builder(activity).create();
                View view = activity.getLayoutInflater().inflate(sg.gov.jallelin.healthhub.R.layout.alert_app_update, null);
                TextView titleView = (TextView) view.findViewById(sg.gov.jallelin.healthhub.R.id.textView_title);
                titleView.setTypeface(Fonts.titleTypeface());
                TextView messageView = (TextView) view.findViewById(sg.gov.jallelin.healthhub.R.id.textView_message);
                activity.getApplicationContext();
                titleView.setText("New version available");
                messageView.setText("Please update to the latest version for a better experience");
                // Replaces the typeface set from Fonts.titleTypeface() above, so the title ends up
                // in the default bold face.
                titleView.setTypeface(Typeface.DEFAULT_BOLD);
                dialog.setView(view);
                // -2 is DialogInterface.BUTTON_NEGATIVE, and the same id is used to fetch the
                // button again below.
                dialog.setButton(-2, "Update Now", new LifecycleTracker.UpdateNowClickListener(versionInfo, activity));
                dialog.show();
                // With cancelling off, the back key and touches outside cannot dismiss the dialog,
                // so Update Now is the only action it offers.
                dialog.setCancelable(false);
                // AlertDialog creates its buttons during show(), so this lookup must stay after
                // the show call.
                dialog.getButton(-2).setTypeface(Fonts.buttonTypeface());
                return;
            }
        } catch (Exception e) {
            e.getMessage();
            // Any failure, including a failed package lookup, ends here and is reported instead of
            // propagating.
            Dialogs.reportError();
        }
    }
}
