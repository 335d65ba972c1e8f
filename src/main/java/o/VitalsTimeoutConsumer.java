package o;

public final class VitalsTimeoutConsumer implements ResponseHandler<ApiResponse> {
    private VitalsFragment reply;

    @Override
    public final void apply(ApiResponse apiResponse) {
        VitalsFragment fragment = this.reply;
        // Same handling as VitalsResultConsumer: close the progress dialog, then show the
        // formatted error.
        VitalsResponse vitalsResponse = (VitalsResponse) apiResponse;
        AppUtils.hideProgress();
        FragmentActivity activity = fragment.requireActivity();
        ErrorMessageFormatter formatter = ErrorMessageFormatter.INSTANCE;
        String str = "";
        String message = ErrorMessageFormatter.getMessage(vitalsResponse.errorCode, vitalsResponse.errorMessage);
        AppUtils.showDialog(activity, str, message, true);
    }

    public VitalsTimeoutConsumer(VitalsFragment fragment) {
        this.reply = fragment;
    }
}
