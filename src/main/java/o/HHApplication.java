package o;

import android.app.Application;

/**
 * The application object named in the manifest. The code reaches it by its static members, under
 * the name HHApplication (the HealthApp callers were pointed here).
 */
public class HHApplication extends Application {

    private static HHApplication instance;

    public static HHApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
