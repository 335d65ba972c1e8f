package o;

import android.content.Intent;

/**
 * The blood glucose save was refused: shows the reply's message and asks for login again (request
 * 1001, after which the form saves the reading again).
 */
final class SettingsCallback implements ResponseHandler<ParallelFilterTry> {
    private final BloodGlucoseFragment fragment;

    SettingsCallback(BloodGlucoseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void apply(ParallelFilterTry response) {
        AppUtils.hideProgress();
        AppUtils.showDialog(fragment.getActivity(), "", ErrorMessages.format(response.code, response.message));
        AppUtils.saveBackgroundToForeground(fragment.getActivity(), true);
        fragment.startActivityForResult(new Intent(fragment.getActivity(), SingpassLoginActivity.class), 1001);
    }
}
