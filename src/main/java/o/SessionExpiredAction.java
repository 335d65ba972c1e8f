package o;

import android.app.Dialog;

public final class SessionExpiredAction implements SingleUnsubscribeOn {
	private app.PmlLatestFragment controller;
	private Dialog dialog;

	@Override
	public final void run() {
		// Fields are copied to locals first, and a null dialog is simply skipped.
		final app.PmlLatestFragment controller = this.controller;
		final Dialog dialog = this.dialog;
		// The progress indicator is hidden before the dialog closes and before the sign-in prompt
		// for the PML list is launched, with the fragment passed twice (its onAuthSuccess reloads).
		AppUtils.hideProgress();
		if (dialog != null) {
			dialog.dismiss();
		}
		AuthRunnerProvider.getAuthRunner().launchFragment(controller, controller, "IDENTIFIER_REDZONE_SESSION_EXPIRED_GET_PML_LIST");
	}

	public SessionExpiredAction(final app.PmlLatestFragment controller, final Dialog dialog_) {
		this.controller = controller;
		dialog = dialog_;
	}

}
