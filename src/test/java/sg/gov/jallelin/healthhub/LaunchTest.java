package sg.gov.jallelin.healthhub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

/**
 * Starts the app as its host would: the application from the manifest, then the manifest's
 * launcher activity; prints what the screen shows. The README's start command runs this test.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherStartsAndShowsItsFirstScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("o.HHApplication", app.getClass().getName());

        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(main, 0);
        assertEquals(1, launchers.size());
        Class<? extends Activity> launcher = Class.forName(launchers.get(0).activityInfo.name)
                .asSubclass(Activity.class);

        Activity activity = Robolectric.buildActivity(launcher, main).setup().get();
        Activity top = topActivity(activity);
        List<String> texts = visibleTexts(top.getWindow().getDecorView());
        System.out.println("Screen on top: " + top.getClass().getName());
        for (String text : texts) {
            System.out.println("  " + text);
        }
        assertTrue(texts.contains(app.getString(R.string.app_name)));
    }

    /** The activity the launcher went on to, if it started one, else the launcher itself. */
    static Activity topActivity(Activity launcher) {
        Intent next = Shadows.shadowOf(launcher).getNextStartedActivity();
        if (next == null || next.getComponent() == null) {
            return launcher;
        }
        try {
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class);
            return Robolectric.buildActivity(cls, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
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
