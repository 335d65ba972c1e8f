package o;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

public final class SubmitSuccessCallback implements SubmitCallback {

	private Fragment hostFragment;

	public SubmitSuccessCallback(Fragment hostFragment) {
		this.hostFragment = hostFragment;
	}

	/**
	 * Hides loading, shows the result alert and flags a refresh. The host activity's result is set
	 * to OK before the sign-in screen (SingpassLoginActivity, request 1001) is opened.
	 */
	@Override
	public final void onSuccess(SubmitResult result) {
		final Fragment fragment = hostFragment;
		AppUtils.hideProgress();
		AppUtils.showDialog(fragment.getActivity(), "", MessageBuilder.INSTANCE.build(result.title, result.message));
		AppUtils.setRefreshRequired(fragment.getActivity(), true);
		fragment.getActivity().setResult(Activity.RESULT_OK);
		Intent intent = new Intent(fragment.getActivity(), SingpassLoginActivity.class);
		fragment.startActivityForResult(intent, 1001);
	}

}
