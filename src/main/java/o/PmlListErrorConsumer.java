package o;

/**
 * A failed PML download on PmlListActivity: the download dialog is closed; an expired session
 * goes to the prompt under IDENTIFIER_REDZONE_SESSION_EXPIRED_GET_PML_LIST, any other failure
 * shows the connectivity message.
 */
public final class PmlListErrorConsumer implements io.reactivex.functions.Consumer {
    private PmlListActivity activity;

    public PmlListErrorConsumer(PmlListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        if (this.activity.progressDialog != null) {
            this.activity.progressDialog.dismiss();
        }
        PmlUpdateErrorConsumer.onPmlError(this.activity, this.activity, "IDENTIFIER_REDZONE_SESSION_EXPIRED_GET_PML_LIST", (Throwable) obj);
    }
}
