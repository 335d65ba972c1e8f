/*
 * Binds a section object to a vertical layout: a title, a container rebuilt with one inflated row
 * per record, a divider, and a root whose visibility follows the section's flags. Setting the
 * section through read() marks bit 0 dirty and requests a rebind. executeBindings later snapshots
 * and clears the flags under the lock and updates only the views those bits cover. Taps on the
 * root come back through ClickCallback into onCallbackClick, which pushes an event to the
 * section's subject when it has records.
 */
package o;

import androidx.databinding.DataBindingComponent;

import kotlin.jvm.internal.Intrinsics;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.List;

public final class EmptySubscription extends ArtSectionBinding implements app.ClickCallback.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mRoot;
    private final TextView mTitle;
    private final LinearLayout mItemsContainer;
    private final View mDivider;
    private final View.OnClickListener mCallback;
    // Bit 0: section variable changed, bit 1: full rebind requested.
    private long mDirtyFlags = -1;

    public EmptySubscription(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects four views, and indices 0 to 3 are cast below to the root, title,
        // container and divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private EmptySubscription(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mTitle = (TextView) bindings[1];
        this.mTitle.setTag(null);
        this.mItemsContainer = (LinearLayout) bindings[2];
        this.mItemsContainer.setTag(null);
        this.mDivider = (View) bindings[3];
        this.mDivider.setTag(null);
        root.setTag(sg.gov.jallelin.healthhub.R.id.dataBinding, this);
        // Clicks are routed through ClickCallback with source id 1 to onCallbackClick.
        this.mCallback = new app.ClickCallback(this, 1);
        synchronized (this) {
            // Flag 2 makes the first pass attach the click listener as well as bind the section.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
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
    public final void read(ObservableTimeoutTimed.CovTestUi.ArtUi section) {
        this.read = section;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        List<ObservableTimeoutTimed.CovTestUi.ArtUi.ArtRecordUi> items;
        int rootVisibility;
        int dividerVisibility;
        String title;
        boolean visible;
        boolean showDivider;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ObservableTimeoutTimed.CovTestUi.ArtUi section = this.read;
        String sectionTitle = null;
        List<ObservableTimeoutTimed.CovTestUi.ArtUi.ArtRecordUi> sectionItems = null;
        // Mask 3 covers both bits, so either a new section or a full rebind reads the section; a
        // null section yields a hidden root and divider with no title or rows.
        if ((3 & dirtyFlags) != 0) {
            if (section != null) {
                visible = section.showArt;
                sectionTitle = section.title;
                showDivider = section.showBottomDivider;
                sectionItems = section.records;
            } else {
                visible = false;
                showDivider = false;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= visible ? 32 : 16;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= showDivider ? 8 : 4;
            }
            // These are Android visibility values, where 0 shows the view and 8 removes it from
            // layout; for example, showArt false gives 8 and the whole section collapses.
            rootVisibility = visible ? 0 : 8;
            dividerVisibility = showDivider ? 0 : 8;
            title = sectionTitle;
            items = sectionItems;
        } else {
            // These defaults are never applied, because every view update below is guarded by the
            // same mask test.
            items = null;
            title = null;
            rootVisibility = 0;
            dividerVisibility = 0;
        }
        // A call to read() alone sets only flag 1 and skips this step, so the listener attached on
        // the first pass stays in place.
        if ((dirtyFlags & 2) != 0) {
            this.mRoot.setOnClickListener(this.mCallback);
        }
        if ((dirtyFlags & 3) != 0) {
            this.mRoot.setVisibility(rootVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitle, title);
            LinearLayout container = this.mItemsContainer;
            Intrinsics.checkNotNullParameter(container, "$this$bindArtItems");
            // Clearing first keeps rows from piling up across rebinds; binding two records and
            // then three leaves three rows, not five.
            container.removeAllViews();
            if (items != null && !items.isEmpty()) {
                for (ObservableTimeoutTimed.CovTestUi.ArtUi.ArtRecordUi item : items) {
                    // Each row is inflated with attachToParent false and then added explicitly, so
                    // it is added only once.
                    ArtRecordRowBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), 2131558776, (ViewGroup) container, false);
                    itemBinding.setItem(item);
                    Intrinsics.checkNotNullExpressionValue(itemBinding, "it");
                    container.addView(itemBinding.write);
                }
            }
            this.mDivider.setVisibility(dividerVisibility);
        }
    }

    @Override
    public final void onCallbackClick(int sourceId) {
        ObservableTimeoutTimed.CovTestUi.ArtUi section = this.read;
        if (section == null) {
            return;
        }
        // A null or empty record list makes the tap do nothing; otherwise a fresh Object is
        // emitted as a signal that carries no data.
        if (section.records != null && !section.records.isEmpty()) {
            section.subject.onNext(new Object());
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is accepted through the generic path, so the section can only be set through
        // read().
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }
}
