/*
 * Handles a failed vitals request. The incoming result is ignored, and the error given at
 * construction decides the outcome. A no-connection message shows a dialog and hides the loading
 * view. Any other message adds a "Vitals" entry with the message's first line and hides the
 * progress indicator.
 */
package o;

public final class VitalsParser implements ResponseHandler<ApiResult> {
    private VitalsScreen owner;
    private ApiResult request;

    public VitalsParser(VitalsScreen screen, ApiResult error) {

        this.owner = screen;
        this.request = error;
    }

    @Override
    public final void apply(ApiResult result) {
        VitalsScreen screen = this.owner;
        ApiResult error = this.request;
        try {
            // The comparison is exact. A null message throws here and is handled by the catch
            // block.
            if (error.message.equals("No internet connection.")) {
                AppUtils.showDialog(screen, "", error.message, true);
                // 8 is View.GONE, so the loading view is removed from the layout.
                screen.loadingView.setVisibility(8);
                return;
            }
            VitalsScreen.Entry entry = new VitalsScreen.Entry();
            entry.title = "Vitals";
            // Only the first line is kept, so "Timeout\nTry again" gives "Timeout".
            entry.message = error.message.split("\n")[0];
            screen.entries.add(entry);
            AppUtils.hideProgress();
        } catch (Exception e) {
            e.getMessage();
            Dialogs.reportError();
        }
    }
}
