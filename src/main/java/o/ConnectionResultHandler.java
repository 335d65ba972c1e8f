package o;

public final class ConnectionResultHandler implements ResponseHandler<ApiResult> {
    private ConnectionActivity activity;

    @Override
    public final void apply(ApiResult result) {
        // Shows the formatted code and message as an alert. The activity's state is otherwise
        // unchanged.
        final ConnectionActivity connectionActivity = activity;
        ApiResult connectionResult = (ConnectionResult) result;
        AppUtils.hideProgress();
        ErrorMessages messages = ErrorMessages.INSTANCE;
        AppUtils.showDialog(connectionActivity, "", ErrorMessages.format(connectionResult.code, connectionResult.message), true);
    }

    public ConnectionResultHandler(ConnectionActivity connectionActivity) {
        activity = connectionActivity;
    }
}
