/*
 * Binds an error section layout: the title shows an error message, the sheet's visibility follows
 * a boolean flag, and sheet clicks are sent out as events. Data comes from an ErrorState or an
 * AppointmentItem.ErrorState, and the ErrorState wins when both are set. Setters and observable
 * changes set bits in `mDirtyFlags` and request a rebind. `executeBindings` then takes and clears
 * those bits and updates only the views they cover. After construction, `mDirtyFlags` is read and
 * changed only inside `synchronized (this)` blocks.
 */
package o;

import androidx.databinding.DataBindingComponent;
import app.ClickCallback;
import app.ObservableFlag;
import app.ObservableValue;
import app.RootLayout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class SectionErrorBindingImpl extends SectionErrorBinding
        implements ClickCallback.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array built by `mapBindings`. Slot 0 is the sheet and slot 1
     * the title; these entries fill slots 2 to 4.
     */
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener clickCallback;
    /**
     * Pending-work bits; zero means the views already match the bound data.
     */
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(sg.gov.jallelin.healthhub.R.id.dashboard_section_error_sheet, 2);
        sViewsWithIds.put(sg.gov.jallelin.healthhub.R.id.dashboard_section_error_title, 3);
        sViewsWithIds.put(sg.gov.jallelin.healthhub.R.id.dashboard_section_error_retry, 4);
    }

    public SectionErrorBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Five slots are requested because the highest index in `sViewsWithIds` is 4.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private SectionErrorBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (TextView) objArr[1], (RootLayout) objArr[0]);
        this.mDirtyFlags = -1L;
        this.title.setTag(null);
        this.sheet.setTag(null);
        // Tagging the root with this binding lets the binding be looked up from its view later.
        view.setTag(sg.gov.jallelin.healthhub.R.id.dataBinding, this);
        this.clickCallback = new ClickCallback(this, 1);
        // Starting at bit 8 makes the first pass match masks 13, 14 and 8, so the text, the
        // visibility and the click listener are all set once.
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 8 rather than OR-ing is enough, because bit 8 is part of every mask
            // checked in `executeBindings`.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setErrorState(ErrorState observableWindowTimed$WindowExactBoundedObserver) {
        this.state = observableWindowTimed$WindowExactBoundedObserver;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        // Only this overload notifies BR.state, so property observers hear about ErrorState
        // changes but not about holder changes.
        notifyPropertyChanged(sg.gov.jallelin.healthhub.BR.state);
        super.requestRebind();
    }

    @Override
    public final void setErrorState(AppointmentItem.ErrorState holder) {
        // This shares bit 4 with the other overload, so both sources are re-read; the holder is
        // used only while `state` is null.
        this.holder = holder;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.state is accepted, and its value is cast to ErrorState. The holder can be set
        // only through its own setter, and any other id returns false.
        switch (variableId) {
            case sg.gov.jallelin.healthhub.BR.state:
                setErrorState((ErrorState) variable);
                return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int i, Object object, int i2) {
        // The field id is the slot given to `updateRegistration`. Slot 0 holds the message
        // observable and slot 1 the visibility flag, so a change marks bit 1 or bit 2.
        switch (i) {
            case 0:
                return onSheetChanged(i2);
            case 1:
                return onTitleChanged(i2);
            default:
                return false;
        }
    }

    private boolean onSheetChanged(int i) {
        // Only property id 0, a whole-object change, marks the binding dirty.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onTitleChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    // Dirty bits: 1 message, 2 visibility flag, 4 state, 8 first bind.
    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change that arrives during
            // binding sets bits for the next pass instead of being wiped.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ErrorState currentState = this.state;
        String str = null;
        ObservableFlag sheetVisible = null;
        int visibility = 0;
        if ((j & 15) != 0) {
            // Mask 13 (8|4|1) re-reads the message. For example, j = 2 after only a flag change
            // gives 2 & 13 = 0, so the title is left alone.
            if ((j & 13) != 0) {
                ObservableValue<String> timeoutConsumer;
                if (currentState != null) {
                    timeoutConsumer = currentState.message;
                } else {
                    timeoutConsumer = null;
                }
                // Registering null releases slot 0, so an earlier state's observable stops
                // triggering rebinds.
                updateRegistration(0, timeoutConsumer);
                if (timeoutConsumer != null) {
                    str = timeoutConsumer.value;
                } else {
                    str = null;
                }
                // With no ErrorState, the holder's message and its observable take slot 0 instead.
                if (currentState == null && this.holder != null) {
                    updateRegistration(0, this.holder.getMessage());
                    str = this.holder.getMessage().get();
                }
            } else {
                str = null;
            }
            // Mask 14 (8|4|2) covers the first bind, a state change and a flag change; a missing
            // flag counts as not visible.
            long dirtyVisibility = j & 14;
            if (dirtyVisibility != 0) {
                if (currentState != null) {
                    sheetVisible = currentState.visible;
                }
                updateRegistration(1, sheetVisible);
                boolean visible;
                if (sheetVisible != null) {
                    visible = sheetVisible.value;
                } else {
                    visible = false;
                }
                if (currentState == null && this.holder != null) {
                    updateRegistration(1, this.holder.getLoading());
                    visible = this.holder.getLoading().get();
                }
                if (dirtyVisibility != 0) {
                    if (visible) {
                        j |= 32;
                    } else {
                        j |= 16;
                    }
                }
                // Hidden uses 8, View.GONE, so the sheet takes no space; visible keeps 0,
                // View.VISIBLE.
                if (!visible) {
                    visibility = 8;
                }
            }
        }
        if ((j & 13) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, str);
        }
        // The listener is attached only on a bit-8 pass, because `clickCallback` never changes
        // after construction.
        if ((j & 8) != 0) {
            this.sheet.setOnClickListener(this.clickCallback);
        }
        if ((j & 14) != 0) {
            this.sheet.setVisibility(visibility);
        }
    }

    @Override
    public final void onCallbackClick(int i) {
        // The click id is not checked, since this binding creates a single ClickCallback with id
        // 1.
        ErrorState currentState = this.state;
        // Clicks are dropped while no state or holder is set; each click emits a new Object.
        if ((currentState != null ? 1 : 0) != 0) {
            currentState.clicks.onNext(new Object());
        } else if (this.holder != null) {
            this.holder.getClickSubject().onNext(new Object());
        }
    }
}
