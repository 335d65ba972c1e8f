/*
 * Binds two stacked TextViews to a TwoTextBlockModel and hides each one whose text is the empty
 * string. write(model) stores the model, sets dirty bit 1, notifies property 18 and requests a
 * rebind. executeBindings takes and zeroes the dirty word under the lock, derives both
 * visibilities, and applies text then visibility to each view. Bit 2 is the full invalidation set
 * by the constructor and invalidateAll; hasPendingBindings stays true until a pass clears the
 * word.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class TwoTextBlockBindingImpl extends TwoTextBlockBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    /**
     * Every bit starts set; the constructor sets the word to 2, the full-invalidation bit, before
     * the first rebind.
     */
    private long dirtyFlags = -1L;
    private final TextView secondTextView;
    private final TextView firstTextView;

    public TwoTextBlockBindingImpl(DataBindingComponent bindingComponent, View view) {
        // There are three slots: 0 is the root LinearLayout, 1 the first TextView and 2 the
        // second.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, includes, viewsWithIds));
    }

    private TwoTextBlockBindingImpl(DataBindingComponent bindingComponent, View view, Object[] binding) {
        super(bindingComponent, view);
        ((LinearLayout) binding[0]).setTag((Object) null);
        this.firstTextView = (TextView) binding[1];
        this.firstTextView.setTag((Object) null);
        this.secondTextView = (TextView) binding[2];
        this.secondTextView.setTag((Object) null);
        view.setTag(sg.gov.jallelin.healthhub.R.id.dataBinding, this);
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
        // No observable fields are tracked, so this never asks for a rebind.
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
    public final void write(TwoTextBlockModel model) {
        this.MediaBrowserCompat$CustomActionResultReceiver = model;
        synchronized (this) {
            // ORing in bit 1 keeps a pending full invalidation instead of replacing it.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        String secondText;
        boolean secondEmpty;
        boolean firstEmpty;
        int secondVisibility;
        int firstVisibility;
        String firstText;
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TwoTextBlockModel model = this.MediaBrowserCompat$CustomActionResultReceiver;
        if ((flags & 3) != 0) {
            if (model != null) {
                // The model's write field feeds the first view and IconCompatParcelizer feeds the
                // second.
                secondText = model.IconCompatParcelizer;
                firstText = model.write;
            } else {
                firstText = null;
                secondText = null;
            }
            if (secondText != null) {
                // Only the empty string hides a view: "" yields visibility 8 (View.GONE), while
                // null counts as not empty and yields 0 (View.VISIBLE) with no text shown.
                secondEmpty = secondText.isEmpty();
            } else {
                secondEmpty = false;
            }
            if ((flags & 3) != 0) {
                if (secondEmpty) {
                    flags |= 32;
                } else {
                    flags |= 16;
                }
            }
            if (firstText != null) {
                firstEmpty = firstText.isEmpty();
            } else {
                firstEmpty = false;
            }
            if ((flags & 3) != 0) {
                if (firstEmpty) {
                    flags |= 8;
                } else {
                    flags |= 4;
                }
            }
            if (secondEmpty) {
                secondVisibility = 8;
            } else {
                secondVisibility = 0;
            }
            if (firstEmpty) {
                firstVisibility = 8;
            } else {
                firstVisibility = 0;
            }
        } else {
            // With neither bit set, these defaults are not applied, because the final block checks
            // the same mask.
            firstText = null;
            secondText = null;
            firstVisibility = 0;
            secondVisibility = 0;
        }
        // Both views are rewritten together, so a model change always refreshes both texts and
        // both visibilities.
        if ((flags & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstTextView, firstText);
            this.firstTextView.setVisibility(firstVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondTextView, secondText);
            this.secondTextView.setVisibility(secondVisibility);
        }
    }
}
