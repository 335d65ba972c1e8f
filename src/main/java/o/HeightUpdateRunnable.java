package o;

/**
 * Posted by PreDrawListener when the expanded child's layout changes: sets the expansion layout's
 * height to the child's new height.
 */
final class HeightUpdateRunnable implements Runnable {
    private final PreDrawListener listener;
    private final int height;

    HeightUpdateRunnable(PreDrawListener listener, int height) {
        this.listener = listener;
        this.height = height;
    }

    @Override
    public final void run() {
        ExpansionLayout.setHeight(this.listener.expansionLayout, (float) this.height);
    }
}
