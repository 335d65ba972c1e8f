/*
 * Rebuilds a frame's content when a result arrives, asking the delegate's creator for a view built
 * from the inflater, parent group and saved state captured at construction.
 */
package o;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

final class ViewHolderCallback implements FragmentDelegate.Callback {
    private final FragmentDelegate delegate;
    private final FrameLayout container;
    private final LayoutInflater inflater;
    private final ViewGroup group;
    private final Bundle savedState;

    ViewHolderCallback(FragmentDelegate delegate, FrameLayout container, LayoutInflater inflater, ViewGroup group, Bundle savedState) {
        this.delegate = delegate;
        this.container = container;
        this.inflater = inflater;
        this.group = group;
        this.savedState = savedState;
    }

    // Replaces the container's content with a newly created view.
    @Override
    public final void onResult(ViewResult result) {
        // Clearing first keeps the container at a single child, because otherwise each result
        // would stack another view on top.
        this.container.removeAllViews();
        this.container.addView(this.delegate.creator.createView(this.inflater, this.group, this.savedState));
    }

    @Override
    public final int getType() {
        return 2;
    }
}
