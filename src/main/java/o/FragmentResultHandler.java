/*
 * Two callbacks that end a fragment's flow after a server result. Each shows a dialog built from
 * the result's code and message, calls saveBackgroundToForeground with true, sets result -1 on the
 * activity and starts another activity with request code 1001. Each constructor fills only one of
 * the two fragment fields, so onResult needs the first constructor and onSessionResult the second.
 */
package o;

import androidx.fragment.app.FragmentActivity;

import android.content.Intent;

import androidx.fragment.app.Fragment;

public final class FragmentResultHandler implements ResultListener, SessionCallback {
    private Fragment reply;

    public FragmentResultHandler(Fragment resultFragment) {
        this.reply = resultFragment;
    }

    @Override // o.ResultListener
    public final void onResult(ApiResult result) {
        Fragment fragment = this.reply;
        ApiResult messageResult = (ApiResult) result;
        AppUtils.hideProgress();
        FragmentActivity activity = fragment.getActivity();
        MessageBuilder messageBuilder = MessageBuilder.INSTANCE;
        AppUtils.showDialog(activity, "", MessageBuilder.build(messageResult.code, messageResult.message));
        AppUtils.saveBackgroundToForeground(fragment.getActivity(), true);
        fragment.getActivity().setResult(-1);
        Intent intent = new Intent(fragment.getActivity(), SingpassLoginActivity.class);
        intent.setFlags(131072);
        // onResult goes to the login activity and onSessionResult to the dashboard activity. Both
        // use request code 1001, so replies from either arrive under the same code.
        fragment.startActivityForResult(intent, 1001);
    }

    private app.BaseFragment target;

    public FragmentResultHandler(app.BaseFragment target) {
        this.target = target;
    }

    @Override
    public final void onSessionResult(ApiResult result) {
        app.BaseFragment fragment = this.target;
        Dialogs.reportError();
        // getActivity() serves as the fragment's activity for saving the session and
        // setting the result.
        AppUtils.showDialog(fragment.getActivity(), "", ErrorMessages.format(result.code, result.message));
        AppUtils.saveBackgroundToForeground(fragment.getActivity(), true);
        fragment.getActivity().setResult(-1);
        fragment.startActivityForResult(new Intent(fragment.getActivity(), HHDashboardActivity.class), 1001);
    }
}
