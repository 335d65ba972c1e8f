/*
 * Reacts to an ApiResponse for a host Fragment by hiding the progress indicator and showing a
 * dialog with text that ErrorMessages.format builds from the response code and message.
 */
package o;

import androidx.fragment.app.Fragment;

public final class ServerErrorConsumer implements ResponseHandler<ApiResponse> {
    private Fragment host;

    public ServerErrorConsumer(Fragment hostFragment) {
        this.host = hostFragment;
    }

    @Override
    public final void apply(ApiResponse event) {
        Fragment fragment = this.host;
        ApiResponse response = (ApiResponse) event;
        AppUtils.hideProgress();
        ErrorMessages messages = ErrorMessages.INSTANCE;
        AppUtils.showDialog(fragment.getActivity(), "",
                ErrorMessages.format(response.code, response.message), true);
    }
}
