/*
 * Keeps the COVID-19 test list in step with its view model. Setting the view model, or a change to
 * either of its two observable values, sets a dirty bit and asks for a rebind. executeBindings
 * then reads both values, re-registers them for change callbacks and pushes them into the list's
 * adapter. The dirty flags are the state shared by the setters, the field callbacks and the
 * binding pass, and each access to them is synchronized.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import o.CovidTestResults;

/**
 * Binds the COVID-19 test (CTR) fragment (layout fragment_covid_test_ctr): the view model's
 * results (profile and remarks rows) and records go to the list's CovidTestCtrAdapter, which is
 * redrawn on each change.
 */
public final class CovidTestCtrBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final RecyclerView recyclerView;
    private CovidTestCtrViewModel viewModel;
    // Bit 1: results changed, bit 2: records changed, bit 4: view model changed, bit 8: full
    // rebind.
    private long mDirtyFlags = -1L;

    static {
        // Only the list has an id of its own, so mapBindings stores it at index 1, after the root
        // at index 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(sg.gov.jallelin.healthhub.R.id.recyclerview_covid_test_ctr, 1);
    }

    public CovidTestCtrBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CovidTestCtrBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable fields: 0 the results, 1 the records.
        super(bindingComponent, root, 2);
        ((View) bindings[0]).setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        root.setTag(sg.gov.jallelin.healthhub.R.id.dataBinding, this);
        // Setting bit 8 makes the first binding pass run even before a view model is given.
        invalidateAll();
    }

    public final CovidTestCtrViewModel getViewModel() {
        return this.viewModel;
    }

    public final void setViewModel(CovidTestCtrViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // The rebind is only scheduled here, so several changes in a row are applied in one
            // pass.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(sg.gov.jallelin.healthhub.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == sg.gov.jallelin.healthhub.BR.viewModel) {
            setViewModel((CovidTestCtrViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object changes (BR._all) dirty the binding: local field 0 sets bit 1 and any
        // other sets bit 2.
        if (fieldId != sg.gov.jallelin.healthhub.BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= localFieldId == 0 ? 1L : 2L;
        }
        return localFieldId == 0 || localFieldId == 1;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared together, so a change that arrives during the pass
            // schedules a new pass.
            mDirtyFlags = 0L;
        }
        CovidTestCtrViewModel model = this.viewModel;
        // 15 covers all four bits; when none is set, nothing has changed since the last pass.
        if ((dirtyFlags & 15L) == 0L) {
            return;
        }
        ObservableValue<CovidTestResults> results = model != null ? model.getResults() : null;
        ObservableValue<List<CovidTestRecordItems.CovidTestRecord>> records = model != null ? model.getRecords() : null;
        // Registering on each pass moves the callbacks to the current view model's values; a null
        // value drops the registration.
        updateRegistration(0, results);
        updateRegistration(1, records);
        // The adapter is set when the fragment's view is created; the rows follow it from then on.
        if (recyclerView.getAdapter() instanceof CovidTestCtrAdapter) {
            CovidTestCtrAdapter adapter = (CovidTestCtrAdapter) recyclerView.getAdapter();
            CovidTestResults current = results != null ? results.value : null;
            adapter.setProfile(current);
            adapter.setRemarks(current);
            // An absent or null records value leaves the adapter's earlier rows in place, while
            // profile and remarks are always replaced, with null when there are no results.
            if (records != null && records.value != null) {
                adapter.setRecords(records.value);
            }
            adapter.notifyDataSetChanged();
        }
    }
}
