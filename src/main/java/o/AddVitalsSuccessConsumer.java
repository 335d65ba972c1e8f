package o;

/**
 * Routes the save reply of the BMI form by status: a success goes to app.RecordResultHandler (back
 * to the caller or the history), a failure to ActivityLaunchCallback (login, request 1002, then the
 * save again), a warning shows its message.
 */
final class AddVitalsSuccessConsumer implements io.reactivex.functions.Consumer<ApiResult> {
    private final BmiFormFragment fragment;

    AddVitalsSuccessConsumer(BmiFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(ApiResult response) {
        ResponseHandler.INSTANCE.handle(response, new app.RecordResultHandler(fragment), new ActivityLaunchCallback(fragment), this::showMessage);
    }

    private void showMessage(ApiResult response) {
        AppUtils.hideProgress();
        AppUtils.showDialog(fragment.getActivity(), "", ErrorMessages.format(response.code, response.message), true);
    }
}
