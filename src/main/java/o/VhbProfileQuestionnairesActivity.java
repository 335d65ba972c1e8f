/*
 * Hosts the health profile screen. It inflates the layout, marks the matching bottom navigation
 * item and installs the toolbar as the action bar with an up button and a custom title text. It
 * then places one fragment in the frame container, chosen by the launching intent's action. Views
 * are looked up through a small map keyed by id. A nested Runnable runs the worker that
 * WorkScheduler returns for a stored listener.
 */
package o;
import app.BaseActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class VhbProfileQuestionnairesActivity extends BaseActivity {
    /**
     * Created on first lookup; maps a view id to the view findCachedView found for it.
     */
    private HashMap viewCache;

    @Override
    public final void onCreate(Bundle bundle) {
        Fragment fragment;
        super.onCreate(bundle);
        setContentView(sg.gov.jallelin.healthhub.R.layout.activity_vhb_profile_questionnaires);
        bottomNavigation.setActiveItemId(sg.gov.jallelin.healthhub.R.id.bottom_nav_item_vhb);
        setSupportActionBar((ToolbarView) findCachedView(sg.gov.jallelin.healthhub.R.id.vhb_toolbar));
        androidx.appcompat.app.ActionBar supportActionBar = getSupportActionBar();
        // getSupportActionBar may return null, so the flags are set only when it exists; the
        // built-in title is hidden so the toolbar's own TextView, filled below, shows the heading.
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowTitleEnabled(false);
            supportActionBar.setDisplayShowCustomEnabled(true);
        }
        TextView textView = (TextView) findCachedView(sg.gov.jallelin.healthhub.R.id.vhb_toolbar_title);
        Intrinsics.checkNotNullExpressionValue(textView, "vhb_toolbar_title");
        textView.setText((CharSequence) "My Health Profile");
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "intent");
        // areEqual accepts a null action, so an intent with no action, or with any other action,
        // gets the biometrics fragment.
        if (Intrinsics.areEqual((Object) intent.getAction(), (Object) "ACTION_UPDATE_LIFESTYLE_QUESTIONAIRE")) {
            fragment = new VhbProfileQuestionnairesFragment();
        } else {
            fragment = new ProfileBiometricsFragment();
        }
        androidx.fragment.app.FragmentManager supportFragmentManager = getSupportFragmentManager();
        // A recreated screen keeps the step it had.
        if (bundle == null) {
            supportFragmentManager.beginTransaction().replace(sg.gov.jallelin.healthhub.R.id.frame_container, fragment).commit();
        }
    }

    /**
     * Calls findViewById only on a cache miss. A null result is stored but still reads back as a
     * miss, so the lookup is repeated on the next call.
     */
    private final View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    public static final class ListenerRunnable implements Runnable {
        private WorkScheduler.Listener listener;

        private ListenerRunnable() {}

        public ListenerRunnable(WorkScheduler.Listener listener) {
            this.listener = listener;
        }

        @Override
        public final void run() {
            // Reads the listener passed to the public constructor and executes the worker that
            // WorkScheduler.getWorker returns for it.
            WorkScheduler.getWorker(listener.this$0).execute();
        }
    }
}
