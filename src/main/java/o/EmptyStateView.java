package o;

import android.view.View;

/**
 * The "no measurement yet" panel a screen puts in place of its content, with the action its
 * button starts (e.g. entering the first measurement).
 */
final class EmptyStateView {
    private final View view;
    private final Runnable action;

    EmptyStateView(View view, Runnable action) {
        this.view = view;
        this.action = action;
    }

    final void show() {
        this.view.setVisibility(View.VISIBLE);
    }

    final void hide() {
        this.view.setVisibility(View.GONE);
    }

    final void onActionClicked() {
        this.action.run();
    }
}
