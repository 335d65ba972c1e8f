/*
 * On completion it hides the progress overlay of the screen held as val$IconCompatParcelizer and
 * then runs ResultsScreen.access$2400 on that screen.
 */
package o;

public final class ErrorOverlayAction implements CompleteCallback {
    private ParentHolderTwo holder;

    @Override
    public final void onComplete() {
        this.holder.val$IconCompatParcelizer.progressOverlay.setVisibility(8);
        ResultsScreen.access$2400(this.holder.val$IconCompatParcelizer);
    }

    public ErrorOverlayAction(ParentHolderTwo parentHolderTwo) {
        this.holder = parentHolderTwo;
    }
}
