/*
 * On completion it hides the progress overlay of the holder's screen, then calls
 * ResultsScreen.access$2400 for that same screen.
 */
package o;

public final class FailureAndMessageAction implements CompleteCallback {
    private ParentHolderFour holder;

    @Override
    public final void onComplete() {
        this.holder.screen.progressOverlay.setVisibility(8);
        ResultsScreen.access$2400(this.holder.screen);
    }

    public FailureAndMessageAction(ParentHolderFour parentHolderFour) {
        this.holder = parentHolderFour;
    }
}
