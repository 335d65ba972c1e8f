package o;

import androidx.fragment.app.FragmentActivity;

public final class ProfileSuccessHandler implements ResponseHandler<ApiResponse> {
    private RegisterOwner owner;
    public ProfileSuccessHandler(
            RegisterOwner owner) {
        super();
        this.owner = owner;
    }
    /**
     * Hides loading and shows one alert built from the response code and message on the owning
     * fragment's activity.
     */
    @Override
    public final void apply(ApiResponse response) {
        RegisterOwner profileOwner = this.owner;
        ApiResponse railResponse = response;
        AppUtils.hideProgress();
        FragmentActivity activity = profileOwner.parent.fragment.getActivity();

        ErrorMessages mapper = ErrorMessages.INSTANCE;
        AppUtils.showDialog(activity, "", ErrorMessages.format(railResponse.code, railResponse.message), true);
    }
}
