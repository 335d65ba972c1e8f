package o;

import android.view.View;

/**
 * Its handler is empty, so clicks are consumed without any effect.
 */
final class NoOpClickListener implements View.OnClickListener {

	@Override
	public final void onClick(View noOpView) {

	}
}
