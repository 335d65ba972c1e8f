/*
 * Data-binding implementation for a biometric landing card. It binds a BmiViewModel's visible flag
 * and its bmi, height and weight strings to the root view and three text views, and wires a click
 * listener that pushes into the model's updateClicks subject. Changes set bits in dirtyFlags under
 * this object's monitor, and executeBindings takes and clears them, then writes only the groups
 * whose bits are set. Bit 0x1 marks a new view model; bit 0x2 marks a full rebind, which also
 * attaches the click listener.
 */
package o;

import app.ClickCallback;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class VhbLandingBiometricBindingImpl extends VhbLandingBiometricBinding implements ClickCallback.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;


    /**
     * Maps layout ids that have no binding expressions to slots 5 to 8 of the nine-slot bindings
     * array; slots 0 to 4 hold the bound views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(sg.gov.jallelin.healthhub.R.id.vhb_landing_biometric_icon, 5);
        sViewsWithIds.put(sg.gov.jallelin.healthhub.R.id.vhb_landing_biometric_label_height, 6);
        sViewsWithIds.put(sg.gov.jallelin.healthhub.R.id.vhb_landing_biometric_label_weight, 7);
        sViewsWithIds.put(sg.gov.jallelin.healthhub.R.id.vhb_landing_biometric_label_bmi, 8);
    }


    private final View layout;

    private final View.OnClickListener callback;

    /**
     * Starts at -1, which has every bit set; the constructor then narrows it to the full-rebind
     * bit 0x2.
     */
    private long dirtyFlags = -1;

    public VhbLandingBiometricBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings fills a nine-slot array from the root view, and the private constructor
        // takes views out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private VhbLandingBiometricBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings
            ) {
        super(bindingComponent, root
                , (ImageView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                );
        this.layout = (View) bindings[0];
        this.layout.setTag(null);
        this.read.setTag(null);
        this.primaryTextView.setTag(null);
        this.secondaryTextView.setTag(null);
        this.tertiaryTextView.setTag(null);
        // Bound views have their tags cleared, and the root is tagged with this binding under
        // R.id.dataBinding.
        root.setTag(sg.gov.jallelin.healthhub.R.id.dataBinding, this);
        // Click source id 1; this is the only ClickCallback created, and onCallbackClick does not
        // check the id.
        this.callback = new ClickCallback(this, 1);
        synchronized(this) {
                // Marks a full rebind so that the first executeBindings also attaches the click
                // listener.
                this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(final app.VhbLandingViewModel.BmiViewModel model) {
        this.data = model;
        synchronized(this) {
            // Sets only the model bit, because the click listener does not depend on the model and
            // was attached on the full rebind.
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the flags under the lock, so changes that arrive while
            // binding is in progress set fresh bits for another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean read = false;
        String primaryText = null;
        String secondaryText = null;
        String writeText = null;

        final app.VhbLandingViewModel.BmiViewModel data = this.data;
        int visibility = 0;
        // 0x3 covers both the model bit and the full-rebind bit, and either one forces the text
        // and visibility to be rewritten.
        long modelFlags = dirtyFlags & 0x3L;
        if (modelFlags != 0) {
            // With a null model, all texts stay null and visible stays false, so the card ends up
            // GONE.
            if (data != null) {
                read = data.visible;
                secondaryText = data.height;
                writeText = data.weight;
                primaryText = data.bmi;
            }
            if (modelFlags != 0) {
                if (read) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // Example: visible true gives View.VISIBLE; false gives View.GONE, so the layout takes
            // no space.
            visibility = read ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.layout.setVisibility(visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryTextView, primaryText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryTextView, secondaryText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tertiaryTextView, writeText);
        }
        // The listener is set only on a full rebind (0x2), not on every model change.
        if ((dirtyFlags & 0x2) != 0) {
            this.read.setOnClickListener(this.callback);
        }
    }

    @Override
    public final void onCallbackClick(int sourceId) {
        final app.VhbLandingViewModel.BmiViewModel data = this.data;
        boolean hasData = false;
        // Clicks that arrive before a model is set are dropped; otherwise each click emits a new
        // Object on updateClicks.
        if ((data != null ? 1 : 0) != 0) {
            hasData = true;
        }
        if (hasData) {
            data.updateClicks.onNext(new Object());
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id, so generic setVariable calls have no effect and the
        // model must be set through setViewModel.
        return false;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int propertyId) {
        // No observable fields are registered, so a field change never triggers a rebind here.
        return false;
    }
}
