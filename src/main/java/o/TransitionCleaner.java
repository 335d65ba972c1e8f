package o;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

/**
 * Turns off the CHANGING transition type of a container once one of its layout transitions ends.
 */
public final class TransitionCleaner implements LayoutTransition.TransitionListener {
    @Override
    public void endTransition(LayoutTransition transition, ViewGroup container, View view, int transitionType) {
        LayoutTransition layoutTransition = container != null ? container.getLayoutTransition() : null;
        if (layoutTransition != null) {
            // Runs when any transition type ends, not only CHANGING. A null container, or one
            // without a LayoutTransition, is left alone.
            layoutTransition.disableTransitionType(4);
        }

    }

    @Override
    public void startTransition(LayoutTransition transition, ViewGroup container, View view, int transitionType) {
    }

    TransitionCleaner() {
    }
}
