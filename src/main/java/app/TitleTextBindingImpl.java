/*
 * Binds a CharSequence title into a LinkTextView and makes its links clickable. write stores the
 * title and sets the text bit, while construction and invalidateAll set the full-pass bit.
 * executeBindings then applies what is set: the text on either bit, and the link movement method
 * only on the full-pass bit.
 */
package app;

import androidx.databinding.DataBindingComponent;
import kotlin.jvm.internal.Intrinsics;
import android.text.method.LinkMovementMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import o.LinkTextView;
import sg.gov.jallelin.healthhub.R;
import o.NullChecks;

public final class TitleTextBindingImpl extends TitleTextBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // Bit 0: title changed, bit 1: full rebind pending.
    private long dirtyFlags = -1;
    private final LinkTextView textView;

    private TitleTextBindingImpl(DataBindingComponent bindingComponent, View contentView, Object[] objects) {
        super(bindingComponent, contentView);
        // mapBindings was asked for two views: index 0 is the root LinearLayout and index 1 the
        // text view, and their layout tags are cleared once mapped.
        this.textView = (LinkTextView) objects[1];
        this.textView.setTag(null);
        ((LinearLayout) objects[0]).setTag(null);
        // Lets the binding be found again from its root view.
        contentView.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    public TitleTextBindingImpl(DataBindingComponent bindingComponent, View contentView) {
        this(bindingComponent, contentView, mapBindings(bindingComponent, contentView, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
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

    /**
     * Accepts no variable ids, so the title can only be set through write.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int state) {
        return false;
    }

    @Override
    public final void write(CharSequence title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * Copies and clears the flags under the lock, so a write arriving mid-pass sets fresh bits and
     * gets another pass instead of being lost. Example: right after construction dirty is 2, so
     * both branches run; after a later write alone dirty is 1, so only the text is set again.
     */
    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CharSequence charSequence = this.title;
        if ((dirty & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, charSequence);
        }
        if ((dirty & 2) != 0) {
            LinkTextView view = this.textView;
            NullChecks.read(view, "$this$setLinkClickable");
            view.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}
