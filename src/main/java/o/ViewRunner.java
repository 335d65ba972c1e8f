package o;

import android.view.View;

import androidx.core.view.OneShotPreDrawListener;

/**
 * Runs a runnable once, just before the view's next draw (ViewTransitionHelper restores transition
 * names there).
 */
final class ViewRunner {
    static final ViewRunner instance = new ViewRunner();

    private ViewRunner() {
    }

    void runOnce(View view, Runnable runnable) {
        OneShotPreDrawListener.add(view, runnable);
    }
}
