package o;

import android.content.Intent;
import android.os.Binder;

/**
 * Binder that holds a Launcher, whose start returns a Task with no value.
 */
public final class IntentBinder extends Binder {
    final Launcher launcher;

    public interface Launcher {
        com.google.android.gms.tasks.Task<Void> start(Intent intent);
    }

    public IntentBinder(Launcher launcher) {
        this.launcher = launcher;
    }
}
