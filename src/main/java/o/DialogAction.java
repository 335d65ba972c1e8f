package o;

/**
 * Hands DischargeActivity to DialogManager for the connection-error dialog.
 */
public final class DialogAction implements ConnectionErrorCallback {

    @Override
    public final void onConnectionError() {
        AppUtils.prepare();
        DialogManager.getInstance().show($self_ref, $self_ref, null);
    }

    public DialogAction(DischargeActivity theActivity) {
        $self_ref = theActivity;
    }

    private DischargeActivity $self_ref;
}
