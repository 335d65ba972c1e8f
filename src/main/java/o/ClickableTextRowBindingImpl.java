/*
 * Binds a clickable one-line text row. A model passed to read() is shown in the row's TextView,
 * and taps on the root LinearLayout go through app.ClickCallback back to onCallbackClick. State is
 * one dirty-flag word guarded by this object's lock: bit 1 marks a new model and bit 2 a full
 * invalidation. executeBindings reads and clears the word before it touches any view. The
 * constructor sets bit 2, so the first pass also attaches the click listener.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class ClickableTextRowBindingImpl extends ClickableTextRowBinding
        implements app.ClickCallback.Listener {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    /**
     * Every bit starts set; the constructor narrows the word to 2 before the first rebind.
     */
    private long dirtyFlags = -1L;
    private final TextView textView;
    private final LinearLayout rootLayout;
    private final View.OnClickListener clickListener;

    public ClickableTextRowBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, includes, viewsWithIds));
    }

    private ClickableTextRowBindingImpl(DataBindingComponent bindingComponent, View view, Object[] binding) {
        super(bindingComponent, view);
        this.rootLayout = (LinearLayout) binding[0];
        this.rootLayout.setTag((Object) null);
        this.textView = (TextView) binding[1];
        this.textView.setTag((Object) null);
        view.setTag(sg.gov.jallelin.healthhub.R.id.dataBinding, this);
        // The id 1 is handed to the callback, but onCallbackClick never checks its sourceId, so
        // every click takes the same path.
        this.clickListener = new app.ClickCallback(this, 1);
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void read(ClickableTextRowModel.write model) {
        this.read = model;
        // Bit 1 is ORed in, so a pending full invalidation (bit 2) is kept rather than
        // overwritten.
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        String text;
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ClickableTextRowModel.write model = this.read;
        if ((flags & 3) == 0 || model == null) {
            text = null;
        } else {
            text = model.MediaBrowserCompat$CustomActionResultReceiver;
        }
        // Only a full invalidation attaches the listener, so a later read() call alone leaves the
        // existing listener in place.
        if ((flags & 2) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
        if ((flags & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, text);
        }
    }

    @Override
    public final void onCallbackClick(int sourceId) {
        // The model is read at click time, so a click with no model set does nothing; the model
        // passes itself to its own MediaMetadataCompat function.
        ClickableTextRowModel.write model = this.read;
        boolean hasModel = model != null;
        if (hasModel) {
            model.MediaMetadataCompat.invoke(model);
        }
    }
}
