package o;

import android.content.Intent;

/**
 * Routes the save reply of the blood glucose form by status: a success shows the saved message,
 * whose OK button goes back to the history (ReminderHandler); a failure asks for login again
 * (request 1001, after which the reading is saved again); a warning shows its message.
 */
final class SaveSuccessConsumer implements io.reactivex.functions.Consumer<ApiResult> {
    private final BloodGlucoseFragment fragment;

    SaveSuccessConsumer(BloodGlucoseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(ApiResult response) {
        ResponseHandler.INSTANCE.handle(response, this::showSaved, this::login, this::showMessage);
    }

    private void showSaved(ApiResult response) {
        AppUtils.hideProgress();
        AppUtils.showMessageDialog(fragment.getActivity(), "", fragment.getString(2131887620), new ReminderHandler(fragment), "", "Ok");
    }

    private void login(ApiResult response) {
        AppUtils.hideProgress();
        AppUtils.showDialog(fragment.getActivity(), "", ErrorMessages.format(response.code, response.message));
        AppUtils.saveBackgroundToForeground(fragment.getActivity(), true);
        fragment.startActivityForResult(new Intent(fragment.getActivity(), SingpassLoginActivity.class), 1001);
    }

    private void showMessage(ApiResult response) {
        AppUtils.hideProgress();
        AppUtils.showDialog(fragment.getActivity(), "", ErrorMessages.format(response.code, response.message), true);
    }
}
