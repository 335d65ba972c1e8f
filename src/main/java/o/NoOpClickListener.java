package o;

import android.view.View;

/**
 * Ignores every click; the adapter is given it so that rows do nothing on tap.
 * Its handler is empty, so clicks are consumed without any effect.
 */
public final class NoOpClickListener implements View.OnClickListener {
    public NoOpClickListener() {
    }

    @Override
    public final void onClick(View view) {
    }
}
