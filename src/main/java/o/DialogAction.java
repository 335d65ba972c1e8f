package o;

/**
 * Hands DischargeDetailsActivity to the auth runner when the connection fails.
 */
public final class DialogAction implements ConnectionErrorCallback {

    @Override
    public final void onConnectionError() {
        AppUtils.prepare();
        AuthRunnerProvider.getAuthRunner().launchActivity($self_ref, $self_ref, null);
    }

    public DialogAction(DischargeDetailsActivity theActivity) {
        $self_ref = theActivity;
    }

    private DischargeDetailsActivity $self_ref;
}
