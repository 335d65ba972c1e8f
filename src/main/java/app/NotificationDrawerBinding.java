/*
 * Binds a notification drawer: a top drawer layout at the root and a recycler view inside it, both
 * taken from a two-slot binding array. Five observables of the view model (expanded, drawer
 * enabled, list touch lock, selected index, content visibility) use registration slots 0 to 4 and
 * dirty bits 1, 2, 4, 8 and 16; bit 32 marks a new view model and bit 64 a full rebind.
 * executeBindings reads each changed observable and applies it to the drawer or the list. Drawer
 * state changes come back through onDrawerStateChanged, which writes into those same observables
 * and so triggers the next pass.
 */
package app;

import androidx.databinding.DataBindingComponent;
import kotlin.jvm.internal.Intrinsics;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import sg.com.nordalin.topdrawer.TopDrawerLayout;
import o.Checks;

public final class NotificationDrawerBinding extends NotificationDrawerBindingBase implements DrawerBindingListener.Listener {
    /**
     * There are no included layouts and no id-only views, so mapBindings fills only the root and
     * list slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Every bit is set at first; the constructor narrows it to bit 64, so the first pass attaches
     * the drawer listener and reads all observables.
     */
    private long mDirtyFlags = -1;

    public NotificationDrawerBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private NotificationDrawerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (RecyclerView) bindings[1], (TopDrawerLayout) bindings[0]);
        this.mListView.setTag(null);
        this.mBoundView0.setTag(null);
        view.setTag(sg.gov.jallelin.healthhub.R.id.dataBinding, this);
        // Built around this binding, and handed to the drawer layout during the full-rebind pass.
        this.mCallback = new DrawerBindingListener(this);
        synchronized (this) {
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    private final NotificationDrawerState.Listener mCallback;

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1 shifted left by n (slot 3 sets 8, slot 4 sets 16); slots outside 0 to
        // 4 report no change.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return localFieldId != 4 ? false : onFieldChange4(fieldId);
                    } else {
                        return onFieldChange3(fieldId);
                    }
                }
                return onFieldChange2(fieldId);
            }
            return onFieldChange1(fieldId);
        }
        return onFieldChange0(fieldId);
    }

    private boolean onFieldChange0(int fieldId) {
        // Only field id 0, a whole-object change, marks the bit, and specific property ids are
        // ignored; the four methods below follow the same rule.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onFieldChange1(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onFieldChange2(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onFieldChange3(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onFieldChange4(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case sg.gov.jallelin.healthhub.BR.viewModel:
                setViewModel((NotificationDrawerState) variable);
                return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(NotificationDrawerState viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 32 is part of every read mask in executeBindings, so a new view model re-reads
            // all five observables.
            this.mDirtyFlags |= 32;
        }
        // property id of the view model variable
        notifyPropertyChanged(sg.gov.jallelin.healthhub.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        NotificationDrawerState viewModel = this.mViewModel;
        int contentVisibility;
        boolean expanded;
        boolean drawerEnabled;
        boolean listLocked;
        int selectedIndex;
        // 0x7f is every bit. Each sub-mask combines one observable's bit with bits 32 and 64; for
        // example, 0x68 is 8 plus 32 plus 64.
        if ((dirtyFlags & 0x7f) != 0) {
            Number visibilityValue = null;
            if ((dirtyFlags & 0x61) != 0) {
                ObservableFlag flag = viewModel != null ? viewModel.expanded : null;
                updateRegistration(0, flag);
                // A missing view model or observable reads as false; a missing or null index or
                // visibility reads as 0.
                expanded = flag != null ? flag.value : false;
            } else {
                // These defaults never reach the views, because each write below is guarded by the
                // same mask as its read.
                expanded = false;
            }
            if ((dirtyFlags & 0x62) != 0) {
                ObservableFlag flag = viewModel != null ? viewModel.drawerEnabled : null;
                updateRegistration(1, flag);
                drawerEnabled = flag != null ? flag.value : false;
            } else {
                drawerEnabled = false;
            }
            if ((dirtyFlags & 0x64) != 0) {
                ObservableFlag flag = viewModel != null ? viewModel.listTouchLocked : null;
                updateRegistration(2, flag);
                listLocked = flag != null ? flag.value : false;
            } else {
                listLocked = false;
            }
            if ((dirtyFlags & 0x68) != 0) {
                ObservableValue field = viewModel != null ? viewModel.selectedIndex : null;
                updateRegistration(3, field);
                Number indexValue = field != null ? (Integer) field.value : null;
                selectedIndex = indexValue != null ? indexValue.intValue() : 0;
            } else {
                selectedIndex = 0;
            }
            if ((dirtyFlags & 0x70) != 0) {
                ObservableValue field = viewModel != null ? viewModel.contentVisibility : null;
                updateRegistration(4, field);
                if (field != null) {
                    visibilityValue = (Integer) field.value;
                }
                // A null visibility falls back to 0, View.VISIBLE, so the drawer is shown.
                contentVisibility = visibilityValue != null ? visibilityValue.intValue() : 0;
            } else {
                contentVisibility = 0;
            }
        } else {
            contentVisibility = 0;
            expanded = false;
            drawerEnabled = false;
            listLocked = false;
            selectedIndex = 0;
        }
        if ((dirtyFlags & 0x64) != 0) {
            View list = this.mListView;
            Checks.checkNotNull(list, "list");
            // Locked and free lists each get a shared listener instance rather than a new one per
            // pass.
            if (listLocked) {
                list.setOnTouchListener((View.OnTouchListener) LockedListTouchListener.INSTANCE);
            } else {
                list.setOnTouchListener((View.OnTouchListener) FreeListTouchListener.INSTANCE);
            }
        }
        if ((dirtyFlags & 0x68) != 0) {
            RecyclerView list = this.mListView;
            Checks.checkNotNull(list, "list");
            // getChildCount counts the list's attached child views, not adapter items. With 3
            // children, an index of 5 leaves the scroll position unchanged.
            if (list.getChildCount() > selectedIndex) {
                list.scrollToPosition(selectedIndex);
            }
        }
        if ((dirtyFlags & 0x40) != 0) {
            TopDrawerLayout topDrawerLayout = this.mBoundView0;
            NotificationDrawerState.Listener listener = this.mCallback;
            Checks.checkNotNull(topDrawerLayout, "topDrawerLayout");
            Checks.checkNotNull(listener, "listener");
            // Attached only on a full rebind, since the callback field never changes; the adapter
            // converts it to the layout's own listener type.
            topDrawerLayout.setListener((TopDrawerLayout.TopDrawerLayoutListener) new DrawerListenerAdapter(listener));
        }
        if ((dirtyFlags & 0x70) != 0) {
            // Visibility applies to the root drawer view itself, so the list is hidden along with
            // it.
            this.mBoundView0.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x61) != 0) {
            TopDrawerLayout topDrawerLayout = this.mBoundView0;
            Checks.checkNotNull(topDrawerLayout, "notificationDrawer");
            // Expanding or collapsing only when the layout disagrees with the flag avoids
            // repeating a move the layout has already made, such as one reported through
            // onDrawerStateChanged.
            if (expanded && !topDrawerLayout.isExpanded()) {
                topDrawerLayout.expand(true);
            } else if (!expanded && topDrawerLayout.isExpanded()) {
                topDrawerLayout.collapse(true);
            }
        }
        if ((dirtyFlags & 0x62) != 0) {
            TopDrawerLayout topDrawerLayout = this.mBoundView0;
            Checks.checkNotNull(topDrawerLayout, "notificationDrawer");
            topDrawerLayout.setTopDrawerEnabled(drawerEnabled);
        }
    }

    @Override
    public final void onDrawerStateChanged(int state) {
        // With no view model, the incoming state is dropped entirely.
        NotificationDrawerState viewModel = this.mViewModel;
        Integer zero = 0;
        boolean on = true;
        boolean off = false;
        if (viewModel != null) {
            // The raw state is stored for every value, but only 0 and 1 change observables; any
            // other state is only recorded.
            viewModel.drawerState = state;
            // State 0 hides the indicator (4 is View.INVISIBLE), sets expanded, turns the arrow to
            // 180 degrees and locks list touches. Expanded and the lock reach this binding through
            // slots 0 and 2.
            if (state == 0) {
                ObservableValue indicatorVisibility = viewModel.indicatorVisibility;
                Integer invisible = 4;
                if (invisible != indicatorVisibility.value) {
                    indicatorVisibility.value = invisible;
                    indicatorVisibility.notifyChange();
                }
                ObservableFlag expanded = viewModel.expanded;
                if (on != expanded.value) {
                    expanded.value = on;
                    expanded.notifyChange();
                }
                ObservableValue arrowRotation = viewModel.arrowRotation;
                Float rotated = 180.0f;
                if (rotated != arrowRotation.value) {
                    arrowRotation.value = rotated;
                    arrowRotation.notifyChange();
                }
                ObservableFlag listTouchLocked = viewModel.listTouchLocked;
                if (on != listTouchLocked.value) {
                    listTouchLocked.value = on;
                    listTouchLocked.notifyChange();
                }
            } else if (state == 1) {
                // With one item or none, the selection and indicator stay as they are. With more,
                // the index is set back to 0 and the indicator shown (0 is View.VISIBLE).
                if (viewModel.items.size() > 1) {
                    ObservableValue selectedIndex = viewModel.selectedIndex;
                    if (zero != selectedIndex.value) {
                        selectedIndex.value = zero;
                        selectedIndex.notifyChange();
                    }
                    // This extra notification fires even when the index was already 0, so slot 3
                    // marks bit 8 and executeBindings scrolls the list to the top again.
                    viewModel.selectedIndex.notifyChange();
                    ObservableValue indicatorVisibility = viewModel.indicatorVisibility;
                    if (zero != indicatorVisibility.value) {
                        indicatorVisibility.value = zero;
                        indicatorVisibility.notifyChange();
                    }
                }
                // State 1 clears expanded, resets the arrow to 0 and unlocks list touches,
                // reversing what state 0 set.
                ObservableFlag expanded = viewModel.expanded;
                if (expanded.value) {
                    expanded.value = off;
                    expanded.notifyChange();
                }
                ObservableValue arrowRotation = viewModel.arrowRotation;
                Float unrotated = 0.0f;
                if (unrotated != arrowRotation.value) {
                    arrowRotation.value = unrotated;
                    arrowRotation.notifyChange();
                }
                ObservableFlag listTouchLocked = viewModel.listTouchLocked;
                if (listTouchLocked.value) {
                    listTouchLocked.value = off;
                    listTouchLocked.notifyChange();
                }
            }
        }
    }
}
