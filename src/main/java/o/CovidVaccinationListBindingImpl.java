/*
 * Shows a vaccination list model as a frame holding a progress bar, an item list and an included
 * error layout, and keeps each view's visibility and content in step with the model's observable
 * state. setObservable, invalidateAll and onFieldChange only set bits in mDirtyFlags under the
 * instance lock and request a rebind. executeBindings later takes and clears those bits and writes
 * only to the views whose inputs changed. Each observable it reads is registered again under a
 * fixed slot, so a later change in that slot comes back through onFieldChange as the matching bit.
 * The included error binding is invalidated, checked for pending work and executed together with
 * this one.
 */
package o;

import androidx.databinding.ObservableArrayList;

import androidx.databinding.DataBindingComponent;
import app.ObservableFlag;
import app.ObservableValue;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import java.util.List;

public final class CovidVaccinationListBindingImpl extends CovidVaccinationListBinding {

    /**
     * Pending work as bits. Bits 1 to 64 follow registration slots 0 to 6, 128 means a new model
     * and 256 a full refresh, so 511 covers all nine.
     */
    private long mDirtyFlags;
    private final FrameLayout mFrame;
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(5);
    private final ErrorCovidVaccinationBinding mIncludedLayout;
    private static final SparseIntArray VIEWS_WITH_IDS;
    private final ProgressBar mProgress;

    static {
        // The error layout is included inside the view at bindings index 1, and its binding is
        // stored at index 4 of the five-slot array.
        INCLUDES.layouts[1] = new String[]{"error_covid_vaccination"};
        INCLUDES.indexes[1] = new int[]{4};
        INCLUDES.layoutIds[1] = new int[]{sg.gov.jallelin.healthhub.R.layout.error_covid_vaccination};
        VIEWS_WITH_IDS = null;
    }


    public CovidVaccinationListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    private CovidVaccinationListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The bindings array holds the root frame at 0, the error frame at 1, the item list at 2,
        // the progress bar at 3 and the included error binding at 4.
        super(bindingComponent, root, (ItemListView) bindings[2]);
        this.mDirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        this.mFrame = (FrameLayout) bindings[1];
        this.mFrame.setTag(null);
        this.mIncludedLayout = (ErrorCovidVaccinationBinding) bindings[4];
        setContainedBinding(this.mIncludedLayout);
        this.mProgress = (ProgressBar) bindings[3];
        this.mProgress.setTag(null);
        this.recordList.setTag(null);
        // Tagging the root lets the binding be looked up again from its view.
        root.setTag(sg.gov.jallelin.healthhub.R.id.dataBinding, this);
        synchronized (this) {
            // Starting at 256 makes the first executeBindings treat every view as dirty.
            this.mDirtyFlags = 256L;
        }
        // The child is invalidated as well, so its first pass also refreshes everything.
        this.mIncludedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 256L;
        }
        this.mIncludedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so both report as one unit.
        if (this.mIncludedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void
    setObservable(VaccinationListModel data) {
        this.mObservable = data;
        synchronized (this) {
            // Bit 128 is in every mask used by executeBindings, so setting a new model, or null,
            // refreshes every view.
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted here; the model can only be set through setObservable.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 header, 1 loading state, 2
        // loading flag, 3 error state, 4 footer, 5 error visible flag, 6 items.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleFlag(fieldId);
            case 1 :
                return onChangeTextFlag(fieldId);
            case 2 :
                return onChangeIncludedFlag(fieldId);
            case 3 :
                return onChangeTimeFlag(fieldId);
            case 4 :
                return onChangeButtonFlag(fieldId);
            case 5 :
                return onChangeProgressFlag(fieldId);
            case 6 :
                return onChangeVisibilityFlag(fieldId);
        }
        return false;
    }

    /**
     * Like the other handlers below, it marks its bit only for field id 0, the whole-object
     * notification. Any other field id returns false and leaves the flags as they are.
     */
    private boolean onChangeTitleFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTextFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludedFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTimeFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeButtonFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProgressFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVisibilityFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        VaccinationListModel data = this.mObservable;
        ListHeader mErrorNext;
        ListFooter mIconNext;
        int videoVisible;
        List list;
        ErrorState jNext;
        int listVisible;
        int error;
        // With no input bit set, every output keeps its default and no view is written below.
        if ((dirtyFlags & 511) != 0) {
            // 465 = 256+128+64+16+1, so this branch runs on a full refresh, a new model, or a
            // change to the items, footer or header.
            if ((dirtyFlags & 465) != 0) {
                ObservableValue mLoadingNext;
                ObservableValue mFooterNext;
                ObservableArrayList<VaccinationListModel.Item> itemsNext;
                if (data != null) {
                    mLoadingNext = data.header;
                    mFooterNext = data.footer;
                    itemsNext = data.items;
                    list = itemsNext;
                } else {
                    mLoadingNext = null;
                    mFooterNext = null;
                    itemsNext = null;
                    list = null;
                }
                // Registering again, even with null, moves each slot to the current object, so
                // observables of a replaced model are no longer followed.
                updateRegistration(0, mLoadingNext);
                updateRegistration(4, mFooterNext);
                updateRegistration(6, itemsNext);
                mErrorNext = mLoadingNext != null ? (ListHeader) mLoadingNext.value : null;
                mIconNext = mFooterNext != null ? (ListFooter) mFooterNext.value : null;
            } else {
                mErrorNext = null;
                mIconNext = null;
                list = null;
            }
            // 390 = 256+128+4+2, so this branch runs on a full refresh, a new model, the loading
            // state or its loading flag.
            long loadingDirty = dirtyFlags & 390;
            if (loadingDirty != 0) {
                ObservableValue readObservableNext;
                if (data != null) {
                    readObservableNext = data.loadingState;
                } else {
                    readObservableNext = null;
                }
                // The nested flag is registered after its parent because a new loading state
                // brings its own flag object.
                updateRegistration(1, readObservableNext);
                LoadingState readCancelNext;
                if (readObservableNext != null) {
                    readCancelNext = (LoadingState) readObservableNext.value;
                } else {
                    readCancelNext = null;
                }
                ObservableFlag readDisposableNext;
                if (readCancelNext != null) {
                    readDisposableNext = readCancelNext.loading;
                } else {
                    readDisposableNext = null;
                }
                updateRegistration(2, readDisposableNext);
                boolean isLoading;
                if (readDisposableNext != null) {
                    isLoading = readDisposableNext.value;
                } else {
                    isLoading = false;
                }
                if (loadingDirty != 0) {
                    dirtyFlags |= isLoading ? 1024 : 512;
                }
                // Loading makes the progress bar visible (0); otherwise it is gone (8). A null
                // model, state or flag counts as not loading, so the bar is hidden.
                if (!isLoading) {
                    videoVisible = 8;
                } else {
                    videoVisible = 0;
                }
            } else {
                videoVisible = 0;
            }
            // 424 = 256+128+32+8, so this branch runs on a full refresh, a new model, the error
            // state or its visible flag.
            long errorDirty = dirtyFlags & 424;
            if (errorDirty != 0) {
                ObservableValue timeNext;
                if (data != null) {
                    timeNext = data.errorState;
                } else {
                    timeNext = null;
                }
                updateRegistration(3, timeNext);
                if (timeNext != null) {
                    jNext = (ErrorState) timeNext.value;
                } else {
                    jNext = null;
                }
                ObservableFlag videoRetryNext;
                if (jNext != null) {
                    videoRetryNext = jNext.visible;
                } else {
                    videoRetryNext = null;
                }
                updateRegistration(5, videoRetryNext);
                boolean retryVisible;
                if (videoRetryNext != null) {
                    retryVisible = videoRetryNext.value;
                } else {
                    retryVisible = false;
                }
                if (errorDirty != 0) {
                    if (retryVisible) {
                        dirtyFlags = dirtyFlags | 4096;
                        dirtyFlags = dirtyFlags | 16384;
                    } else {
                        dirtyFlags = dirtyFlags | 2048;
                        dirtyFlags = dirtyFlags | 8192;
                    }
                }
                // The error frame and the list are shown alternately
                error = retryVisible ? 0 : 8;
                // With visible true, error is 0 and listVisible is 8, so the frame shows and the
                // list is gone. With false, or any null along the chain, the list shows and the
                // frame is gone.
                listVisible = retryVisible ? 8 : 0;
            } else {
                jNext = null;
                listVisible = 0;
                error = 0;
            }
        } else {
            mErrorNext = null;
            mIconNext = null;
            videoVisible = 0;
            list = null;
            jNext = null;
            listVisible = 0;
            error = 0;
        }

        // Visibility is only written for error bits, so a change that affects loading alone leaves
        // the frame and the list as they are.
        if ((dirtyFlags & 424) != 0) {
            this.mFrame.setVisibility(error);
            this.recordList.setVisibility(listVisible);
        }
        // 392 omits bit 32, so the child gets the error state object only when the state itself
        // changes, not when only its visible flag flips.
        if ((dirtyFlags & 392) != 0) {
            this.mIncludedLayout.setErrorState(jNext);
        }
        if ((dirtyFlags & 390) != 0) {
            // The progress bar is only touched for the loading bits in 390.
            this.mProgress.setVisibility(videoVisible);
        }
        if ((dirtyFlags & 465) != 0) {
            ItemListView listView = this.recordList;
            ItemListView.ItemAdapter adapter = listView.adapter;
            // The adapter is only updated when it is a VaccinationListAdapter; any other adapter,
            // or none, leaves the list untouched.
            VaccinationListAdapter mViewModelNext = (VaccinationListAdapter) (!(adapter instanceof VaccinationListAdapter)
                    ? null : adapter);
            if (mViewModelNext != null) {
                mViewModelNext.footer = mIconNext;
                mViewModelNext.header = mErrorNext;
                if (list == null) {
                    // A missing item list becomes the shared empty list, so the adapter is never
                    // given null.
                    list = (List) EmptyItemList.INSTANCE;
                }
                mViewModelNext.items = list;
                mViewModelNext.notifyDataSetChanged();
            }
        }
        // The included error binding runs its own pending bindings in the same pass.
        executeBindingsOn(this.mIncludedLayout);
    }

}
