package o;

import android.app.Application;

/**
 * A part of the app that lives as long as the Application: made with it, told when it is created
 * and when it terminates (ApplicationWrapper).
 */
public abstract class ApplicationComponent {
    protected final Application application;

    protected ApplicationComponent(Application application) {
        this.application = application;
    }

    public abstract void onCreate();

    public abstract void onTerminate();
}
