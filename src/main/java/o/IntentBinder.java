package o;

import android.content.Intent;
import android.os.Binder;

/**
 * Binder that holds a Launcher, whose start returns a PendingResult with no value.
 */
public final class IntentBinder extends Binder {
    final Launcher launcher;

    public interface Launcher {
        PendingResult<Void> start(Intent intent);
    }

    public IntentBinder(Launcher launcher) {
        this.launcher = launcher;
    }
}
