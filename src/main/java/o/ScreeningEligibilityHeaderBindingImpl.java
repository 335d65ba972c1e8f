/*
 * Data binding for a card header: it binds an eligibility model's text to a text view, its visible
 * flag to the card's visibility, and card clicks to the model's clicks subject. Changes set bits
 * in dirtyFlags under the object's lock and request a rebind. executeBindings later reads and
 * clears those bits to decide which views to update. The click listener is attached only on a full
 * rebind.
 */
package o;

import app.ClickCallback;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.databinding.ViewDataBinding;

public final class ScreeningEligibilityHeaderBindingImpl extends ScreeningEligibilityHeaderBinding implements ClickCallback.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array filled by mapBindings; slots 0 and 1 hold the
     * card and text view, and slots 2 to 6 hold the ids listed here.
     */
    private static final SparseIntArray sViewsWithIds;
    // Bit 0: model changed, bit 1: full rebind requested.
    private long dirtyFlags;
    private final CardView rootLayout;
    private final View.OnClickListener clickCallback;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(sg.gov.jallelin.healthhub.R.id.vhb_landing_screening_eligibility_header_topLine, 2);
        sViewsWithIds.put(sg.gov.jallelin.healthhub.R.id.vhb_landing_screening_eligibility_header_text, 3);
        sViewsWithIds.put(sg.gov.jallelin.healthhub.R.id.vhb_landing_screening_eligibility_header_bottomLine, 4);
        sViewsWithIds.put(sg.gov.jallelin.healthhub.R.id.vhb_landing_screening_eligibility_background_lines, 5);
        sViewsWithIds.put(sg.gov.jallelin.healthhub.R.id.vhb_landing_screening_eligibility_background_doctor, 6);
    }

    public ScreeningEligibilityHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots are mapped, matching indexes 0 to 6 used by the private constructor and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ScreeningEligibilityHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        // dirtyFlags starts at -1 (all bits set) while fields are assigned, then is narrowed to
        // bit 1 so the first executeBindings does a full bind, including the click listener.
        this.dirtyFlags = -1;
        this.rootLayout = (CardView) bindings[0];
        this.rootLayout.setTag(null);
        this.eligibilityText.setTag(null);
        root.setTag(sg.gov.jallelin.healthhub.R.id.dataBinding, this);
        // Source id 1 is passed back to onCallbackClick, which ignores it because there is only
        // one callback.
        this.clickCallback = new ClickCallback(this, 1);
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
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case sg.gov.jallelin.healthhub.BR.model:
                setModel((ScreeningLanding.EligibilityHeader) variable);
                return true;
        }
        return false;
    }

    @Override
    public final void setModel(ScreeningLanding.EligibilityHeader model) {
        this.model = model;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(sg.gov.jallelin.healthhub.BR.model);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        int visibility = 0;
        String text = null;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ScreeningLanding.EligibilityHeader model = this.model;
        // Either bit 0 or bit 1 means the model's text and visibility must be recomputed; for
        // example, after setModel alone flags is 1, so text and visibility update but the listener
        // is not attached again.
        long modelFlags = 3 & flags;
        if (modelFlags != 0) {
            boolean visible;
            if (model != null) {
                text = model.text;
                visible = model.visible;
            } else {
                visible = false;
            }
            if (modelFlags != 0) {
                if (visible) {
                    flags |= 8;
                } else {
                    flags |= 4;
                }
            }
            // A null model counts as hidden: visibility becomes 8 (View.GONE) and the text stays
            // null.
            if (visible) {
                visibility = 0;
            } else {
                visibility = 8;
            }
        }
        if ((2 & flags) != 0) {
            this.rootLayout.setOnClickListener(this.clickCallback);
        }
        if ((3 & flags) != 0) {
            this.rootLayout.setVisibility(visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eligibilityText, text);
        }
    }

    @Override
    public final void onCallbackClick(int sourceId) {
        ScreeningLanding.EligibilityHeader model = this.model;
        if (model != null) {
            // Emits a new Object on the model's clicks subject; clicks made before a model is set
            // are dropped.
            model.clicks.onNext(new Object());
        }
    }
}
