package o;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The open screens; a screen takes itself off the list when it is destroyed.
 */
public final class ActivityStack {
    static final List<Activity> activities = new ArrayList<>();

    private ActivityStack() {
    }

    public static void remove(Activity activity) {
        activities.remove(activity);
    }
}
