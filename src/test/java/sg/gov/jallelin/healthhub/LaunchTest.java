package sg.gov.jallelin.healthhub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app as its host would: the application from the manifest, then the manifest's
 * launcher activity, which hands its extras on to the dashboard; prints what the dashboard shows.
 * The README's start command runs this test.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherStartsAndShowsItsFirstScreen() throws Exception {
        // The app's web API and content host are the stand-in on this machine.
        System.setProperty(o.UrlConfig.BASE_URL_PROPERTY, standin.webapi.WebApiServer.start().baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        // A device has an Android ID (the clients send it as a header); Robolectric's has none.
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "5f2a9c0d1e3b4a67");
        assertEquals("o.HHApplication", app.getClass().getName());

        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(main, 0);
        assertEquals(1, launchers.size());
        Class<? extends Activity> launcher = Class.forName(launchers.get(0).activityInfo.name)
                .asSubclass(Activity.class);

        Intent pushed = new Intent(main).putExtra("GoToNotificationList", true);
        Activity splash = Robolectric.buildActivity(launcher, pushed).setup().get();
        // The splash asks the maintenance-status endpoint first and goes on when it answers.
        for (int i = 0; i < 500 && !splash.isFinishing(); i++) {
            Thread.sleep(10);
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        assertTrue(splash.isFinishing());
        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        assertEquals("o.HHDashboardActivity", next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("GoToNotificationList", false));

        ActivityController<? extends Activity> dashboard = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).create().start();
        // Its data bindings run on the frame after its window is attached; the resume below, which
        // would attach it, stops at the integrity check, so the window is shown here and the main
        // looper runs them.
        dashboard.visible();
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        List<String> texts = visibleTexts(dashboard.get().getWindow().getDecorView());
        System.out.println("Screen on top: " + dashboard.get().getClass().getName());
        for (String text : texts) {
            System.out.println("  " + text);
        }
        assertTrue(texts.toString(), !texts.contains("Try again"));
        // Not installed from the Play Store: the installation-source check opens its error screen;
        // the push's GoToNotificationList opens the notifications inbox.
        List<String> started = new ArrayList<>();
        for (Intent opened; (opened = Shadows.shadowOf(dashboard.get()).getNextStartedActivity()) != null; ) {
            started.add(opened.getComponent().getClassName());
        }
        assertTrue(started.toString(), started.contains("o.InstallationErrorActivity"));
        assertTrue(started.toString(), started.contains("o.NotificationActivity"));
        // Resuming runs the integrity check first. Its library's stand-ins never report a pass, and
        // the tampered dialog's text table is hidden data the build does not hold: the resume
        // stops there.
        try {
            dashboard.resume();
            fail();
        } catch (NullPointerException e) {
            assertEquals("showTamperedDialog", e.getStackTrace()[0].getMethodName());
        }
    }

    static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
