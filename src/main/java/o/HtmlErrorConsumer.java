/*
 * Handles an error event for a Fragment: it hides the progress indicator, then shows a dialog on
 * the fragment's activity. The event must be an HtmlErrorResponse, or the cast fails.
 */
package o;

import android.text.Html;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

public final class HtmlErrorConsumer implements io.reactivex.functions.Consumer<ValueObject> {
    private Fragment source;

    public HtmlErrorConsumer(Fragment fragmentSource) {
        this.source = fragmentSource;
    }

    @Override
    public final void accept(ValueObject event) {
        Fragment fragment = this.source;
        HtmlErrorResponse response = (HtmlErrorResponse) event;
        AppUtils.hideProgress();
        // This error code carries an HTML message that is shown as plain text
        if (!TextUtils.isEmpty(response.errorCode)
                && response.errorCode.equalsIgnoreCase("ISDH0001")
                && !TextUtils.isEmpty(response.errorMessage)) {
            // Html.fromHtml turns the markup into styled text, and toString keeps only its
            // characters.
            AppUtils.showDialog(fragment.getActivity(), "",
                    Html.fromHtml(response.errorMessage).toString(), true);
            return;
        }
        ErrorMessages messages = ErrorMessages.INSTANCE;
        // Every other case, including an empty message for the special code, shows the code and
        // message as formatted by ErrorMessages.
        AppUtils.showDialog(fragment.getActivity(), "",
                ErrorMessages.format(response.code, response.message), true);
    }
}
