package o;

/**
 * A web content reply whose status is not "S": hides the progress dialog and shows the server's
 * message on the screen.
 */
public final class WebContentFailureHandler implements ResponseHandler<ParallelFilterTry> {
    private WebContentActivity activity;

    public WebContentFailureHandler(WebContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void apply(ParallelFilterTry response) {
        AppUtils.hideProgress();
        AppUtils.showDialog(this.activity, "", ResponseMessages.format(response.status, response.message), true);
    }
}
