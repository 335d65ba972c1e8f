/*
 * When the work completes, it hides the progress overlay of the holder's ResultsScreen and then
 * calls access$2400 on that same screen.
 */
package o;

public final class CompleteOverlayAction implements CompleteCallback {
    private ParentHolder holder;

    @Override
    public final void onComplete() {
        this.holder.this$0.progressOverlay.setVisibility(8);
        ResultsScreen.access$2400(this.holder.this$0);
    }

    public CompleteOverlayAction(ParentHolder parentHolder) {
        this.holder = parentHolder;
    }
}
