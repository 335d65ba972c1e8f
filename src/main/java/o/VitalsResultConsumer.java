package o;

public final class VitalsResultConsumer implements ResponseHandler<ApiResponse> {
    private VitalsFragment reply;

    @Override
    public final void apply(ApiResponse apiResponse) {
        VitalsFragment fragment = this.reply;
        // Cast without a check, so any other response type throws ClassCastException.
        VitalsResponse vitalsResponse = (VitalsResponse) apiResponse;
        AppUtils.hideProgress();
        FragmentActivity activity = fragment.requireActivity();
        ErrorMessageFormatter formatter = ErrorMessageFormatter.INSTANCE;
        String str = "";
        // The user sees text built from the response's error code and message, not a fixed string.
        String message = ErrorMessageFormatter.getMessage(vitalsResponse.errorCode, vitalsResponse.errorMessage);
        AppUtils.showDialog(activity, str, message, true);
    }

    public VitalsResultConsumer(VitalsFragment fragment) {
        this.reply = fragment;
    }
}
