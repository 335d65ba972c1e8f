/*
 * Wraps an Application for ApplicationComponent, rejecting a null application when constructed,
 * and overrides onCreate and onTerminate with empty bodies.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.app.Application;

public final class ApplicationWrapper extends ApplicationComponent {

    public ApplicationWrapper(Application application) {
        // The null check runs inside the super argument so that it happens before the superclass
        // constructor sees the application.
        super(checkApplication(application));
    }

    private static Application checkApplication(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        return application;
    }

    @Override
    public void onTerminate() {
    }

    @Override
    public void onCreate() {
    }
}
