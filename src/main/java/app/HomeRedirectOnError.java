/*
 * On an error response, hides progress and shows the formatted error in a dialog on the host
 * screen's activity. It then starts HomeActivity with a GoToHome extra.
 */
package app;

import o.ErrorCallback;

import o.ErrorMessages;

import android.content.Intent;

/**
 * Error callback that shows the error message and sends the user back to the home screen.
 */
public final class HomeRedirectOnError implements ErrorCallback {
    private DetailScreen host;

    public HomeRedirectOnError(DetailScreen host) {
        this.host = host;
    }


    @Override
    public final void onError(ErrorResponse pft) {
        DetailScreen screen = host;
        // The cast requires a GeneralErrorResponse; any other ErrorResponse throws
        // ClassCastException.
        GeneralErrorResponse response = (GeneralErrorResponse) pft;
        o.AppUtils.hideProgress();
        String s = ErrorMessages.format(response.code, response.message);
        o.AppUtils.saveBackgroundToForeground(screen.getActivity(), true);
        o.AppUtils.showMessageDialog(screen.getActivity(), "", s, new ErrorDialogAction(screen), "", "Ok");
        Intent intent = new Intent(screen.getActivity(), HomeActivity.class);
        intent.setFlags(0x24000000);
        intent.putExtra("GoToHome", true);
        screen.startScreen(intent);
    }
}
