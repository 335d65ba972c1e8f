/*
 * Shows the remarks row: the remarks of the CovidTestResults it is given are parsed as HTML and
 * set on the text view. As with the profile row, nothing inside the object is observed. New
 * remarks show only after setRemarks (or setVariable with BR.item) schedules a rebind, and the
 * dirty flags carry that request to executeBindings under a lock.
 */
package app;

import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import o.CovidTestResults;

/**
 * Binds the remarks row of the COVID-19 test list (layout item_covid_test_remarks): the reply's
 * remarks, HTML with links, in the expandable remarks text.
 */
public final class CovidTestCtrRemarksBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final TextView remarksText;
    private CovidTestResults remarks;
    // Bit 1: remarks changed, bit 2: full rebind.
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // The remarks text is the only view with an id, so mapBindings puts it at index 1, after
        // the root.
        sViewsWithIds.put(sg.gov.jallelin.healthhub.R.id.item_covid_test_remarks_text, 1);
    }

    public CovidTestCtrRemarksBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CovidTestCtrRemarksBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.remarksText = (TextView) bindings[1];
        root.setTag(sg.gov.jallelin.healthhub.R.id.dataBinding, this);
        // Bit 2 forces the first pass, so the text is set as soon as the view is bound; it is set
        // to null when no remarks were given.
        invalidateAll();
    }

    public final CovidTestResults getRemarks() {
        return this.remarks;
    }

    public final void setRemarks(CovidTestResults remarks) {
        this.remarks = remarks;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(sg.gov.jallelin.healthhub.BR.item);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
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
        if (variableId == sg.gov.jallelin.healthhub.BR.item) {
            setRemarks((CovidTestResults) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so only setRemarks and invalidateAll schedule a
        // pass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CovidTestResults current = this.remarks;
        // 3 covers both bits. FROM_HTML_MODE_LEGACY separates block elements such as paragraphs
        // with blank lines.
        if ((dirtyFlags & 3L) != 0L) {
            // The text is set as a Spanned, so its links stay clickable.
            remarksText.setText(current != null ? Html.fromHtml(current.remarks, Html.FROM_HTML_MODE_LEGACY) : null);
        }
    }
}
