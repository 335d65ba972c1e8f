package o;

import android.app.Dialog;

public final class SessionExpiredAction implements DialogAction {
	private ScreenController controller;
	private Dialog dialog;

	@Override
	public final void perform() {
		// Fields are copied to locals first, and a null dialog is simply skipped.
		final ScreenController controller = this.controller;
		final Dialog dialog = this.dialog;
		// The session is cleared before the dialog closes and before the session-expired request
		// is dispatched, with the controller passed twice.
		SessionCleaner.clear();
		if (dialog != null) {
			dialog.dismiss();
		}
		Dispatcher.getInstance().dispatch(controller, controller, "IDENTIFIER_REDZONE_SESSION_EXPIRED_GET_PML_LIST");
	}

	public SessionExpiredAction(final ScreenController controller, final Dialog dialog_) {
		this.controller = controller;
		dialog = dialog_;
	}

}
