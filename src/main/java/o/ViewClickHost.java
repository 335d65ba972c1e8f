package o;

import android.app.Activity;

/**
 * The click host of a screen's request buttons: the handlers it passes on (ClickErrorConsumer,
 * ReferralLetterSaver) reach the screen through owner, its activity showing the dialogs, taking the
 * error reports and opening the saved files.
 */
public class ViewClickHost {
    public final Owner owner;

    public ViewClickHost(Owner owner) {
        this.owner = owner;
    }

    /** The screen the clicks belong to, as its handlers read it: context and activity are its activity. */
    public static class Owner {
        public final Activity context;
        public final Activity activity;

        public Owner(Activity activity) {
            this.context = activity;
            this.activity = activity;
        }
    }
}
