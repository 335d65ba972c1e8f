package o;

import android.view.View;

/**
 * Shows the formatted response message in a dialog with an empty title, then hides the loading
 * view.
 */
public final class ResultHandler implements ResponseHandler<ParallelFilterTry> {

    @Override
    public final void apply(ParallelFilterTry data) {
        final DataResponse response = (DataResponse) data;
        AppUtils.prepare();
        AppUtils.showDialog($self_ref, "", Strings.INSTANCE.format(response
                .messageTemplate, response.message),
                true);
        $self_ref.loadingView.setVisibility(View.GONE);
    }

    public ResultHandler(HomeActivity theActivity) {
        $self_ref = theActivity;
    }

    private HomeActivity $self_ref;
}
