/*
 * Keeps an error row in step with an ErrorState. The title observable drives the text view's text,
 * and the visible flag drives the root container's visibility. Clicks on the container are emitted
 * into the model's clicks stream. setViewModel and onFieldChange only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose bits are set, and the click listener is attached on a full pass.
 */
package o;

import app.ClickCallback;

import androidx.databinding.DataBindingComponent;
import app.RootLayout;
import app.ObservableFlag;
import app.ObservableValue;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binds an ErrorState's title and visible flag to a clickable container. A click is pushed
 * into the view model's clicks stream.
 */
public final class DashboardProfileErrorBinding extends DashboardProfileErrorBindingBase
        implements ClickCallback.Listener {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, but the constructor overwrites it with 8 before the first bind.
     */
    private long mDirtyFlags = -1L;
    private final View.OnClickListener mCallback1;

    static {
        // Puts the title's view id in slot 2 of the three-slot array that mapBindings fills; the
        // constructor passes only slots 0 and 1 to the base class.
        sViewsWithIds.put(sg.gov.jallelin.healthhub.R.id.dashboard_profile_error_title, 2);
    }

    public DashboardProfileErrorBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view,
                mapBindings(dataBindingComponent, view, 3, INCLUDES, sViewsWithIds));
    }

    private DashboardProfileErrorBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        super(dataBindingComponent, view, (TextView) mapBindings[1], (RootLayout) mapBindings[0]);
        // Clears the binding tags left on the views by the layout; the root then carries this
        // binding under R.id.dataBinding so the binding can be looked up from the view.
        this.mboundView1.setTag(null);
        this.mboundView0.setTag(null);
        view.setTag(sg.gov.jallelin.healthhub.R.id.dataBinding, this);
        // Routes container clicks to onCallbackClick with id 1; that method does not check the id.
        this.mCallback1 = new ClickCallback(this, 1);
        synchronized (this) {
            // Bit 8 alone forces a full first pass because both the text mask 0xd and the
            // visibility mask 0xe include it.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Read under the same lock every writer uses, so a bit ORed in from another thread is not
        // missed.
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is known; returning false for any other id tells the caller
        // it was not consumed.
        switch (variableId) {
            case sg.gov.jallelin.healthhub.BR.viewModel:
                setViewModel((ErrorState) variable);
                return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(ErrorState errorViewModel) {
        this.mViewModel = errorViewModel;
        synchronized (this) {
            // Bit 4 lies in both masks, so swapping the model rebinds title and visibility and
            // moves both listener registrations to the new model; a null model gives null text and
            // an invisible container.
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(sg.gov.jallelin.healthhub.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object object, int i2) {
        // Field ids match the updateRegistration calls in executeBindings: 0 is the title
        // observable, 1 the visible flag. The third argument is the changed property id, and only
        // 0 marks the row dirty.
        if (i == 0) {
            return onChangeViewModelTitle(i2);
        }
        if (i != 1) {
            return false;
        }
        return onChangeViewModelVisible(i2);
    }

    private boolean onChangeViewModelTitle(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeViewModelVisible(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    // Dirty bits: 1 title, 2 visible flag, 4 view model, 8 initial bind
    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Taking and zeroing the flags under the lock means a change that lands while views
            // are updated sets fresh bits and triggers another pass instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ErrorState errorViewModel = this.mViewModel;
        String str = null;
        ObservableFlag observableFlag = null;
        int i = 0;
        if ((0xfL & j) != 0L) {
            if ((j & 0xdL) != 0L) {
                ObservableValue observableValue;
                if (errorViewModel != null) {
                    observableValue = errorViewModel.title;
                } else {
                    observableValue = null;
                }
                // Registering field 0 replaces any earlier listener, so only the current model's
                // title reports changes through onFieldChange.
                updateRegistration(0, observableValue);
                if (observableValue != null) {
                    str = (String) observableValue.value;
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
            long j2 = j & 0xeL;
            if (j2 != 0L) {
                if (errorViewModel != null) {
                    observableFlag = errorViewModel.visible;
                }
                updateRegistration(1, observableFlag);
                boolean z;
                if (observableFlag != null) {
                    z = observableFlag.value;
                } else {
                    z = false;
                }
                if (j2 != 0L) {
                    j |= z ? 32L : 16L;
                }
                // A false or absent flag gives 4 (View.INVISIBLE), which keeps the container's
                // space; true leaves 0 (View.VISIBLE).
                if (!z) {
                    i = 4;
                }
            }
        }
        // For example, a title-only change (bit 1) passes 0xd but not 0xe, so only setText runs.
        if ((j & 0xdL) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, str);
        }
        if ((8L & j) != 0L) {
            // Attached only when bit 8 is set, that is, on the first pass or after invalidateAll.
            this.mboundView0.setOnClickListener(this.mCallback1);
        }
        if ((j & 0xeL) != 0L) {
            this.mboundView0.setVisibility(i);
        }
    }

    @Override
    public final void onCallbackClick(int i) {
        ErrorState errorViewModel = this.mViewModel;
        // With no model bound the click is dropped; otherwise each click pushes a fresh object,
        // one event per tap.
        if (errorViewModel != null) {
            errorViewModel.clicks.onNext(new Object());
        }
    }
}
