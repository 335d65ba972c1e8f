/*
 * Keeps a progress bar, a RecyclerView and an error container in step with a ListViewModel. Each
 * observed field gets a registration id from 0 to 6, and a change calls onFieldChange, which sets
 * dirty bit 1 shifted left by that id; setViewModel and invalidateAll set 0x80 and 0x100.
 * executeBindings takes and clears the dirty bits under the lock, then recomputes and applies only
 * the groups whose masks intersect them, pushing listeners and items into an ArtAdapter and the
 * error state into the included error layout.
 */
package o;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ObservableArrayList;

import androidx.databinding.DataBindingComponent;
import app.ObservableFlag;
import app.ObservableValue;

import kotlin.jvm.internal.Intrinsics;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import java.util.List;

public final class ListContentBindingImpl extends ListContentBinding {
    /**
     * Slot 1 of the include table, the errorContainer, holds the included error_covid_vaccination
     * layout, whose binding mapBindings places at index 4 of the five-element view array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits 0 to 6 mark changed observed fields, bit 7 (0x80) a new view model and bit 8 (0x100) a
     * full rebind; the constructor overwrites this initial -1 with 0x100.
     */
    private long mDirtyFlags = -1L;
    private final FrameLayout errorContainer;
    private final ErrorLayoutBinding errorLayout;
    private final ProgressBar progressBar;

    static {
        final String[] layouts = { "error_covid_vaccination" };
        final int[] indexes = { 4 };
        final int[] layoutIds = { sg.gov.jallelin.healthhub.R.layout.error_covid_vaccination };
        sIncludes.layouts[1] = layouts;
        sIncludes.indexes[1] = indexes;
        sIncludes.layoutIds[1] = layoutIds;
        sViewsWithIds = null;
    }

    public ListContentBindingImpl(final DataBindingComponent bindingComponent, final View view) {
        // mapBindings fills five slots in this order: the root FrameLayout, errorContainer,
        // recyclerView, progressBar and the included error binding.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, ListContentBindingImpl.sIncludes, ListContentBindingImpl.sViewsWithIds));
    }

    private ListContentBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, (RecyclerView)array[2]);
        ((FrameLayout)array[0]).setTag((Object)null);
        this.errorContainer = (FrameLayout)array[1];
        this.errorContainer.setTag((Object)null);
        this.errorLayout = (ErrorLayoutBinding)array[4];
        this.setContainedBinding(this.errorLayout);
        this.progressBar = (ProgressBar)array[3];
        this.progressBar.setTag((Object)null);
        this.recyclerView.setTag((Object)null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding find it from the
        // view.
        view.setTag(sg.gov.jallelin.healthhub.R.id.dataBinding, (Object)this);
        synchronized (this) {
            // Starting at 0x100 makes the first executeBindings pass apply every group.
            this.mDirtyFlags = 256L;
        }
        this.errorLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are copied and zeroed under the lock, so a change that arrives during binding sets
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ListViewModel viewModel = this.mViewModel;
        ActionListener actionListener;
        ItemListener itemListener;
        int progressVisibility;
        List items;
        ErrorState errorViewModel;
        int listVisibility;
        int errorVisibility;
        // 0x1FF covers all nine input bits; when none is set, no group below is applied.
        if ((0x1FFL & dirtyFlags) != 0L) {
            // 0x1D1 groups actionListener (bit 0), itemListener (bit 4), items (bit 6), the view
            // model and the full rebind; this group feeds the adapter.
            if ((dirtyFlags & 0x1D1L) != 0L) {
                ObservableValue actionListenerValue;
                ObservableValue itemListenerValue;
                ObservableArrayList<ListViewModel.Item> itemList;
                if (viewModel != null) {
                    actionListenerValue = viewModel.actionListener;
                    itemListenerValue = viewModel.itemListener;
                    itemList = viewModel.items;
                    items = itemList;
                }
                else {
                    actionListenerValue = null;
                    itemListenerValue = null;
                    itemList = null;
                    items = null;
                }
                // Registering ids 0, 4 and 6 routes later changes of these observables to
                // onFieldChange; passing null drops any earlier registration for that id.
                this.updateRegistration(0, actionListenerValue);
                this.updateRegistration(4, itemListenerValue);
                this.updateRegistration(6, itemList);
                actionListener = actionListenerValue != null ? (ActionListener)actionListenerValue.value : null;
                itemListener = itemListenerValue != null ? (ItemListener)itemListenerValue.value : null;
            }
            else {
                actionListener = null;
                itemListener = null;
                items = null;
            }
            // 0x186 groups progressState (bit 1), its loading flag (bit 2), the view model and the
            // full rebind.
            final long progressFlags = dirtyFlags & 0x186L;
            if (progressFlags != 0L) {
                ObservableValue progressStateValue;
                if (viewModel != null) {
                    progressStateValue = viewModel.progressState;
                }
                else {
                    progressStateValue = null;
                }
                this.updateRegistration(1, progressStateValue);
                LoadingState progressState;
                if (progressStateValue != null) {
                    progressState = (LoadingState)progressStateValue.value;
                }
                else {
                    progressState = null;
                }
                ObservableFlag visibleFlag;
                if (progressState != null) {
                    visibleFlag = progressState.loading;
                }
                else {
                    visibleFlag = null;
                }
                // The loading flag is registered on its own (id 2), so flipping it triggers a
                // rebind without progressState being replaced.
                this.updateRegistration(2, visibleFlag);
                boolean visible;
                if (visibleFlag != null) {
                    visible = visibleFlag.value;
                }
                else {
                    visible = false;
                }
                if (progressFlags != 0L) {
                    dirtyFlags |= visible ? 1024L : 512L;
                }
                // Example: loading true gives VISIBLE (0); false, or any null along the chain,
                // gives GONE (8).
                if (!visible) {
                    progressVisibility = 8;
                }
                else {
                    progressVisibility = 0;
                }
            }
            else {
                progressVisibility = 0;
            }
            // 0x1A8 groups errorState (bit 3), hasError (bit 5), the view model and the full
            // rebind.
            final long errorFlags = dirtyFlags & 0x1A8L;
            if (errorFlags != 0L) {
                ObservableValue errorViewModelValue;
                if (viewModel != null) {
                    errorViewModelValue = viewModel.errorState;
                }
                else {
                    errorViewModelValue = null;
                }
                this.updateRegistration(3, errorViewModelValue);
                if (errorViewModelValue != null) {
                    errorViewModel = (ErrorState)errorViewModelValue.value;
                }
                else {
                    errorViewModel = null;
                }
                ObservableFlag hasErrorFlag;
                if (errorViewModel != null) {
                    hasErrorFlag = errorViewModel.hasError;
                }
                else {
                    hasErrorFlag = null;
                }
                this.updateRegistration(5, hasErrorFlag);
                boolean hasError;
                if (hasErrorFlag != null) {
                    hasError = hasErrorFlag.value;
                }
                else {
                    hasError = false;
                }
                if (errorFlags != 0L) {
                    long flagsWithBranch;
                    long extraFlag;
                    if (hasError) {
                        flagsWithBranch = dirtyFlags | 0x1000L;
                        extraFlag = 16384L;
                    }
                    else {
                        flagsWithBranch = dirtyFlags | 0x800L;
                        extraFlag = 8192L;
                    }
                    dirtyFlags = flagsWithBranch | extraFlag;
                }
                // The container and the list are complementary: hasError true shows the error
                // container (0) and hides the list (8), and false does the reverse.
                errorVisibility = hasError ? 0 : 8;
                listVisibility = hasError ? 8 : 0;
            }
            else {
                // These defaults are never written to views, because the matching setters run only
                // when the same mask is dirty.
                errorViewModel = null;
                listVisibility = 0;
                errorVisibility = 0;
            }
        }
        else {
            actionListener = null;
            itemListener = null;
            progressVisibility = 0;
            items = null;
            errorViewModel = null;
            listVisibility = 0;
            errorVisibility = 0;
        }
        if ((0x1A8L & dirtyFlags) != 0L) {
            this.errorContainer.setVisibility(errorVisibility);
            this.recyclerView.setVisibility(listVisibility);
        }
        // 0x188 leaves out hasError (bit 5), so the included layout receives a new ErrorState only
        // when the state object or the view model changes, not when its flag flips.
        if ((0x188L & dirtyFlags) != 0L) {
            this.errorLayout.setErrorViewModel(errorViewModel);
        }
        if ((0x186L & dirtyFlags) != 0L) {
            this.progressBar.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x1D1L) != 0L) {
            final RecyclerView listView = this.recyclerView;
            Intrinsics.checkParameterIsNotNull(listView, "$this$bindArt");
            final RecyclerView.Adapter listAdapter = listView.getAdapter();
            // Only an ArtAdapter receives the listeners and items; any other adapter, or none, is
            // left untouched.
            final ArtAdapter artAdapter = (ArtAdapter)(!(listAdapter instanceof ArtAdapter) ? null : listAdapter);
            if (artAdapter != null) {
                artAdapter.itemListener = itemListener;
                artAdapter.actionListener = actionListener;
                if (items == null) {
                    // Null items become EmptyItemList.INSTANCE so the adapter never holds a null
                    // list.
                    items = (List)EmptyItemList.INSTANCE;
                }
                Intrinsics.checkParameterIsNotNull(items, "<set-?>");
                artAdapter.items = items;
                // The whole list is redrawn each time this group is bound.
                artAdapter.notifyDataSetChanged();
            }
        }
        // Runs the included error layout's pending bindings after this binding's own.
        this.executeBindingsOn(this.errorLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Bindings are pending if this binding or the included error layout still has dirty bits.
        return this.errorLayout.hasPendingBindings();
    }

    @Override
    public final boolean onFieldChange(final int n, Object object, final int n2) {
        // Each registration id has one handler; for example id 5 (hasError) sets 0x20, which is 1
        // shifted left by 5. Unknown ids return false.
        switch (n) {
            default: {
                return false;
            }
            case 6: {
                return this.onChangeItems(n2);
            }
            case 5: {
                return this.onChangeHasError(n2);
            }
            case 4: {
                return this.onChangeItemListener(n2);
            }
            case 3: {
                return this.onChangeErrorViewModel(n2);
            }
            case 2: {
                return this.onChangeProgressVisible(n2);
            }
            case 1: {
                return this.onChangeProgressState(n2);
            }
            case 0: {
                return this.onChangeActionListener(n2);
            }
        }
    }

    private boolean onChangeActionListener(final int fieldId) {
        // In this and every handler below, only field id 0 marks the bit; changes reported under
        // any other id are ignored and return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProgressState(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProgressVisible(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeErrorViewModel(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemListener(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHasError(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItems(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Only the viewModel variable is accepted; any other id returns false.
            case sg.gov.jallelin.healthhub.BR.viewModel:
                setViewModel((ListViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(final ListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x80 is in every group mask, so a new view model rebinds all views on the next pass.
            this.mDirtyFlags |= 0x80L;
        }
        this.notifyPropertyChanged(sg.gov.jallelin.healthhub.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR, since the full-rebind bit on its own already falls inside
            // every group mask.
            this.mDirtyFlags = 256L;
        }
        // The included error layout is invalidated as well, so both rebind together.
        this.errorLayout.invalidateAll();
        this.requestRebind();
    }
}
