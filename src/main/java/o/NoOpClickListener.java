package o;

import android.view.View;

/**
 * Ignores every click; the adapter is given it so that rows do nothing on tap.
 */
final class NoOpClickListener implements View.OnClickListener {
    NoOpClickListener() {
    }

    @Override
    public final void onClick(View view) {
    }
}
