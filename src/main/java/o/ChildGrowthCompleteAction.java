package o;

public final class ChildGrowthCompleteAction implements SuccessCallback {
    private ChildGrowthObserver observer;

    public ChildGrowthCompleteAction(ChildGrowthObserver childGrowthObserver) {
        this.observer = childGrowthObserver;
    }

    @Override
    public final void onSuccess() {
        ChildGrowthObserver childGrowthObserver = this.observer;
        // Hides the progress view (8 is View.GONE) before handing off to the fragment.
        childGrowthObserver.this$0.progressView.setVisibility(8);
        ChildGrowthFragment.access$2600(childGrowthObserver.this$0);
    }
}
