/*
 * Binds a landing layout with an included toolbar to a VhbLandingViewModel. Five observed values
 * decide the visibility of three frames, a section layout and a progress bar. Each observed field
 * has a local id from 0 to 4, and a change sets bit 1 << id; a new view model sets 32 and
 * invalidateAll sets 64. executeBindings takes and clears the bits under the lock and re-reads
 * only the values whose mask overlaps them. It then re-registers their listeners, applies the
 * visibilities and finally runs the toolbar's pending bindings.
 */
package app;

import o.LoadingState;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import sg.gov.jallelin.healthhub.R;

public final class VhbLandingBindingImpl extends VhbLandingBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts fully dirty, and the constructor replaces this with 64. Every mask in executeBindings
     * includes 64, so the first pass evaluates everything.
     */
    private long mDirtyFlags = -1;
    private final ToolbarBinding includedToolbar;
    private final RootLayout layoutSection;
    private final ProgressBar progressBar;

    static {
        // There are eight slots, matching the count given to mapBindings. The toolbar layout is
        // included inside the root (entry 0), its binding lands in slot 6, and the lifestyles view
        // goes to slot 7.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        sIncludes = includedLayouts;
        includedLayouts.layouts[0] = new String[]{"layout_vhb_toolbar"};
        sIncludes.indexes[0] = new int[]{6};
        // Layout resource id of the included toolbar
        sIncludes.layoutIds[0] = new int[]{R.layout.layout_vhb_toolbar};
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.content_vhb_landing_lifestyles, 7);
    }

    public VhbLandingBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private VhbLandingBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slots 2 to 4 are the three frames handed to the base class. Slot 0 is the root, 1 the
        // section layout, 5 the progress bar and 6 the toolbar binding.
        super(bindingComponent, view, (FrameLayout) objArr[2], (FrameLayout) objArr[3], (FrameLayout) objArr[4]);
        this.messageFrame.setTag(null);
        this.contentFrame.setTag(null);
        this.emptyFrame.setTag(null);
        ToolbarBinding toolbar = (ToolbarBinding) objArr[6];
        this.includedToolbar = toolbar;
        setContainedBinding(toolbar);
        ((RootLayout) objArr[0]).setTag(null);
        RootLayout sectionLayout = (RootLayout) objArr[1];
        this.layoutSection = sectionLayout;
        sectionLayout.setTag(null);
        ProgressBar progress = (ProgressBar) objArr[5];
        this.progressBar = progress;
        progress.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 64;
        }
        // The toolbar is invalidated as well, so it has pending work for the executeBindingsOn
        // call at the end of executeBindings.
        this.includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 64;
        }
        this.includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case sg.gov.jallelin.healthhub.BR.viewModel:
                setViewModel((VhbLandingViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(VhbLandingViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 32 is in every field mask, so a new view model re-reads all five observed
            // values.
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(sg.gov.jallelin.healthhub.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the loading state, 1 the content state, 2 the message state, 3 the empty
        // state, and 4 the loading flag inside the loading state.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            return false;
                        }
                        return onChangeLoadingStatus(fieldId);
                    }
                    return onChangeEmptyState(fieldId);
                }
                return onChangeMessageState(fieldId);
            }
            return onChangeContentState(fieldId);
        }
        return onChangeLoadingState(fieldId);
    }

    private boolean onChangeLoadingState(int fieldId) {
        // Here and in the four handlers below, only field id 0 counts as a change; any other id
        // returns false and leaves the flags unchanged.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeContentState(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeMessageState(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeEmptyState(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeLoadingStatus(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are swapped to zero under the lock, so a change arriving during the pass
            // sets bits for another pass instead of being cleared.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        VhbLandingViewModel viewModel = this.mViewModel;
        int contentVisibility;
        int emptyVisibility;
        int sectionVisibility;
        int messageVisibility;
        int progressVisibility;
        // Bit 0x20 marks a new view model; bits 0x1 to 0x10 mark changes of the observed fields.
        if ((dirtyFlags & 127) != 0) {
            // Mask 113 is 64, 32, 16 and 1. For example, a toggle of the loading flag alone gives
            // dirtyFlags 16: only this block and the section and progress updates run, because 98,
            // 100 and 104 do not contain bit 16.
            long loadingFlags = dirtyFlags & 113;
            if (loadingFlags != 0) {
                ObservableValue loadingStateValue = viewModel != null ? viewModel.loadingState : null;
                updateRegistration(0, loadingStateValue);
                LoadingState loadingState = loadingStateValue != null ? (LoadingState) loadingStateValue.value : null;
                ObservableFlag loadingStatus = loadingState != null ? loadingState.loading : null;
                // The nested flag is registered at id 4, so flipping loading inside the same
                // LoadingState object still triggers a rebind. Passing null when there is no state
                // drops the old listener.
                updateRegistration(4, loadingStatus);
                boolean loading = loadingStatus != null ? loadingStatus.value : false;
                if (loadingFlags != 0) {
                    long extraFlags;
                    if (loading) {
                        dirtyFlags |= 1024;
                        extraFlags = 4096;
                    } else {
                        dirtyFlags |= 512;
                        extraFlags = 2048;
                    }
                    dirtyFlags = dirtyFlags | extraFlags;
                }
                // While loading, the progress bar shows (0) and the section is gone (8); otherwise
                // it is the reverse. A missing view model, state or flag counts as not loading.
                progressVisibility = loading ? 0 : 8;
                sectionVisibility = loading ? 8 : 0;
            } else {
                // These zeros are never applied: the matching setVisibility calls below test the
                // same mask, which none of the bits added in this method overlap.
                sectionVisibility = 0;
                progressVisibility = 0;
            }
            // Mask 98 is 64, 32 and 2, that is a full invalidate, a new view model or a change of
            // contentState.
            long contentFlags = dirtyFlags & 98;
            if (contentFlags != 0) {
                ObservableValue contentStateValue = viewModel != null ? viewModel.contentState : null;
                updateRegistration(1, contentStateValue);
                VhbLandingViewModel.ContentState contentState = contentStateValue != null ? (VhbLandingViewModel.ContentState) contentStateValue.value : null;
                boolean showContent = contentState != null ? contentState.visible : false;
                if (contentFlags != 0) {
                    dirtyFlags |= showContent ? 256 : 128;
                }
                // The content frame shows only when visible is true; a null view model, value or
                // state hides it with 8.
                contentVisibility = !showContent ? 8 : 0;
            } else {
                contentVisibility = 0;
            }
            // Mask 100 (64, 32, 4) covers messageState and mask 104 (64, 32, 8) covers emptyState.
            // Both follow the same null rule as the content frame.
            long messageFlags = dirtyFlags & 100;
            if (messageFlags != 0) {
                ObservableValue messageStateValue = viewModel != null ? viewModel.messageState : null;
                updateRegistration(2, messageStateValue);
                VhbLandingViewModel.MessageState messageState = messageStateValue != null ? (VhbLandingViewModel.MessageState) messageStateValue.value : null;
                boolean showMessage = messageState != null ? messageState.visible : false;
                if (messageFlags != 0) {
                    dirtyFlags |= showMessage ? 65536 : 32768;
                }
                messageVisibility = !showMessage ? 8 : 0;
            } else {
                messageVisibility = 0;
            }
            long emptyFlags = dirtyFlags & 104;
            if (emptyFlags != 0) {
                ObservableValue emptyStateValue = viewModel != null ? viewModel.emptyState : null;
                updateRegistration(3, emptyStateValue);
                VhbLandingViewModel.EmptyState emptyState = emptyStateValue != null ? (VhbLandingViewModel.EmptyState) emptyStateValue.value : null;
                boolean showEmpty = emptyState != null ? emptyState.visible : false;
                if (emptyFlags != 0) {
                    dirtyFlags |= showEmpty ? 16384 : 8192;
                }
                emptyVisibility = showEmpty ? 0 : 8;
            } else {
                emptyVisibility = 0;
            }
        } else {
            contentVisibility = 0;
            emptyVisibility = 0;
            sectionVisibility = 0;
            messageVisibility = 0;
            progressVisibility = 0;
        }
        // Each view is updated only when its own mask overlaps the pending bits. For example, a
        // message change alone (dirtyFlags 4) touches only messageFrame.
        if ((dirtyFlags & 100) != 0) {
            this.messageFrame.setVisibility(messageVisibility);
        }
        if ((dirtyFlags & 98) != 0) {
            this.contentFrame.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 104) != 0) {
            this.emptyFrame.setVisibility(emptyVisibility);
        }
        // The section layout and progress bar share one mask because both come from the loading
        // flag and always take opposite visibilities.
        if ((dirtyFlags & 113) != 0) {
            this.layoutSection.setVisibility(sectionVisibility);
            this.progressBar.setVisibility(progressVisibility);
        }
        // The included toolbar's own pending bindings run after this layout's views are updated.
        executeBindingsOn(this.includedToolbar);
    }
}
